/*
 * Lets the picker grid load thumbnails through any image library.
 */
package com.torrirel.android.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** 在列表格子里加载缩略图，resize 为目标边长（像素） */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
