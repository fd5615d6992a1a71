/*
 * Helpers for opening the app's own H5 pages in AppWebViewActivity, all built from the h5_base_url
 * string resource plus a hash route. Image holds one Bitmap in a static field, so the last value
 * set is visible to any caller until it is replaced.
 */
package com.rennorex.astrohome.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.view.web.AppWebViewActivity;
import com.prirevan.lib_net.api.module.AppDataManager;

public class WebViewUtils {

    public static class Image {

        private static Bitmap shareImage;

        public static Bitmap getShareImage() {
            return shareImage;
        }

        public static void setShareImage(Bitmap shareImage) {
            Image.shareImage = shareImage;
        }
    }

    /**
     * 是否本应用自己的H5页面：只有这些页面在应用内打开并拿到JS接口
     */
    public static boolean isAppPage(Context context, String url) {
        // A plain prefix match against h5_base_url; a null url throws.
        return url.startsWith(context.getString(R.string.h5_base_url));
    }

    public static void skip2WebVipPage(Context context) {
        // The currently selected constellation index from AppDataManager is appended as the astro
        // query parameter of the vip route.
        AppWebViewActivity
                .startAppWebViewActivity(context, context.getString(R.string.h5_base_url) + "#/vip?astro=" + AppDataManager.getInstance().getSelectConstellationIndex(), false);
    }

    public static void skip2WebPrivacyPolicyPage(Activity activity) {
        // A null activity makes this a no-op; otherwise the page opens with the localized
        // privacy_policy string as the extra argument.
        if (activity != null) {
            AppWebViewActivity
                    .startAppWebViewActivity(activity, activity.getString(R.string.h5_base_url) + "#/daymark", activity.getString(R.string.privacy_policy));
        }
    }

    public static void skip2WebUserProtocolPage(Activity activity) {
        // Same as the privacy page, but on the root route with the user_protocol string.
        if (activity != null) {
            AppWebViewActivity.startAppWebViewActivity(activity, activity.getString(R.string.h5_base_url) + "#/", activity.getString(R.string.user_protocol));
        }
    }

}
