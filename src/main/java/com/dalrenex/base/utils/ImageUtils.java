/*
 * Bitmap helpers for saving to files, JPEG re-encoding, rendering drawables and views, and writing
 * pictures and videos into the shared MediaStore collections. The MediaStore paths share insert
 * and copyIn: insert adds a row, placed under Pictures or Movies on Android 10 and later, the
 * content is then written through the row's URI, and copyIn deletes the row again if copying
 * fails. Failures are printed and reported as false, null or -1 rather than thrown.
 */
package com.dalrenex.base.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // Delegates with quality 100, the highest.
        return save(bitmap, path, 100, format);
    }

    public static boolean save(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created; if that fails, opening the stream throws and the
        // method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            // The result is compress's own success flag; the stream is closed either way.
            return bitmap.compress(format, quality, os);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按质量重新编码为 JPEG 后解码回 Bitmap
     */
    public static Bitmap compressByQuality(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes = baos.toByteArray();
        // The returned bitmap is a new object of the same size; JPEG has no alpha, so transparency
        // is lost.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 应用在外部存储的目录，不可用时返回 null
     */
    public static File createAppFolderInSd(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Returns the directory only if it already exists or could be created.
        return dir != null && (dir.exists() || dir.mkdirs()) ? dir : null;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap, shared with it rather than copied.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes are -1 for drawables without one, such as a ColorDrawable; the floor of
        // 1 keeps createBitmap from rejecting them, so these render at 1 by 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are left at the bitmap size afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 视图尚未测量（宽或高为 0）时返回 null
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Uri saveBitmapToSystemPictures(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, Environment.DIRECTORY_PICTURES);
        if (uri == null) {
            return null;
        }
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            // Encoded at full JPEG quality straight into the new MediaStore entry.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把图片文件登记到系统相册，返回新行 id，失败返回 -1
     */
    public static long saveImageWithAndroidQ(Context context, File file, String displayName, String mimeType,
                                             long size, int width, int height) {
        ContentValues values = mediaValues(displayName, mimeType, size, width, height);
        return copyIn(context, file, insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                Environment.DIRECTORY_PICTURES));
    }

    /**
     * Same flow as saveImageWithAndroidQ but into the video collection under Movies, with the
     * duration added; returns the new row id or -1.
     */
    public static long saveVideoWithAndroidQ(Context context, File file, String displayName, String mimeType,
                                             long size, long duration, int width, int height) {
        ContentValues values = mediaValues(displayName, mimeType, size, width, height);
        values.put(MediaStore.Video.Media.DURATION, duration);
        return copyIn(context, file, insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                Environment.DIRECTORY_MOVIES));
    }

    /**
     * Columns common to image and video rows.
     */
    private static ContentValues mediaValues(String displayName, String mimeType, long size, int width, int height) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        return values;
    }

    private static Uri insert(Context context, Uri collection, ContentValues values, String dir) {
        // RELATIVE_PATH exists only from Android 10; on older releases the row is inserted without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        }
        try {
            // Returns the new row's URI, or null when the insert throws.
            return context.getContentResolver().insert(collection, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static long copyIn(Context context, File file, Uri uri) {
        // A failed insert arrives as null and is reported as -1.
        if (uri == null) {
            return -1;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The row id is the last path segment of the inserted URI.
            return ContentUris.parseId(uri);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Removes the half-written row so no empty entry stays in the collection; a
                // failing delete is ignored.
                context.getContentResolver().delete(uri, null, null);
            } catch (Exception ignored) {
            }
            return -1;
        }
    }
}
