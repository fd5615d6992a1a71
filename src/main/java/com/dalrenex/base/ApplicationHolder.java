/*
 * Holds a process-wide reference to the Application and reads package metadata through it: the app
 * label, version code, version name, and whether a dotted version string from a server is newer
 * than the installed one. Every getter reads the static field, so registerApplication must run
 * first. getPackageName has no guard and throws if it has not run. The other methods catch any
 * failure and return null, 0, "" or false.
 */
package com.dalrenex.base;

import android.app.Application;
import android.content.Context;

public class ApplicationHolder {
    static Application application;

    public static void registerApplication(Application $application) {
        application = $application;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    public synchronized static String getAppName() {

        try {
            Context context = getApplication();
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static int getVersionCode() {
        int vc = 0;
        try {
            vc = getApplication()
                    .getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vc;
    }

    public static String getVersionName() {
        String vn;
        try {
            // Concatenating with "" turns a null versionName into the text "null" instead of
            // returning null.
            vn = "" + getApplication().getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            vn = "";
        }
        return vn;
    }

    /**
     * Compares numeric segments left to right and stops at the first difference: installed "1.2"
     * against server "1.10" gives 10 > 2, so true. Server segments beyond the installed length
     * count as newer only if one is non-zero: "1.2" against "1.2.0" gives false, and against
     * "1.2.1" gives true. A non-numeric segment, or a server string shorter than the installed one
     * that is still equal at that point, throws inside the try and yields false.
     */
    public static boolean isNewVersionName(String serverVersionName) {
        try {
            String[] hasVS = getVersionName().split("\\.");
            String[] needVS = serverVersionName.split("\\.");
            for (int i = 0; i < hasVS.length; i++) {
                int has = Integer.parseInt(hasVS[i]);
                int need = Integer.parseInt(needVS[i]);
                if (need > has) {
                    return true;
                }
                if (need < has) {
                    return false;
                }
            }
            for (int i = hasVS.length; i < needVS.length; i++) {
                if (Integer.parseInt(needVS[i]) > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
