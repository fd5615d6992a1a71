/*
 * Builds the picker settings fluently. The constructor takes a freshly reset SelectionSpec, and
 * each setter writes one field into it and returns this, so calls can be chained before forResult.
 * forResult then starts MatisseActivity with an intent carrying no extras.
 */
package com.torrirel.android.matisse;

import android.content.Intent;

import com.torrirel.android.matisse.engine.ImageEngine;
import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        // Resets settings before applying new ones, so options from an earlier picker session do
        // not leak in.
        mSpec = SelectionSpec.getCleanInstance();
        mSpec.mimeTypeSet = mimeTypes;
        mSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        // Filters accumulate in call order; calling addFilter twice with the same filter adds it
        // twice.
        mSpec.filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator cropType(CropType cropType) {
        mSpec.cropType = cropType;
        return this;
    }

    /** 打开相册时已勾选的条目 */
    public SelectionCreator setDefaultSelection(ArrayList<Item> items) {
        mSpec.defaultSelection = items;
        return this;
    }

    public SelectionCreator setLimitVideoSecond(int second) {
        mSpec.limitVideoSecond = second;
        return this;
    }

    /** 只选一张图时按 cropType 从中间裁剪后返回 */
    public SelectionCreator isCrop(boolean crop) {
        mSpec.isCrop = crop;
        return this;
    }

    // 以下选项在这个相册里没有对应界面（单一类型由 mime 集合决定；拍照走 MatisseCameraActivity；无预览、原图页与裁剪手势）
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        // With no activity, nothing is started and no result will come back.
        if (mMatisse.mActivity == null) return;
        Intent intent = new Intent(mMatisse.mActivity, MatisseActivity.class);
        // Starting from the fragment sends the result to the fragment's onActivityResult instead
        // of the activity's.
        if (mMatisse.mFragment != null) {
            mMatisse.mFragment.startActivityForResult(intent, requestCode);
        } else {
            mMatisse.mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
