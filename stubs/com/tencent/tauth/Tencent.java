// Stand-in for the Tencent QQ SDK (not served here): QQ sign-in goes through the UMeng stand-in, so nothing to grant.
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
