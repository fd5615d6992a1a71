// Stand-in for the UMeng share SDK (not served here): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public static int MAX_WIDTH = 768;
    public static int MAX_HEIGHT = 1024;

    public UMImage(Context context, Bitmap bitmap) {
    }
}
