/*
 * Callback with no arguments for the camera view's back and left buttons.
 */
package com.torrirel.android.matisse.camera.listener;

public interface ClickListener {
    void onClick();
}
