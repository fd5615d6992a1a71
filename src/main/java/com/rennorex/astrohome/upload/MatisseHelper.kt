/*
 * Wraps a Matisse media picker for either a fragment or a FragmentActivity host. Each public
 * choose method stores a clone of the caller's MatisseBean and sets a choose type: 0 for image, 1
 * for video, or -1 for undecided. It then requests runtime permissions and, when the request emits
 * true, opens the picker with request code 3011; otherwise it shows a settings prompt. The host
 * must forward onActivityResult, which fills the stored bean with path, size and type and hands it
 * to OnMatisseWorkerListener. If autoUpload is set, the picked file is then uploaded through
 * FilesResourceManager. onDestroy clears the bean and listener and tears down
 * FilesResourceManager.
 */
package com.rennorex.astrohome.upload

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torrirel.android.matisse.CropType
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.torrirel.android.matisse.internal.entity.Item
import com.torrirel.android.matisse.internal.entity.MatisseBean
import com.rennorex.astrohome.R
import com.rennorex.astrohome.utils.showGoSetPermissions
import com.welvedex.lib_upload.OnFilesUploadListener
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.rx.RxBusSubscriber
import com.dalrenex.base.rx.permissions.RxPermissions
import com.dalrenex.base.upload.UploadSource
import com.dalrenex.base.upload.UploadSourcePackage
import java.util.ArrayList

@Suppress("unused")
class MatisseHelper private constructor() {
    /**
     * Only one of these two hosts is non-null. Every host-specific step runs in a pair of ?.let
     * blocks, so the step happens once, for whichever host exists.
     */
    private var mFragment: Fragment? = null
    private var mActivity: FragmentActivity? = null
    /**
     * Set to 0 by chooseImage, 1 by chooseVideo and -1 by chooseAll. onActivityResult turns -1
     * into 0 or 1 from the picked path, then copies the value into the bean's type.
     */
    private var mChooseType = -1
    private var mOnMatisseWorkerListener: OnMatisseWorkerListener? = null

    /**
     * Strings and dimensions come from the application context rather than the host, so building
     * prompts and picker options does not depend on the host's resources.
     */
    private val appContext: Application = ApplicationHolder.getApplication()
    /**
     * Holds the clone made by the last choose call. onActivityResult and the upload callbacks
     * write into it, and it is the object every listener callback receives.
     */
    private var mMatisseBean: MatisseBean? = null
    /**
     * Read only in onActivityResult. When true, a successful pick starts uploadResource, but only
     * if the bean carries both an uploadSource and an uploadSourcePackage.
     */
    var autoUpload = false //是否自动上传

    private constructor(fragment: Fragment) : this() {
        mFragment = fragment
    }

    private constructor(fragmentActivity: FragmentActivity) : this() {
        mActivity = fragmentActivity
    }

    companion object {
        @JvmStatic
        fun newInstance(fragment: Fragment): MatisseHelper {
            return MatisseHelper(fragment)
        }

        @JvmStatic
        fun newInstance(activity: FragmentActivity): MatisseHelper {
            return MatisseHelper(activity)
        }
    }

    /**
     * The listener is optional: every call to it is null-safe, so without one, picks and uploads
     * still run silently.
     */
    fun setOnMatisseWorkerListener(onMatisseWorkerListener: OnMatisseWorkerListener) {
        this.mOnMatisseWorkerListener = onMatisseWorkerListener
    }

