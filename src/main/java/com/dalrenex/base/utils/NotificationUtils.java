/*
 * Checks whether the app may post notifications and opens the system notification settings screen
 * for this app.
 */
package com.dalrenex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 从 Activity 打开时以请求码 66 返回结果
     */
    public static void goNotificationsSetting(Context context) {
        // The package is passed under the platform extra name and again as app_package with
        // app_uid, so settings screens reading either set of keys find the app.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                .putExtra("app_package", context.getPackageName())
                .putExtra("app_uid", context.getApplicationInfo().uid);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 66);
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
