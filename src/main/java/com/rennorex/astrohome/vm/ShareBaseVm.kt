/*
 * A base view model for share pages that takes an already rendered bitmap and does one of three
 * things with it: saves it to the system gallery, shares it through Umeng's ShareAction, or hands
 * it to the Douyin open API to publish or send to contacts. Saving on versions below Android 10
 * first asks for storage permission through RxPermissions. Both Douyin paths write the bitmap as a
 * JPEG under the app's external "shareData" folder. They then turn that file into a FileProvider
 * content URI through getFileUri before building the request. Every public entry point silently
 * ignores a null bitmap.
 */
package com.rennorex.astrohome.vm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.content.FileProvider

import com.rennorex.astrohome.R
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.showGoSetPermissions
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.rx.RxBusSubscriber
import com.dalrenex.base.rx.permissions.RxPermissions
import com.dalrenex.base.utils.ImageUtils
import com.dalrenex.base.utils.UIUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File

/**
 * Open so concrete share pages can inherit the back button, save and share actions, and reuse the
 * activity and context from BaseAppViewModel.
 */
open class ShareBaseVm : BaseAppViewModel() {

    override fun initialization() {}// do nothing

    /**
     * 返回按钮
     */
    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            finishPage()
        }
    }

    /**
     * 保存到系统相册
     */
    fun doSaveAction(bitmap: Bitmap?) {
        if (bitmap != null) {
            saveImage(bitmap)
        }
    }

    /**
     * 存储到系统相册，Android 10 以下需先申请存储权限
     */
    private fun saveImage(screenShotBitmap: Bitmap) {
        // Below Q (API 29), writing to shared pictures needs WRITE_EXTERNAL_STORAGE at runtime. On
        // Q and above, the save goes ahead with no prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object :
                    RxBusSubscriber<Boolean?>() {
                    // An error from the permission stream is swallowed, so nothing is saved and no
                    // message is shown.
                    override fun onFailure(errMsg: String) {}
                    override fun onEvent(aBoolean: Boolean?) {
                        // Comparing against true treats a null result the same as a denial.
                        if (true == aBoolean) {
                            saveToSystemPictures(screenShotBitmap)
                        } else {
                            val activity = getActivity()
                            // On denial, the user is pointed to the settings screen with a message
                            // about storage access.
                            activity.showGoSetPermissions(getActivity().getString(R.string.privacy_setting_store))
                        }
                    }
                })
        } else {
            saveToSystemPictures(screenShotBitmap)
        }
    }

    /**
     * 保存图片到系统相册
     */
    private fun saveToSystemPictures(screenShotBitmap: Bitmap) {
        ImageUtils.saveBitmapToSystemPictures(
            ApplicationHolder.getApplication() as Context,
            screenShotBitmap
        )
        UIUtils.showToast(R.string.save_in_system_album)
    }

    /**
     * 分享回调
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        // Success and cancel both close the page, but an error only shows a toast and leaves the
        // page open.
        override fun onResult(platform: SHARE_MEDIA) {
            showToast(R.string.share_success)
            finishPage()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast(R.string.share_failed)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            showToast(R.string.share_cancel)
            finishPage()
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }
    }

    /**
     * 友盟分享操作
     */
    fun doShareAction(platform: SHARE_MEDIA, bitmap: Bitmap?) {
        if (bitmap != null) {
            val umImage = UMImage(appContext, bitmap)//分享的图片
            //分享缩略图
            val thumbBitmap = Bitmap.createScaledBitmap(
                bitmap, UMImage.MAX_WIDTH / 2,
                UMImage.MAX_HEIGHT / 2, false
            )
            // The thumbnail is scaled to a fixed box of half UMImage's maximum width and height,
            // whatever the source's aspect ratio. Passing false for the filter uses
            // nearest-neighbour sampling.
            val thumbImage = UMImage(appContext, thumbBitmap)//缩略图
            umImage.setThumb(thumbImage)

            // The share runs against the current activity, and its outcome arrives in
            // shareListener.
            ShareAction(getActivity())
                .withMedia(umImage)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share()
        }
    }

    /**
     * 抖音发布操作
     */
    fun doShareActionTiktokPublish(bitmap: Bitmap?) {
        if (bitmap != null) {
            /**首先，需要通过 FileProvider 将分享图片文件转为相应的 Uri，以确保被其他应用访问时拥有临时访问权限
             */
            val picPath: String =
                mContext.getExternalFilesDir("shareData")!!.path + "/shareToPublish.jpg"//图片路径
            // The same fixed file name is used on every publish call, written as a JPEG at quality
            // 75. A false result skips the Douyin call entirely.
            val isSaved: Boolean = ImageUtils.save(
                bitmap,
                picPath,
                75,
                Bitmap.CompressFormat.JPEG
            )
            if (isSaved) {
                // A content URI string is passed instead of the raw path so the receiving app can
                // read a file inside this app's storage.
                val uri: String = getFileUri(picPath)
                //创建openapi
                val douYinOpenApi = DouYinOpenApiFactory.create(getActivity())
                //创建请求数据，实例化Share.Request()
                val request = Share.Request()
                // 构造媒体内容
                val mediaContent = MediaContent()
                val imageObject = ImageObject()

                // The request carries exactly one image.
                imageObject.mImagePaths = arrayListOf(uri)
                mediaContent.mMediaObject = imageObject
                request.mMediaContent = mediaContent
                //通过douYinOpenApi调用分享服务
                douYinOpenApi.share(request)

            } else {
                showToast(R.string.share_failed)
            }
        }
    }

    /**
     * 抖音发布到联系人操作
     */
    fun doShareActionTiktokToContacts(bitmap: Bitmap?) {
        if (bitmap != null) {
            /**首先，需要通过 FileProvider 将分享图片文件转为相应的 Uri，以确保被其他应用访问时拥有临时访问权限
             */
            val picPath: String =
                mContext.getExternalFilesDir("shareData")!!.path + "/shareToContacts.jpg"//图片路径
            // This overload passes no quality, so ImageUtils picks its own. A separate file name
            // keeps this flow from sharing a file with the publish flow.
            val isSaved: Boolean = ImageUtils.save(
                bitmap,
                picPath,
                Bitmap.CompressFormat.JPEG
            )
            if (isSaved) {
                val uri: String = getFileUri(picPath)
                //创建openapi
                val douYinOpenApi = DouYinOpenApiFactory.create(getActivity())
                val shareToContactsRequest = ShareToContact.Request()       //创建请求对象
                val mediaContent = MediaContent() // 构造媒体内容
                val imageObject = ImageObject()

                imageObject.mImagePaths = arrayListOf(uri)
                mediaContent.mMediaObject = imageObject
                shareToContactsRequest.mMediaContent = mediaContent
                // Support is checked only after the file is written and read access is granted. If
                // contacts sharing is unsupported, the file stays on disk and only a toast is
                // shown.
                if (douYinOpenApi.isAppSupportShareToContacts) {
                    //发起分享请求
                    douYinOpenApi.shareToContacts(shareToContactsRequest)
                } else {
                    showToast(R.string.tiktok_version_not_support)
                }


            } else {
                showToast(R.string.share_failed)
            }
        }
    }

    /**
     * 获取图片的 uri
     */
    private fun getFileUri(mFilePath: String): String {
        val mFile = File(mFilePath)
        // The authority must match a provider declared as the package name plus ".fileprovider".
        // FileProvider throws IllegalArgumentException if the path lies outside that provider's
        // configured roots.
        val mUri: Uri = FileProvider.getUriForFile(
            appContext,
            ApplicationHolder.getPackageName() + ".fileprovider",
            mFile
        )
        // Read access is granted directly to the named package on the app context, without an
        // intent, so that app can open the URI later.
        appContext.grantUriPermission(
            "com.ss.android.ugc.aweme",
            mUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return mUri.toString()
    }
}