    /**
     * Marks the request as an image pick and stores the clone before any permission prompt, so the
     * later result is written into this copy. The picker is then started from whichever host
     * exists.
     */
    fun chooseImage(matisseBean: MatisseBean) {
        this.mChooseType = 0
        this.mMatisseBean = matisseBean.clone()
        mActivity?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseImage(rxPermissions, matisse)
        }
        mFragment?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseImage(rxPermissions, matisse)
        }
    }

    /**
     * Asks for camera and both storage permissions. On true, it opens an image-only picker limited
     * to one item, with camera capture through the app's fileprovider authority. On anything other
     * than true, it shows a combined camera and storage explanation through showGoSetPermissions.
     */
    private fun chooseImage(rxPermissions: RxPermissions, matisse: Matisse) {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : RxBusSubscriber<Boolean>() {
                @SuppressLint("CheckResult")
                override fun onEvent(aBoolean: Boolean?) {
                    if (aBoolean == true) {
                        matisse.choose(MimeType.ofImage(), true)
                            .showSingleMediaType(true)
                            .countable(true) //显示选中的数量
                            .capture(true) //显示拍照
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider", ApplicationHolder.getAppName()
                                )
                            )
                            .maxSelectable(1) //最大选择数
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024)) //gif的宽、高、大小
                            .gridExpectedSize(
                                appContext.resources
                                    .getDimensionPixelSize(R.dimen.grid_expected_size)
                            ) //弹框的大小
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                            .thumbnailScale(0.85f) //缩放范围
                            .imageEngine(GlideEngine()) //图片加载引擎
                            .originalEnable(false) //原图勾选框
                            .maxOriginalSize(10) //最大原图大小
                            .autoHideToolbarOnSingleTap(true) //单击显示隐藏工具栏
                            .isCrop(mMatisseBean?.isCrop == true) //是否支持裁剪
                            .cropType(
                                if (mMatisseBean?.cropType == null) {
                                    CropType.IMAGE_3W4H
                                } else {
                                    mMatisseBean?.cropType!!
                                }
                            )
                            .forResult(3011) // requestCode
                    } else {
                        // The prompt text is the camera notice, a newline, then the storage
                        // notice. It is shown by whichever host is set.
                        mFragment?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                        mActivity?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                    }
                }

                // A failure from the permission stream is swallowed, so neither the picker nor the
                // settings prompt appears.
                override fun onFailure(msg: String?) {
                }
            })
    }

    /**
     * The clone's isCrop is forced to false, so a video pick never crops, whatever the caller's
     * bean says.
     */
    fun chooseVideo(matisseBean: MatisseBean) {
        this.mChooseType = 1
        val clone = matisseBean.clone()
        clone.isCrop = false
        this.mMatisseBean = clone
        mActivity?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseVideo(rxPermissions, matisse)
        }
        mFragment?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseVideo(rxPermissions, matisse)
        }
    }

    /**
     * Adds RECORD_AUDIO to the permission request, opens a video-only single-item picker and adds
     * the voice notice to the denial prompt. Grid size, filters and the image engine are left at
     * the picker's defaults.
     */
    private fun chooseVideo(rxPermissions: RxPermissions, matisse: Matisse) {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : RxBusSubscriber<Boolean>() {
                @SuppressLint("CheckResult")
                override fun onEvent(aBoolean: Boolean?) {
                    if (aBoolean == true) {
                        matisse.choose(MimeType.ofVideo(), true)
                            .showSingleMediaType(true)
                            .countable(true) //显示选中的数量
                            .capture(true) //显示拍照
                            .isCrop(mMatisseBean?.isCrop == true) //是否支持裁剪
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider", ApplicationHolder.getAppName()
                                )
                            )
                            .maxSelectable(1) //最大选择数
                            .forResult(3011) // requestCode
                    } else {
                        mFragment?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    "${
                                        appContext.getString(R.string.privacy_setting_voice)
                                    }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                        mActivity?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    "${
                                        appContext.getString(R.string.privacy_setting_voice)
                                    }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                    }
                }

                override fun onFailure(msg: String?) {

                }
            })
    }

    /**
     * Leaves the choose type at -1, so onActivityResult decides image or video from the picked
     * path.
     */
    @Suppress("unused")
    fun chooseAll(matisseBean: MatisseBean) {
        this.mChooseType = -1
        this.mMatisseBean = matisseBean.clone()
        mActivity?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseAll(rxPermissions, matisse)
        }
        mFragment?.let {
            val rxPermissions = RxPermissions(it)
            val matisse = Matisse
                .from(it)
            chooseAll(rxPermissions, matisse)
        }
    }

    @SuppressLint("CheckResult")
    private fun chooseAll(rxPermissions: RxPermissions, matisse: Matisse) {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : RxBusSubscriber<Boolean>() {
                override fun onEvent(aBoolean: Boolean?) {
                    if (aBoolean == true) {
                        matisse.choose(MimeType.ofAll(), true)
                            .countable(true) //显示选中的数量
                            .capture(true) //显示拍照
                            .captureStrategy(
                                CaptureStrategy(
                                    true,
                                    ApplicationHolder.getPackageName() + ".fileprovider", ApplicationHolder.getAppName()
                                )
                            )
                            .maxSelectable(1) //最大选择数
                            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024)) //gif的宽、高、大小
                            .gridExpectedSize(
                                appContext.resources
                                    .getDimensionPixelSize(R.dimen.grid_expected_size)
                            ) //弹框的大小
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //屏幕方向
                            .thumbnailScale(0.85f) //缩放范围
                            .imageEngine(GlideEngine()) //图片加载引擎
                            .originalEnable(false) //原图勾选框
                            .maxOriginalSize(10) //最大原图大小
                            .autoHideToolbarOnSingleTap(true) //单击显示隐藏工具栏
                            .isCrop(true) //是否支持裁剪
                            .cropType(CropType.IMAGE_OR_VIDEO)
                            .forResult(3011) // requestCode
                    } else {
                        mFragment?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    "${
                                        appContext.getString(R.string.privacy_setting_voice)
                                    }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                        mActivity?.let {
                            val tipMessage = "${
                                appContext.getString(R.string.privacy_setting_camera)
                            }\n" +
                                    "${
                                        appContext.getString(R.string.privacy_setting_voice)
                                    }\n" +
                                    appContext.getString(R.string.privacy_setting_store)
                            showGoSetPermissions(
                                it, tipMessage
                            )
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                }
            })
    }

    //需由宿主的 onActivityResult 转发调用，才能收到选择结果
    @SuppressLint("CheckResult")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 3011 is handled, and a cancelled or failed pick returns without
        // touching the bean or calling the listener.
        if (requestCode == 3011) {
            if (resultCode != RESULT_OK) {
                return
            }
            val mPaths = Matisse.obtainPathResult(data)
            // The crop result's size is written first. It is replaced below by the first selected
            // item's size whenever a non-empty state_selection extra is present.
            this.mMatisseBean?.width = Matisse.obtainCropImageWidth(data)
            this.mMatisseBean?.height = Matisse.obtainCropImageHeight(data)

            // An empty path list leaves the bean with only the crop size set and calls no listener
            // method.
            if (mPaths.isNotEmpty()) {
                // Only the first path is used, matching maxSelectable(1) in every picker
                // configuration.
                val selectPath = mPaths[0]
                val stateSelectionExisted = data?.hasExtra("state_selection") == true
                if (stateSelectionExisted) {
                    val array =
                        data?.getSerializableExtra("state_selection") as ArrayList<Item>
                    if (array.size > 0) {
                        this.mMatisseBean?.width = array[0].width
                        this.mMatisseBean?.height = array[0].height
                    }
                }
                this.mMatisseBean?.path = selectPath
                // For example, chooseAll followed by a pick for which MimeType.judgeImage returns
                // true gives 0; any other pick gives 1. Image and video picks keep the type they
                // already set.
                if (this.mChooseType == -1) {
                    this.mChooseType =
                        if (MimeType.judgeImage(selectPath)) {
                            0
                        } else {
                            1
                        }
                }
                this.mMatisseBean?.type = this.mChooseType
                // The listener gets the bean before any upload starts, so it sees path, size and
                // type but not yet source_url.
                mOnMatisseWorkerListener?.onFileChooseBack(this.mMatisseBean)
                if (autoUpload) {
                    // Both upload fields must be present. Otherwise the pick ends after
                    // onFileChooseBack, and no upload callbacks follow.
                    if (mMatisseBean?.uploadSource != null
                        && mMatisseBean?.uploadSourcePackage != null) {
                        uploadResource(
                            selectPath, mMatisseBean?.uploadSource!!,
                            mMatisseBean?.uploadSourcePackage!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Also callable directly with any path. It signals onUpLoadPrepare, asks the
     * FilesResourceManager singleton to compress and upload a single-path list, then registers the
     * listener that maps upload events back onto the stored bean.
     */
    fun uploadResource(
        selectPath: String,
        source: UploadSource, sourcePackage: UploadSourcePackage,
    ) {
        mOnMatisseWorkerListener?.onUpLoadPrepare()
        FilesResourceManager.getInstance()
            .uploadImagesCompression4Verify(
                appContext, arrayListOf(selectPath), source, sourcePackage
            )
        //设置文件上传监听
        FilesResourceManager.getInstance()
            .setOnFilesUploadListener(object : OnFilesUploadListener<List<String>> {
                override fun onSuccess(t: List<String>?) {
                    // The first URL in the result list becomes the bean's source_url before
                    // onUpLoadSuccess is sent.
                    this@MatisseHelper.mMatisseBean?.source_url = t!![0]
                    mOnMatisseWorkerListener?.onUpLoadSuccess(
                        this@MatisseHelper.mMatisseBean
                    )
                }

                // Progress values are passed through unchanged, together with the current bean.
                override fun onProgress(progress: Int) {
                    mOnMatisseWorkerListener?.onUpLoadProgress(
                        this@MatisseHelper.mMatisseBean, progress
                    )
                }


                // The failure message is forwarded as is, together with the bean that was being
                // uploaded.
                override fun onFailure(msg: String?) {
                    mOnMatisseWorkerListener?.onUpLoadFailure(
                        this@MatisseHelper.mMatisseBean, msg
                    )
                }
            })
    }

    /**
     * Upload callbacks that arrive after this call only reach null-safe calls on a null bean and a
     * null listener, so they have no effect. The shared FilesResourceManager is also told to
     * destroy.
     */
    fun onDestroy() {
        this.mMatisseBean = null
        this.mOnMatisseWorkerListener = null
        FilesResourceManager.getInstance().onDestroy()
    }
}
