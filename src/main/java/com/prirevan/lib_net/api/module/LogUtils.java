/*
 * Writes log lines at a chosen priority under one fixed tag, or under a caller's tag through dTag.
 */
package com.prirevan.lib_net.api.module;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AstroHome";

    public static void v(Object... contents) {
        log(Log.VERBOSE, TAG, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, TAG, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, TAG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, TAG, contents);
    }

    /**
     * Joins the items with spaces, expands each Throwable into its stack trace and trims the
     * trailing space: e("load", 3) logs "load 3".
     */
    private static void log(int priority, String tag, Object[] contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : content).append(' ');
        }
        Log.println(priority, tag, sb.toString().trim());
    }
}
