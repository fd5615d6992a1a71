/*
 * Change signal with no arguments; the receiver reads the chosen time itself.
 */
package com.rennorex.astrohome.widget.pickerview;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
