/*
 * Static binding adapters that let layout attributes drive image loading and title-bar text. The
 * image adapters pass the bound value to ImageViewExtKt display helpers, and the title-bar
 * adapters cast the target view to CommonTitleBar and forward the value.
 */
package com.rennorex.astrohome.view.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.dalrenex.base.base.kt.ImageViewExtKt;

public class MyViewAdapter {
    @BindingAdapter({"urlPath"})
    public static void setImageUrl(ImageView imageView, String url) {
        ImageViewExtKt.displayImage(imageView, url);
    }

    /**
     * Two adapters share android:src. Data binding chooses one by the bound expression's type:
     * Bitmap here, Drawable below.
     */
    @BindingAdapter({"android:src"})
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        ImageViewExtKt.displayImage(imageView, bitmap);
    }

    @BindingAdapter({"android:src"})
    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        ImageViewExtKt.displayImage(imageView, drawable);
    }


    /**
     * Both attributes must be present on the ImageView for this adapter to be chosen, because
     * requireAll defaults to true.
     */
    @BindingAdapter({"userHead", "drawableDefaultHead"})
    public static void setUserHeadWithDefault(ImageView imageView,
                                              String userHead, String drawableDefaultHead) {
        ImageViewExtKt.displayUserHeadWithDefault(imageView, userHead, drawableDefaultHead);
    }

    @BindingAdapter({"titleStr"})
    public static void setTitleStr(View view, String title) {
        // Throws ClassCastException if titleStr is set on a view that is not a CommonTitleBar. The
        // same applies to the two adapters below.
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTitleStr(title);
    }


    @BindingAdapter({"tvRight"})
    public static void setTvRight(View view, String title) {
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTvRight(title);
    }

    @BindingAdapter({"setTvRightColor"})
    public static void setTvRightColor(View view, int color) {
        // The int is forwarded unchanged to setTvRightColor.
        CommonTitleBar commonTitleBar = (CommonTitleBar) view;
        commonTitleBar.setTvRightColor(color);
    }


}
