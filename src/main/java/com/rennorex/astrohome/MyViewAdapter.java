/*
 * Static helpers that put an image or text into a view: images are loaded through ImageLoadUtils,
 * and strings and colors are forwarded to CommonTitleBar.
 */
package com.rennorex.astrohome;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.dalrenex.base.utils.ImageLoadUtils;

public class MyViewAdapter {
  /**
   * Loads the image using the image view's own context.
   */
  public static void setImageUrl(ImageView imageView, String url) {
    ImageLoadUtils.getInstance().displayImage(imageView.getContext(), url, imageView);
  }

  /**
   * Same as the URL overload, but the source is a Bitmap already in memory.
   */
  public static void setImageUrl(ImageView imageView, Bitmap bitmap){
    ImageLoadUtils.getInstance().displayImage(imageView.getContext(), bitmap, imageView);
  }

  /**
   * The view must be a CommonTitleBar; any other view type throws ClassCastException at the cast.
   */
  public static void setTitleStr(View v, String str){
    ((CommonTitleBar)v).setTitleStr(str);
  }

  public static void setTvRight(View v, String  str){
    ((CommonTitleBar)v).setTvRight(str);
  }

  public static void setTvRightColor(View v, int str){
    ((CommonTitleBar)v).setTvRightColor(str);
  }
}
