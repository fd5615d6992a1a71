/*
 * Receives the camera view's captured photo or finished recording.
 */
package com.torrirel.android.matisse.camera.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** firstFrame 是视频第一帧，duration 为毫秒 */
    void recordSuccess(String url, Bitmap firstFrame, long duration);
}
