/*
 * Robolectric tests of the Matisse album and camera pages against MediaProvider, an in-memory
 * SQLite content provider. setUp registers it under the MediaStore authority and grants camera and
 * storage permissions. insertImage writes a real PNG and adds its row through the ContentResolver
 * so the album can list it, and tap idles the main looper before clicking so the list has bound
 * the position. The album test checks ordering, the selection limit and the three result forms of
 * one intent; the camera test checks that a captured photo comes back as a file and an Item.
 */
package com.torrirel.android.matisse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.ApplicationHolder;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.ui.MatisseActivity;
import com.torrirel.android.matisse.ui.MatisseCameraActivity;
import com.zhihu.matisse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MatisseTest {

    /** MediaStore for the tests: one SQLite table behind every media uri. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Created in onCreate as an in-memory database, so each provider a test sets up starts
         * with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only these columns exist at first; insert adds any other key as a column.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, _size INTEGER,"
                    + " duration INTEGER, width INTEGER, height INTEGER, date_added INTEGER)");
            return true;
        }

        /**
         * An all-digit last path segment selects that row and replaces the caller's selection, so
         * a uri ending in /7 gives _id=7. Other uris keep the selection as passed.
         */
        private String byId(Uri uri, String selection) {
            String last = uri.getLastPathSegment();
            return TextUtils.isDigitsOnly(last) ? "_id=" + last : selection;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("files", projection, byId(uri, selection), args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // ALTER TABLE fails for a column that already exists, and that failure is swallowed.
            // The first insert carrying a new key therefore widens the table, and later inserts
            // reuse the column.
            for (String key : values.keySet()) {
                try {
                    db.execSQL("ALTER TABLE files ADD COLUMN " + key);
                } catch (Exception alreadyThere) {
                }
            }
            // The returned uri is the insert uri with the new row id appended, which is the form
            // byId later reads back.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // Each open makes a new empty temp file, points the row's _data at it and opens it in
            // the requested mode. openFile may not throw IOException here, so the exception is
            // wrapped.
            try {
                File file = File.createTempFile("media", null, getContext().getCacheDir());
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, file.getPath());
                update(uri, values, null, null);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, byId(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", byId(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        ApplicationHolder.registerApplication(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A 64x48 PNG in the media store. */
    public static String insertImage(String name, long dateAdded) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.WIDTH, 64);
        values.put(MediaStore.MediaColumns.HEIGHT, 48);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not yet bound, hence
     * the 100 ms idle before each tap.
     */
    public static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void albumReturnsPicksInOrderAndRefusesPastLimit() throws IOException {
        // Dates 1, 2 and 3 put the grid in the order c, b, a.
        String a = insertImage("a.png", 1);
        insertImage("b.png", 2);
        String c = insertImage("c.png", 3);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks for a numbered selection capped at 2; 3010 is only the request code the host
        // receives back.
        Matisse.from(host).choose(MimeType.ofImage()).countable(true).maxSelectable(2).forResult(3010);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        MatisseActivity album = Robolectric.buildActivity(MatisseActivity.class, started).setup().get();
        RecyclerView list = album.findViewById(R.id.matisse_recycler);
        assertEquals(3, list.getAdapter().getItemCount());

        // Newest first: c, b, a.
        tap(list, 2);
        // The taps pick a, then c; the third tap, on b, goes past the limit and is refused with a
        // toast.
        tap(list, 0);
        tap(list, 1);
        assertEquals("最多只能选2个", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.matisse_apply).performClick();

        ShadowActivity shadow = shadowOf(album);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        // Paths come back in pick order, a then c, not in grid order, and the uris below match the
        // Items in that same order.
        assertEquals(Arrays.asList(a, c), Matisse.obtainPathResult(data));
        List<Item> items = Matisse.obtainItemResult(data);
        assertEquals(2, items.size());
        // The width of 64 comes from the WIDTH column that insertImage stored.
        assertEquals(64, items.get(0).width);
        assertEquals(Arrays.asList(items.get(0).uri, items.get(1).uri), Matisse.obtainResult(data));
    }

    @Test
    public void cameraReturnsCapturedPhoto() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Registers camera 0 with orientation 90 so the camera page has a device to open.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // The shadow camera hands its picture callback empty JPEG bytes.
        ShadowBitmapFactory.setAllowInvalidImageData(true);
        MatisseCameraActivity camera = Robolectric.buildActivity(MatisseCameraActivity.class).setup().get();
        camera.findViewById(R.id.jcamera_capture).performClick();

        ShadowActivity shadow = shadowOf(camera);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<String> paths = Matisse.obtainPathResult(shadow.getResultIntent());
        assertEquals(1, paths.size());
        // The saved file must be non-empty, and its Item must be a JPEG with a positive width and
        // height.
        assertTrue(new File(paths.get(0)).length() > 0);
        Item item = Matisse.obtainItemResult(shadow.getResultIntent()).get(0);
        assertEquals("image/jpeg", item.mimeType);
        assertTrue(item.width > 0 && item.height > 0);
    }
}
