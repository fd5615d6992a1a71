/*
 * Creates a WebView whose context is swapped, on API 21 and 22 only, for a configuration context
 * built from the given one with an empty Configuration; other API levels get the context
 * unchanged.
 */
package com.dalrenex.base.widget.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0/5.1 的 WebView 用应用的 Context 会因资源问题崩溃，改用新的配置 Context
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        return sdk == 21 || sdk == 22 ? context.createConfigurationContext(new Configuration()) : context;
    }
}
