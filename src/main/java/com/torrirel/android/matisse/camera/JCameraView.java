/*
 * Shows a live camera preview on a SurfaceView and turns taps and long presses on the capture
 * button into photos or MP4 recordings. Results go to JCameraListener and failures go to
 * ErrorListener. The host must call onResume to open the camera and onPause to release it. Preview
 * begins once both the camera is open and the surface exists, whichever comes second. While
 * recording, the camera is unlocked and owned by MediaRecorder, and releaseRecorder relocks it and
 * restores the button label.
 */
package com.torrirel.android.matisse.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrirel.android.matisse.camera.listener.ClickListener;
import com.torrirel.android.matisse.camera.listener.ErrorListener;
import com.torrirel.android.matisse.camera.listener.JCameraListener;
import com.zhihu.matisse.R;

import java.io.File;

/**
 * 相机预览与拍摄。features：257 只拍照，258 只录像，259 两者（轻触拍照，长按录像，再点一下停止）。
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView mSurface;
    private final TextView mCapture;
    private final TextView mLeft;
    private final TextView mRight;
    private final Camera.CameraInfo mInfo = new Camera.CameraInfo();
    private Camera mCamera;
    private int mCameraId;
    private boolean mSurfaceReady;
    private MediaRecorder mRecorder;
    private String mVideoPath;
    private long mRecordStart;
    private String mSaveVideoPath;
    private int mFeatures = 259;
    /**
     * Default bit rate in bits per second handed to setVideoEncodingBitRate.
     */
    private int mMediaQuality = 1600000;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mBackClickListener;
    private ClickListener mLeftClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.jcamera_view, this);
        mSurface = findViewById(R.id.jcamera_surface);
        mSurface.getHolder().addCallback(this);
        mCapture = findViewById(R.id.jcamera_capture);
        mLeft = findViewById(R.id.jcamera_left);
        mRight = findViewById(R.id.jcamera_right);
        findViewById(R.id.jcamera_back).setOnClickListener(v -> {
            if (mBackClickListener != null) mBackClickListener.onClick();
        });
        mLeft.setOnClickListener(v -> {
            if (mLeftClickListener != null) mLeftClickListener.onClick();
        });
        mRight.setOnClickListener(v -> {
            int count = Camera.getNumberOfCameras();
            // Switching is refused while recording, because the open camera is in use by the
            // recorder.
            if (count > 1 && mRecorder == null) {
                onPause();
                // Cycles through camera ids; with two cameras this goes 0, 1, 0.
                mCameraId = (mCameraId + 1) % count;
                onResume();
            }
        });
        mCapture.setOnClickListener(v -> {
            // A tap stops an ongoing recording first; otherwise it records in record-only mode and
            // takes a photo in both other modes.
            if (mRecorder != null) stopRecord();
            else if (mFeatures == 258) startRecord();
            else takePicture();
        });
        // Returning true consumes the long press so no tap follows it. When startRecord fails, it
        // returns false and Android then treats the release as a tap, which takes a photo.
        mCapture.setOnLongClickListener(v -> mFeatures == 259 && mRecorder == null && startRecord());
        setFeatures(mFeatures);
    }

    public void setSaveVideoPath(String path) {
        mSaveVideoPath = path;
    }

    public void setFeatures(int features) {
        mFeatures = features;
        mCapture.setText(features == 257 ? R.string.matisse_camera_capture
                : features == 258 ? R.string.matisse_camera_record : R.string.matisse_camera_both);
    }

    /** 录像码率 */
    public void setMediaQuality(int quality) {
        mMediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mJCameraListener = listener;
    }

    public void setBackIcClickListener(ClickListener listener) {
        mBackClickListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    /** 0 隐藏左侧按钮 */
    public void setIconLeft(int res) {
        setIcon(mLeft, res);
    }

    public void setIconRight(int res) {
        setIcon(mRight, res);
    }

    private void setIcon(TextView view, int res) {
        view.setVisibility(res == 0 ? GONE : VISIBLE);
        if (res != 0) view.setBackgroundResource(res);
    }

    public void onResume() {
        try {
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, mInfo);
            boolean front = mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // Front cameras are mirrored, so the preview uses the opposite rotation; e.g. sensor
            // orientation 270 gives 90, and 0 stays 0 through the % 360.
            mCamera.setDisplayOrientation(front ? (360 - mInfo.orientation) % 360 : mInfo.orientation);
            if (mSurfaceReady) startPreview();
        } catch (RuntimeException e) {
            mCamera = null;
            onError();
        }
    }

    public void onPause() {
        // Stopping the recorder first lets the camera be relocked before it is released.
        if (mRecorder != null) releaseRecorder();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void startPreview() {
        try {
            // Needs a surface that exists; callers check mSurfaceReady or run from surfaceCreated.
            mCamera.setPreviewDisplay(mSurface.getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            onError();
        }
    }

    private void takePicture() {
        if (mCamera == null) return;
        try {
            // Exceptions from takePicture, e.g. when no preview is running, are dropped without an
            // error callback.
            mCamera.takePicture(null, null, (data, camera) -> {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    onError();
                    return;
                }
                Matrix matrix = new Matrix();
                // Rotates the JPEG by the sensor orientation to make it upright. Front images are
                // then mirrored horizontally so they match what the preview showed.
                matrix.postRotate(mInfo.orientation);
                if (mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) matrix.postScale(-1, 1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (mJCameraListener != null) mJCameraListener.captureSuccess(bitmap);
            });
        } catch (RuntimeException ignored) {
        }
    }

    private boolean startRecord() {
        if (mCamera == null) return false;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (mErrorListener != null) mErrorListener.AudioPermissionError();
            return false;
        }
        // The file name uses the current time in milliseconds; mSaveVideoPath must be set first.
        mVideoPath = mSaveVideoPath + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        mRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can use it. releaseRecorder locks
            // it again.
            mCamera.unlock();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // MediaRecorder needs its sources set before the output format, and the encoders after
            // it, so this order matters.
            mRecorder.setVideoEncodingBitRate(mMediaQuality);
            mRecorder.setOrientationHint(mInfo.orientation);
            mRecorder.setPreviewDisplay(mSurface.getHolder().getSurface());
            mRecorder.setOutputFile(mVideoPath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // On any setup failure the recorder is released and the camera relocked, so the view
            // returns to idle.
            releaseRecorder();
            onError();
            return false;
        }
        mRecordStart = SystemClock.elapsedRealtime();
        mCapture.setText(R.string.matisse_camera_stop);
        return true;
    }

    private void stopRecord() {
        // Duration is wall time since start in milliseconds, from elapsedRealtime, so clock
        // changes do not affect it.
        long duration = SystemClock.elapsedRealtime() - mRecordStart;
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // stop throws when too little data was recorded. The frame then stays null, and the
            // error path runs instead of recordSuccess.
            mRecorder.stop();
            retriever.setDataSource(mVideoPath);
            frame = retriever.getFrameAtTime();
        } catch (Exception ignored) {
        }
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        // Runs on both success and failure so the camera is always relocked and the button label
        // reset.
        releaseRecorder();
        if (frame == null) onError();
        else if (mJCameraListener != null) mJCameraListener.recordSuccess(mVideoPath, frame, duration);
    }

    private void releaseRecorder() {
        mRecorder.release();
        mRecorder = null;
        if (mCamera != null) mCamera.lock();
        // Restores the capture label that startRecord replaced with the stop text.
        setFeatures(mFeatures);
    }

    private void onError() {
        if (mErrorListener != null) mErrorListener.onError();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag lets onResume start the preview itself if the camera opens after the surface
        // exists.
        mSurfaceReady = true;
        if (mCamera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
