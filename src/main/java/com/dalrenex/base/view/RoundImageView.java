/*
 * Only passes context and attributes to ShapeImageView; it adds no fields or methods of its own.
 */
package com.dalrenex.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，圆角大小取布局属性 radius
 */
public class RoundImageView extends ShapeImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
