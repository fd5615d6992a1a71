/*
 * Resource, metric and toast helpers resolved through the application from ApplicationHolder; the
 * post methods share one main-looper Handler, which showToast also uses to reach the main thread.
 */
package com.dalrenex.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalrenex.base.ApplicationHolder;

/**
 * 界面工具：Toast 可在任意线程调用，post 系列运行在主线程
 */
public class UIUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ApplicationHolder.getApplication(), msg, Toast.LENGTH_SHORT).show();
        } else {
            post(() -> showToast(msg));
        }
    }

    public static void showToast(int resId) {
        // An unknown resource id throws Resources.NotFoundException from getString.
        showToast(getString(resId));
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Only removes callbacks still pending on this Handler.
        HANDLER.removeCallbacks(runnable);
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 5 dp
        // at density 2.75 is 13.75, giving 14.
        return (int) (dp2pxf(dp) + 0.5f);
    }

    public static float dp2pxf(float dp) {
        return dp * ApplicationHolder.getApplication().getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return ApplicationHolder.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ApplicationHolder.getApplication(), colorRes);
    }

    public static String getString(int resId) {
        return ApplicationHolder.getApplication().getString(resId);
    }
}
