/*
 * Builds a fixed title bar in code. The constructor adds two square image slots, pinned to the
 * start and end edges, and a single-line centred title between them. The public setters only hand
 * images, text and click listeners to those three child views. No layout attributes are read
 * beyond what FrameLayout itself takes.
 */
package com.dalrenex.base.widget.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenex.base.listener.OnAppBarEndViewListener;
import com.dalrenex.base.listener.OnAppBarStartViewListener;

/**
 * 标题栏：左侧图标、居中标题、右侧图标
 */
public class AppTitleBarLayout extends FrameLayout {

    private final ImageView mStartView;
    private final ImageView mEndView;
    private final TextView mTitleView;

    public AppTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44 dp in pixels, used both for the icon squares and for the title's side margins; at
        // density 2.0 this is 88 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        mStartView = addIcon(Gravity.START | Gravity.CENTER_VERTICAL, size);
        mEndView = addIcon(Gravity.END | Gravity.CENTER_VERTICAL, size);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(17);
        mTitleView.setTextColor(0xFF333333);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Each margin equals the icon width, so the centred title stays clear of both icons and is
        // cut with an ellipsis instead of running under them.
        lp.leftMargin = lp.rightMargin = size;
        addView(mTitleView, lp);
    }

    private ImageView addIcon(int gravity, int size) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    public void setStartImageResource(int resId) {
        mStartView.setImageResource(resId);
    }

    public void setEndImageResource(int resId) {
        mEndView.setImageResource(resId);
    }

    public void setTitleText(String title) {
        mTitleView.setText(title);
    }

    public void setOnAppBarStartViewListener(OnAppBarStartViewListener listener) {
        mStartView.setOnClickListener(listener);
    }

    public void setOnAppBarEndViewListener(OnAppBarEndViewListener listener) {
        mEndView.setOnClickListener(listener);
    }
}
