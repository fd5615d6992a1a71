/*
 * Entry point of the picker. from() captures the activity or fragment that will receive the
 * result, and choose() starts a SelectionCreator that collects options and launches the picker
 * activity. The static obtain methods read the result intent using the extra keys declared here,
 * and the crop size defaults to 0 when absent.
 */
package com.torrirel.android.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.torrirel.android.matisse.internal.entity.Item;

import java.util.List;
import java.util.Set;

/** 选图入口：Matisse.from(...).choose(...) 设置后 forResult 打开相册，结果用 obtain* 读取 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ITEM = "state_selection";
    public static final String EXTRA_RESULT_CROP_WIDTH = "extra_result_crop_width";
    public static final String EXTRA_RESULT_CROP_HEIGHT = "extra_result_crop_height";

    final Activity mActivity;
    final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        // A fragment that is not attached yields a null activity, and forResult then does nothing.
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    /**
     * choose(mimeTypes) passes true here.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    public static List<Uri> obtainResult(Intent data) {
        // Returns null when the intent has no such extra.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    public static List<Item> obtainItemResult(Intent data) {
        // Reads the key "state_selection", not a name built like the other result keys.
        return data.getParcelableArrayListExtra(EXTRA_RESULT_ITEM);
    }

    /** 裁剪后的宽，未裁剪为 0 */
    public static int obtainCropImageWidth(Intent data) {
        return data.getIntExtra(EXTRA_RESULT_CROP_WIDTH, 0);
    }

    public static int obtainCropImageHeight(Intent data) {
        return data.getIntExtra(EXTRA_RESULT_CROP_HEIGHT, 0);
    }
}
