/*
 * Sizes an ImageView for a picture of known pixel width and height, then loads its URL into the
 * view with Glide. The picture's aspect ratio is fitted inside a 280 × 580 dp box, and the fitted
 * height is written to the view's layout params. Glide then decodes the bitmap at the params'
 * width and height.
 */
package com.rennorex.astrohome.widget.imageview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageviewShowScale {

    public static void wallpaperImage(Context context, int width, int height, String url, ImageView imageView) {

        //宽度
        int defaultWidth = AppUtils.dp2px(context, 280);
        //高度
        int defaultHeight = AppUtils.dp2px(context, 580);

        //图片宽高比
        float ratio = (float) width / height;
        if (ratio != 0) {
            float maxHeight = defaultHeight;
            // For example, a 1080 × 1920 picture has ratio 0.5625. At density 1, 580 × 0.5625
            // gives width 326, which exceeds 280, so the height becomes 280 / 0.5625 = 497.
            if (Math.abs(defaultWidth / maxHeight - ratio) > 1e-07) {
                int scaledWidth = (int) (maxHeight * ratio);
                if (scaledWidth <= defaultWidth) {
                    defaultWidth = scaledWidth;
                } else {
                    int scaledHeight = (int) (defaultWidth / ratio);
                    if (scaledHeight <= defaultHeight) {
                        defaultHeight = scaledHeight;
                    }
                }
            }
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        //当高度为0时，我们设置高度自适应
        if (height == 0) {
            // A zero height gives no usable ratio, so the view wraps the image's own height.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = defaultHeight;
        }
        imageView.setLayoutParams(params);

        // DiskCacheStrategy.ALL caches both the source and the resized bitmap, and the placeholder
        // shows until loading finishes.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .override(params.width, params.height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_dynamic_item_normal_image))
                .into(imageView);
    }


}
