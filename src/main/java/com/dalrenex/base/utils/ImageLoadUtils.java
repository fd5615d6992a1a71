/*
 * Wraps Glide image loading in a lazily created singleton and adds static sizing helpers. Every
 * typed displayImage overload forwards to the Object overload with the default placeholder and
 * error drawables. That overload, the thumbnail variant and the bitmap fetch share one guard
 * chain: stop on a null context, stop when the context resolves to an activity that is not alive,
 * then turn a null model into an empty string. The sizing helpers clamp the width-to-height ratio
 * at 3:4, so a computed height never exceeds four thirds of the width.
 */
package com.dalrenex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.prirevan.lib_net.api.module.LogUtils;
import com.zaotao.base.R;

import java.io.File;
import java.net.URL;

public class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    /**
     * volatile is needed for the double-checked locking below, so no thread can see a reference to
     * a half-built instance.
     */
    private static volatile ImageLoadUtils instance;

    public static ImageLoadUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (null == instance) {
            synchronized (ImageLoadUtils.class) {
                if (null == instance) {
                    instance = new ImageLoadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 宽度固定为宽度上限，按原图宽高比等比例缩放高度，
     * 宽高比不小于 3:4，即高度不超过宽度的 4/3
     */
    public static int[] getScaledSizeArray(int origialWidth, int origialHeight, int limitWidth) {
        // Worked example with limitWidth 600: a 1080x1920 portrait gives 0.5625, which is raised
        // to 0.75, so the height is 800. A 1920x1080 landscape keeps about 1.78, so the height is
        // 337. A zero dimension falls back to 0.75, giving 800.
        float multiple;
        if (origialWidth == 0 || origialHeight == 0) {
            multiple = IMAGE_WIDTH_HEIGHT_RATIO;
        } else {
            multiple = origialWidth / (1.0f * origialHeight);
            multiple = Math.max(IMAGE_WIDTH_HEIGHT_RATIO, multiple);
        }
        int[] scaleSize = new int[2];
        scaleSize[0] = limitWidth;
        // The int cast truncates toward zero, so the height is rounded down.
        scaleSize[1] = (int) (limitWidth / multiple);

        return scaleSize;
    }

    private static final float IMAGE_WIDTH_HEIGHT_RATIO = 3f / 4f;

    public static int getScaledHeight(int width) {
        // For example, a width of 300 gives a height of 400, the same bound that
        // getScaledSizeArray enforces.
        return (int) (width / IMAGE_WIDTH_HEIGHT_RATIO);
    }

    /**
     * A fresh object is built on each call, so a caller can add options without changing other
     * requests.
     */
    public static RequestOptions simpleRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_app_normal_empty_image_view)
                .error(R.drawable.ic_error);
    }

    public void displayImage(Context appContext, Bitmap resource, ImageView imageView) {
        displayImage(appContext, resource, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, Drawable resource, ImageView imageView) {
        displayImage(appContext, resource, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, String urlOrLocalPath, ImageView imageView) {
        displayImage(appContext, urlOrLocalPath, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, Uri uri, ImageView imageView) {
        displayImage(appContext, uri, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, File file, ImageView imageView) {
        displayImage(appContext, file, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, Integer resourceId, ImageView imageView) {
        displayImage(appContext, resourceId, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, URL url, ImageView imageView) {
        displayImage(appContext, url, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context appContext, byte[] model, ImageView imageView) {
        displayImage(appContext, model, simpleRequestOptions(), imageView);
    }

    /**
     * When the context maps to no activity, the liveness check is skipped and the load still goes
     * ahead.
     */
    public void displayImage(Context appContext, Object model, RequestOptions options,
                             ImageView imageView) {
        if (appContext == null) return;
        Activity activity = ActivityUtils.getActivityByContext(appContext);
        if (activity != null && ActivityUtils.isActivityNotAlive(activity)) {
            LogUtils.d("ImageLoadUtils isActivityNotAlive: " + activity);
            return;
        }
        if (model == null) {
            // 显示空字符串获取错误背景图片
            model = "";
        }
        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(appContext)
                .load(model)
                .apply(options)
                .into(imageView);
    }


    public void displayImageThumbnail(Context appContext, Object model, RequestOptions options,
                                      ImageView imageView, float thumbnailSizeMultiplier) {
        if (appContext == null) return;
        Activity activity = ActivityUtils.getActivityByContext(appContext);
        if (activity != null && ActivityUtils.isActivityNotAlive(activity)) {
            LogUtils.d("ImageLoadUtils isActivityNotAlive: " + activity);
            return;
        }
        if (model == null) {
            // 显示空字符串获取错误背景图片
            model = "";
        }
        // thumbnail(multiplier) first shows a copy scaled by that fraction, for example 0.1 for a
        // tenth of the size, until the full image is ready.
        Glide.with(appContext)
                .load(model)
                .apply(options)
                .thumbnail(thumbnailSizeMultiplier)
                .into(imageView);
    }

    public void getImageBitmap(Context appContext, Object model, RequestOptions options,
                               RequestListener<Bitmap> listener) {
        if (appContext == null) return;
        Activity activity = ActivityUtils.getActivityByContext(appContext);
        if (activity != null && ActivityUtils.isActivityNotAlive(activity)) {
            LogUtils.d("ImageLoadUtils isActivityNotAlive: " + activity);
            return;
        }
        if (model == null) {
            // 显示空字符串获取错误背景图片
            model = "";
        }
        // There is no view target here: asBitmap with submit loads in the background and delivers
        // the bitmap or the failure only through the listener. The returned future is not kept.
        Glide.with(appContext)
                .asBitmap()
                .load(model)
                .apply(options)
                .addListener(listener)
                .submit();
    }


}
