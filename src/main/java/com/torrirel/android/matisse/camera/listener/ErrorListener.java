/*
 * Receives camera failures and a missing microphone permission.
 */
package com.torrirel.android.matisse.camera.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
