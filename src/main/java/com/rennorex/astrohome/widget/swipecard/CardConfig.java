/*
 * Holds the stacking constants for swiped cards. TRANS_Y_GAP stays 0 until initConfig converts 15
 * dp to pixels, for example 45 px at density 3.
 */
package com.rennorex.astrohome.widget.swipecard;

import android.content.Context;
import android.util.TypedValue;

/**
 * 卡片堆叠参数：最多叠几张、每层缩小多少、每层下移多少像素
 */
public class CardConfig {
    public static final int MAX_SHOW_COUNT = 4;
    public static final float SCALE_GAP = 0.05f;
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }
}
