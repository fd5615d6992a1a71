/*
 * Draws a divider as a plain View whose only drawing is a background colour from the colorF2F2F2
 * resource. Every constructor calls init, so lines inflated from XML and lines created in code
 * look the same, and the thickness comes from whatever layout params the caller sets.
 */
package com.dalrenex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaotao.base.R;

public class AppLineView extends View {

    public AppLineView(Context context) {
        super(context);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * ContextCompat.getColor works on every API level, unlike the older Resources.getColor without
     * a theme.
     */
    public void init(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorF2F2F2));
    }
}
