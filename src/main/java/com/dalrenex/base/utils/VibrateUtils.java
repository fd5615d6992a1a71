/*
 * Vibrates for the given duration through the application's Vibrator service, doing nothing when
 * the service lookup returns null.
 */
package com.dalrenex.base.utils;

import android.content.Context;
import android.os.Vibrator;

import com.dalrenex.base.ApplicationHolder;

public class VibrateUtils {

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) ApplicationHolder.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
