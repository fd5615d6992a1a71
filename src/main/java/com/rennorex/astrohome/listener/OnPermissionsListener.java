/*
 * Single-method callback that hands a boolean result to its listener.
 */
package com.rennorex.astrohome.listener;

public interface OnPermissionsListener {
    void onSuccess(boolean success);
}
