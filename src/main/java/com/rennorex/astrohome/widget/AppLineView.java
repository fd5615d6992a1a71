/*
 * A plain View whose only behavior is filling its background with the colorF2FDFF resource color,
 * which each of its four constructors applies.
 */
package com.rennorex.astrohome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rennorex.astrohome.R;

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
     * Reads the color through ContextCompat with the context given to the constructor; because the
     * method is public, calling it again just reapplies the same background.
     */
    public void init(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorF2FDFF));
    }
}
