/*
 * Hides or shows the soft keyboard through the InputMethodManager of the given view's context.
 */
package com.dalrenex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, since hiding needs a window token
        // from the activity.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 稍等界面就绪后聚焦并弹出软键盘
     */
    public static void delayedAutoShowSoftInput(final View view) {
        // Runs 300 ms later on the UI thread; the view is made focusable first because
        // requestFocus fails on a view that cannot take focus.
        view.postDelayed(() -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
