/*
 * Base click listener that drops a repeat click on the same view ID within 500 ms of the last
 * accepted click, and forwards every other click to onNoDoubleClick.
 */
package com.rennorex.astrohome.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 描述：防止快速点击的拦截点击监听器
 */
public abstract class OnQuickInterceptClick implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;
    private long lastClickViewId = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Time counts from the last accepted click: same-view clicks at 0, 300 and 600 ms run at 0
        // and 600, since 300 is dropped and leaves lastClickTime at 0.
        if (!(lastClickViewId == v.getId() && (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME))) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            lastClickViewId = v.getId();
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
