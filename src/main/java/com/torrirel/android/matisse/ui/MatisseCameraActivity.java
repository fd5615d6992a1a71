/*
 * Runs a full-screen camera that takes a photo or records a video, saves the output, and hands it
 * back to the caller as a result Intent with three parallel extras: URIs, paths and Item records.
 * onCreate reads the shared SelectionSpec and sets up the layout, then init configures the
 * JCameraView, its listeners and the camera and storage permission request. A posted check asks
 * for audio permission when the crop type involves video. mSkipType, read from the launching
 * Intent, decides whether results are passed back and whether an album icon opens the Matisse
 * picker, whose result onActivityResult forwards.
 */
package com.torrirel.android.matisse.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.torrirel.android.matisse.CropType;
import com.torrirel.android.matisse.GifSizeFilter;
import com.torrirel.android.matisse.Matisse;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.camera.JCameraView;
import com.torrirel.android.matisse.camera.listener.ClickListener;
import com.torrirel.android.matisse.camera.listener.ErrorListener;
import com.torrirel.android.matisse.camera.listener.JCameraListener;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.welvedex.mvvmmodel.utils.systembar.StatusBarUtil;
import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.rx.permissions.RxPermissions;
import com.dalrenex.base.utils.ImageUtils;
import com.zhihu.matisse.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class MatisseCameraActivity extends AppCompatActivity {

    private JCameraView jCameraView;
    /**
     * Read from the "VALUE_DEFAULT_TYPE" extra, defaulting to 0; 0 means captured results are
     * returned through setResult, while any other value suppresses setResult and enables the album
     * icon.
     */
    protected int mSkipType = 0;
    protected int daily_id = 0;
    protected int friendId = 0;
    private SelectionSpec mSpec;
    /**
     * Bound to this activity at construction; onCreate restores its state from the saved Bundle.
     */
    SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fetched before anything else so that the posted runnable below can read cropType from
        // it.
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        mSelectedCollection.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_camera);
        jCameraView = findViewById(R.id.jcameraview);
        init();
        // Posting to the decor view delays the audio permission request until the window is
        // attached; only video-capable crop types (VIDEO_9W16H or IMAGE_OR_VIDEO) need the
        // microphone.
        getWindow().getDecorView().post(()->{
            if (mSpec.cropType != null && (mSpec.cropType == CropType.VIDEO_9W16H || mSpec.cropType == CropType.IMAGE_OR_VIDEO)) {
                if (PermissionChecker.checkSelfPermission(MatisseCameraActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MatisseCameraActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO},0);
                }
            }
        });
        // Empty hook that subclasses can override; it runs after init so the camera view is
        // already configured.
        initSecondViews();
    }

    /**
     * Returns 257 when every configured mime type is an image, 258 when every one is a video,
     * otherwise 259; e.g. {JPEG, PNG} gives 257 and {MP4, JPEG} gives 259. An empty set passes the
     * first containsAll and gives 257.
     */
    private int getFeature() {
        if (MimeType.ofImage().containsAll(SelectionSpec.getInstance().mimeTypeSet)) {
            //仅图片
            return 257;
        }

        if (MimeType.ofVideo().containsAll(SelectionSpec.getInstance().mimeTypeSet)) {
            //仅视频
            return 258;
        }

        //都有
        return 259;
    }

    private void init() {

        // The permission request is issued before the view is configured; a denial finishes the
        // activity through onErrorResult.
        checkMyPermission();

        mSkipType = getIntent().getIntExtra("VALUE_DEFAULT_TYPE", 0);

        // Recorded videos are written to the app-specific external "image" directory.
        jCameraView.setSaveVideoPath(getExternalFilesDir("image").getPath());
        jCameraView.setFeatures(getFeature());
        jCameraView.setMediaQuality(2000000);
        // Both error callbacks end the activity with result code 0; the audio one shows a toast
        // first.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                onErrorResult();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(ApplicationHolder.getApplication(), "没有录音权限", Toast.LENGTH_SHORT).show();
                onErrorResult();
            }
        });

        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Intent intent = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                ArrayList<Item> selectedItem = new ArrayList<>();

                // A random UUID in the file name keeps repeated captures in the external cache
                // from overwriting each other.
                String path = getExternalCacheDir().getPath() + "/releasemessage_camera" + UUID.randomUUID().toString() + ".jpg";

                // The lists are filled only when the JPEG write succeeds; if it fails, the Intent
                // still carries three empty lists.
                if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                    File imageFile = new File(path);
                    selectedUris.add(Uri.fromFile(imageFile));
                    selectedPaths.add(path);

                    final String imageType = MimeType.JPEG.toString();
                    final long imageSize = imageFile.length();
                    final int height = bitmap.getHeight();
                    final int width = bitmap.getWidth();
                    // Registers the saved file with the media store under a millisecond-timestamp
                    // display name; the returned id becomes the Item id, and duration is 0L
                    // because this is a still image.
                    long newId = ImageUtils.saveImageWithAndroidQ(ApplicationHolder.getApplication(),
                            imageFile,
                            System.currentTimeMillis() + ".jpg",
                            imageType,
                            imageSize,
                            width,
                            height);
                    selectedItem.add(new Item(newId, imageType, imageSize, 0L, width, height));
                }

                intent.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                intent.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                intent.putParcelableArrayListExtra("state_selection", selectedItem);

                // The result is set only for mSkipType 0, but the activity finishes in every case.
                if (mSkipType == 0) {
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void recordSuccess(String videoPath, Bitmap bitmap, long videoDuration) {
                Intent intent = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                ArrayList<Item> selectedItem = new ArrayList<>();

                // The bitmap here is the video's preview frame; it is cached as a JPEG, and its
                // write result is not checked.
                String path = getExternalCacheDir().getPath() + "/releasemessage_camera" + java.util.UUID.randomUUID().toString() + ".jpg";
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                // The URI list carries the thumbnail path (parsed, not a file Uri) while the path
                // list carries the video file, so the two lists describe different files.
                selectedUris.add(Uri.parse(path));
                selectedPaths.add(videoPath);
                File videoFile = new File(videoPath);
                final long videoSize = videoFile.length();
                final String videoType = MimeType.MP4.toString();
                final int height = bitmap.getHeight();
                final int width = bitmap.getWidth();

                // Same media-store registration as for photos, but it also passes the recording
                // duration, which is stored in the Item.
                long newId = ImageUtils.saveVideoWithAndroidQ(ApplicationHolder.getApplication(),
                        videoFile,
                        System.currentTimeMillis() + ".mp4",
                        videoType,
                        videoSize,
                        videoDuration,
                        width,
                        height);

                selectedItem.add(new Item(newId, videoType, videoSize, videoDuration, width, height));
                intent.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                intent.putStringArrayListExtra("extra_result_selection_path", selectedPaths);
                intent.putParcelableArrayListExtra("state_selection", selectedItem);
                // Unlike captureSuccess, finish happens only inside this branch, so with a
                // non-zero mSkipType the activity stays open after recording.
                if (mSkipType == 0) {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        jCameraView.setBackIcClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // 0 equals Activity.RESULT_CANCELED, so the caller sees a cancellation.
                setResult(0);
                finish();
            }
        });
        //切换前后摄像头
        jCameraView.setIconRight(R.drawable.ic_switch_camera);
        // The album shortcut appears only when mSkipType is non-zero; otherwise setIconLeft(0)
        // shows no left icon.
        if (mSkipType != 0) {
            jCameraView.setIconLeft(R.drawable.ic_album_image);
            //左侧相册图标点击事件
            jCameraView.setLeftClickListener(new ClickListener() {
                @Override
                public void onClick() {
                    ArrayList<Item> itemArrayList = new ArrayList<>();
                    Context context = ApplicationHolder.getApplication().getApplicationContext();

                    // This listener exists only when mSkipType is non-zero, so choose resolves to
                    // ofVideo() and showSingleMediaType is true. One item at most can be picked,
                    // and request code 3011 is matched in onActivityResult.
                    Matisse.from(MatisseCameraActivity.this)
                            .choose(mSkipType == 0 ? MimeType.ofAll() : MimeType.ofVideo())
                            .showSingleMediaType(mSkipType != 0)
                            .setDefaultSelection(itemArrayList)
                            .countable(true)
                            .capture(false)
                            .captureStrategy(new CaptureStrategy(true, ApplicationHolder.getPackageName() + ".fileprovider", ApplicationHolder.getAppName()))
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .isCrop(true)
                            .imageEngine(new GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .maxSelectable(1)
                            .setLimitVideoSecond(Integer.MAX_VALUE)
                            .autoHideToolbarOnSingleTap(true)
                            .forResult(3011);
                }
            });
        } else {
            jCameraView.setIconLeft(0);
        }
    }

    /**
     * 使用RxPermissions动态申请权限
     */
    private void checkMyPermission() {
        // Camera and both storage permissions are requested together; onError and onComplete are
        // left empty.
        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false emission shows a toast and finishes the activity with result
                        // code 0.
                        if (!aBoolean) {
                            Toast.makeText(ApplicationHolder.getApplication(), "没有相关权限", Toast.LENGTH_SHORT).show();
                            onErrorResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The superclass call already begins finishing; the activity then reports code 0.
        super.onBackPressed();
        setResult(0);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view's preview follows the activity lifecycle, resuming here and pausing in
        // onPause.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    private void onErrorResult() {
        // Carries an empty Intent with code 0, shared by the permission-denial and camera-error
        // paths.
        Intent intent = new Intent();
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, leaving the user on the camera screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picker's data Intent is forwarded unchanged when mSkipType is 0; the activity
        // finishes either way.
        if (requestCode == 3011) {
            if (mSkipType == 0) {
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    protected void initSecondViews() {

    }
}
