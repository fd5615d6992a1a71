/*
 * Lists every external MediaStore file whose MIME type is in the shared spec, newest first, in a
 * grid, and lets the user tick items within the spec's limits. The ticks live in a
 * SelectedItemCollection that starts from the spec's default selection and is saved across
 * recreation; each tap runs the checks in refuse, then rebinds the grid and the apply label. Apply
 * turns the picks into result extras, cropping a single image when the spec asks for it, and a
 * successful capture result is passed straight back instead.
 */
package com.torrirel.android.matisse.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.utils.ImageUtils;
import com.torrirel.android.matisse.CropType;
import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 相册：列出设备里合乎 mime 集合的图片和视频，勾选后返回 */
public class MatisseActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Read once when the activity object is built, so the spec must be configured before launch; a
     * later getCleanInstance does not reach this screen.
     */
    private final SelectionSpec mSpec = SelectionSpec.getInstance();
    private final SelectedItemCollection mSelected = new SelectedItemCollection(this);
    private final List<Item> mItems = new ArrayList<>();
    private RecyclerView mRecycler;
    private TextView mApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(mSpec.orientation);
        setContentView(R.layout.activity_matisse);
        // The saved state is restored first and defaults are added only on a fresh start, so a
        // recreated screen keeps the user's changes and does not bring back defaults the user
        // removed.
        mSelected.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            for (Item item : mSpec.defaultSelection) mSelected.add(item);
        }
        mApply = findViewById(R.id.matisse_apply);
        mApply.setOnClickListener(v -> {
            Intent data = new Intent();
            ArrayList<String> paths = mSelected.asListOfString();
            // Cropping is tried only when exactly one path came back and the first pick is an
            // image. crop returns null when the spec asks for no crop, when the crop type has no
            // ratio, or when decoding or saving fails, and the else branch then returns the
            // original picks.
            String cropped = paths.size() == 1 && mSelected.asList().get(0).isImage() ? crop(paths.get(0), data) : null;
            if (cropped != null) {
                // 裁剪过的图只返回新文件，宽高在 EXTRA_RESULT_CROP_*
                data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(new File(cropped)))));
                data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(cropped)));
            } else {
                data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, mSelected.asListOfUri());
                data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
                data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_ITEM, mSelected.asList());
            }
            setResult(RESULT_OK, data);
            finish();
        });
        findViewById(R.id.matisse_back).setOnClickListener(v -> finish());
        View capture = findViewById(R.id.matisse_capture);
        capture.setVisibility(mSpec.capture ? View.VISIBLE : View.GONE);
        capture.setOnClickListener(v ->
                startActivityForResult(new Intent(this, MatisseCameraActivity.class), REQUEST_CODE_CAPTURE));

        int width = getResources().getDisplayMetrics().widthPixels;
        // The column count is the screen width divided by the wanted cell size, rounded, with a
        // minimum of 1. For example, 1080 px with gridExpectedSize 300 gives round(3.6) = 4
        // columns of 270 px, and a size of 0 or less falls back to 3 columns.
        int span = mSpec.gridExpectedSize > 0 ? Math.max(1, Math.round((float) width / mSpec.gridExpectedSize)) : 3;
        mRecycler = findViewById(R.id.matisse_recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(this, span));
        mRecycler.setAdapter(new MediaAdapter(width / span));
        loadMedia();
        updateApply();
    }

    private void loadMedia() {
        // The column order here fixes the indexes read below: 0 id, 1 MIME type, 2 size, 3
        // duration, 4 width, 5 height.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(1);
                for (MimeType type : mSpec.mimeTypeSet) {
                    // A row is kept only when its MIME string exactly equals a spec type's
                    // toString; rows with any other type, or with a null type, are left out.
                    if (type.toString().equals(mime)) {
                        mItems.add(new Item(c.getLong(0), mime, c.getLong(2), c.getLong(3), c.getInt(4), c.getInt(5)));
                        break;
                    }
                }
            }
        }
    }

    /** 要裁剪时从图片中间按 cropType 的比例裁出一份写进缓存目录，宽高记进 data，返回其路径；不裁剪返回 null */
    private String crop(String path, Intent data) {
        int[] ratio = mSpec.cropType == CropType.IMAGE_SQUARE ? new int[]{1, 1} : mSpec.cropType == CropType.IMAGE_3W4H ? new int[]{3, 4} : null;
        if (!mSpec.isCrop || ratio == null) return null;
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) return null;
        // Takes the largest centred box with the wanted ratio: the width is capped by what the
        // height allows, and the height follows from it. For a 1000x800 image, a square crop gives
        // 800x800 at x 100, and a 3:4 crop gives width min(1000, 800*3/4) = 600 and height 800 at
        // x 200, y 0.
        int width = Math.min(source.getWidth(), source.getHeight() * ratio[0] / ratio[1]), height = width * ratio[1] / ratio[0];
        Bitmap bitmap = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        String cropped = new File(getCacheDir(), "matisse_crop_" + System.currentTimeMillis() + ".jpg").getPath();
        // Width and height go into data only after the save succeeds, so a failed save leaves data
        // unchanged.
        if (!ImageUtils.save(bitmap, cropped, 100, Bitmap.CompressFormat.JPEG)) return null;
        data.putExtra(Matisse.EXTRA_RESULT_CROP_WIDTH, width);
        data.putExtra(Matisse.EXTRA_RESULT_CROP_HEIGHT, height);
        return cropped;
    }

    /** 不能再选时返回原因 */
    private String refuse(Item item) {
        // The checks run in a fixed order and the first failure wins: the count limit, mixing
        // images with videos, the video length, then each custom filter in list order.
        if (mSelected.count() >= mSpec.maxSelectable) {
            return getString(R.string.matisse_error_over_count, mSpec.maxSelectable);
        }
        if (mSpec.mediaTypeExclusive) {
            for (Item selected : mSelected.asList()) {
                // With exclusivity on, any already picked item of the other kind blocks this one,
                // so a selection holds only images or only videos.
                if (selected.isVideo() != item.isVideo()) return getString(R.string.matisse_error_type_conflict);
            }
        }
        // 1000L keeps the product in long, because the default limit of Integer.MAX_VALUE times
        // 1000 would overflow an int.
        if (item.isVideo() && item.duration > mSpec.limitVideoSecond * 1000L) {
            return getString(R.string.matisse_error_video_long, mSpec.limitVideoSecond);
        }
        for (Filter filter : mSpec.filters) {
            String cause = filter.filter(this, item);
            if (cause != null) return cause;
        }
        return null;
    }

    private void onItemClick(Item item) {
        // Tapping a picked item always unpicks it without checks; only adding goes through refuse.
        if (mSelected.isSelected(item)) {
            mSelected.remove(item);
        } else {
            String cause = refuse(item);
            if (cause != null) {
                Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(item);
        }
        // Every cell is refreshed because removing one pick shifts the number shown on each later
        // pick.
        mRecycler.getAdapter().notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        mApply.setText(getString(R.string.matisse_apply, mSelected.count(), mSpec.maxSelectable));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelected.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍到的照片或视频直接作为选择结果返回
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mCellSize;

        MediaAdapter(int cellSize) {
            mCellSize = cellSize;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_grid, parent, false);
            // The height is set to the column width passed in from onCreate, which makes the cells
            // square.
            view.getLayoutParams().height = mCellSize;
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Item item = mItems.get(position);
            ImageView thumbnail = holder.itemView.findViewById(R.id.matisse_thumbnail);
            // Thumbnails are requested at thumbnailScale of the cell size, so 270 px cells at 0.5
            // load 135 px images.
            mSpec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (mCellSize * mSpec.thumbnailScale), thumbnail, item.uri);
            TextView check = holder.itemView.findViewById(R.id.matisse_check);
            int num = mSelected.checkedNumOf(item);
            // Unpicked cells show nothing; picked cells show their 1-based order when countable is
            // on, and a check mark otherwise.
            check.setText(num == 0 ? "" : mSpec.countable ? String.valueOf(num) : "✓");
            // The listener is replaced on each bind, so a recycled cell acts on the item it now
            // shows.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
