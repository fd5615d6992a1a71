/*
 * Static helpers for one-time third-party SDK setup, copying plain text to the clipboard, and
 * converting dp to pixels.
 */
package com.rennorex.astrohome.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.dalrenex.base.constants.Constants;

public class AppUtils {

    private static boolean thirdInited;

    /**
     * 三方的初始化（同意隐私政策后调用），多次调用只初始化一次；友盟分享平台参数在 UmInitConfig 中设置
     */
    public static synchronized void initThirdImp(Context context) {
        // The flag is checked and set under the class lock, so repeated calls skip the setup. It
        // is set before init runs, so a throwing init is not retried.
        if (thirdInited) return;
        thirdInited = true;
        DouYinOpenApiFactory.init(new DouYinOpenConfig(Constants.TIKTOK_APP_key));
    }

    /**
     * 复制文本到剪贴板，text 为 null 时不复制
     */
    public static void copyClipboard(Context context, String text) {
        if (text == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
