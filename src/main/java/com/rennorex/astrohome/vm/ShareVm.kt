/*
 * Builds the share screen from a bitmap held by WebViewUtils.Image and sends a compressed copy of
 * it to social platforms. initialization reads that bitmap and the card type from the launching
 * intent, then either fills the observable fields for the framed layout or loads the image into
 * the scrollable view for card type 14. Each share click captures the image again, from the stored
 * bitmap for type 14 or by rendering layoutScreenshot otherwise, and compresses it at quality 75.
 * The Tiktok button saves it as a JPEG file first, while the other buttons hand it to ShareAction.
 * mCardType is set by initialization, and both capture paths branch on it.
 */
package com.rennorex.astrohome.vm

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityShareBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.WebViewUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.rx.permissions.RxPermissions
import com.dalrenex.base.utils.ImageUtils
import com.dalrenex.base.utils.UIUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.dalrenex.base.rx.RxBusSubscriber
import java.io.File
import java.io.IOException

/**
 * Keeps the activity binding for its whole life so that capture and margin changes can reach
 * layoutScreenshot, ivVipLevel and ivAppLogo directly.
 */
class ShareVm(viewBinding: ActivityShareBinding) : BaseAppViewModel() {

    private var mBinding: ActivityShareBinding = viewBinding
    /**
     * Stays 0 until initialization reads KEY_CARD_TYPE, so a click before that takes the
     * layoutScreenshot capture path.
     */
    private var mCardType = 0
    /**
     * Bound text, VIP flag and image for the framed layout; only setLayoutScreenshot sets them, so
     * they stay empty for card type 14.
     */
    var obsAstroText = ObservableField<String>()
    var obsVipLevel = ObservableBoolean()
    var obsScreenshot = ObservableField<Bitmap>()

    var onBackClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            finishPage()
        }
    }

    /**
     * The five ShareAction buttons differ only in the SHARE_MEDIA value passed to doShareImage.
     */
    var onShareQQClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            doShareImage(SHARE_MEDIA.QQ)
        }
    }

    var onShareWechatClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            doShareImage(SHARE_MEDIA.WEIXIN)
        }
    }

    var onShareQQZoneClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            doShareImage(SHARE_MEDIA.QZONE)
        }
    }

    var onShareWechatCircleClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            doShareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    var onShareSinaClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            doShareImage(SHARE_MEDIA.SINA)
        }
    }

    /**
     * Shares through the Douyin open API instead of ShareAction; that request takes a file path,
     * so the image is written to storage before the request is built.
     */
    var onShareTiktokClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            var screenshot: Bitmap? = null
            if (mCardType == 14) {
                screenshot = WebViewUtils.Image.getShareImage()
            } else {
                screenshot = ImageUtils.view2Bitmap(mBinding.layoutScreenshot)
            }
            if (screenshot != null) {
                // Captured here because inside the subscriber object below, this refers to the
                // subscriber, not the ViewModel.
                val vm = this@ShareVm
                val bitmap = ImageUtils.compressByQuality(screenshot, 75)
                RxPermissions(getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : RxBusSubscriber<Boolean>() {
                        override fun onEvent(aBoolean: Boolean) {
                            val appFolder = ImageUtils.createAppFolderInSd(appContext)
                            if (appFolder != null) {
                                // The share folder is created on first use; the .nomedia file
                                // inside it is the Android marker that keeps the media scanner
                                // from indexing the saved image.
                                val file = File(appFolder, "share")
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                try {
                                    val nomedia = File(file, ".nomedia")
                                    if (!nomedia.exists()) {
                                        nomedia.createNewFile()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                // A fixed file name means each Tiktok share overwrites the
                                // previous image.
                                val shareImage = File(file, "share.jpg")
                                val imagePath = shareImage.absolutePath
                                // If saving fails, no request is sent and no message is shown.
                                if (ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG)) {
                                    val douyinOpenApi = DouYinOpenApiFactory.create(vm.getActivity())
                                    val shareRequest: Share.Request = Share.Request()
                                    val mediaContent = MediaContent()
                                    val imageObject = ImageObject()
                                    // The request carries only this path, so the receiving app
                                    // reads the image from the saved file.
                                    imageObject.mImagePaths = arrayListOf(imagePath)
                                    mediaContent.mMediaObject = imageObject
                                    shareRequest.mMediaContent = mediaContent
                                    douyinOpenApi.share(shareRequest)
                                }
                            }
                        }

                        override fun onFailure(errMsg: String) {}
                    })
            }
        }
    }

    /**
     * Captures the same way as the Tiktok button, but passes the bitmap straight to the share SDK
     * without writing a file; a null capture silently does nothing.
     */
    private fun doShareImage(platform: SHARE_MEDIA) {
        var screenshot: Bitmap? = null
        if (mCardType == 14) {
            screenshot = WebViewUtils.Image.getShareImage()
        } else {
            screenshot = ImageUtils.view2Bitmap(mBinding.layoutScreenshot)
        }
        if (screenshot != null) {
            val bitmap = ImageUtils.compressByQuality(screenshot, 75)
            var image = UMImage(getActivity(), bitmap)
            // The thumbnail is scaled to half of UMImage's maximum width and height without
            // filtering, whatever the source's aspect ratio.
            val thumb = UMImage(getActivity(), Bitmap.createScaledBitmap(bitmap, UMImage.MAX_WIDTH / 2, UMImage.MAX_HEIGHT / 2, false))
            image.setThumb(thumb)

            ShareAction(getActivity())
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share()
        }
    }

    /**
     * Callbacks for every ShareAction share; Tiktok shares never reach it.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {}

        // Success and cancel both close the page, while an error only shows a toast and leaves the
        // page open for another button.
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
    }

    override fun initialization() {
        val shareImage = WebViewUtils.Image.getShareImage()
        // Without a shared bitmap there is nothing to show or share, so the page closes before the
        // card type is read.
        if (shareImage == null) {
            finishPage()
            return
        }
        // A missing activity or extra yields 0, the plain framed layout.
        mCardType = getActivity()?.intent?.getIntExtra("KEY_CARD_TYPE", 0) ?: 0
        // A card type not listed here matches no branch, so neither screenshot view receives the
        // image.
        when (mCardType) {
            0 -> {
                setLayoutScreenshot(shareImage)
            }

            // Types 2 and 8 use the framed layout but first shift the VIP badge and app logo.
            2, 8 -> {
                setSomeViewsMargin()
                setLayoutScreenshot(shareImage)
            }

            14 -> {
                // Shown in a zoomable, scrollable view instead of the framed screenshot
                mBinding.layoutScreenshot.visibility = View.INVISIBLE
                mBinding.layoutScreenshotScroll.visibility = View.VISIBLE
                mBinding.layoutScreenshotScroll.setImage(ImageSource.bitmap(shareImage))
                mBinding.layoutScreenshotScroll.setMinimumScaleType(4)
            }
        }
    }

    /**
     * The astro text and VIP flag come from the cached user info in AppDataManager, not from the
     * intent.
     */
    private fun setLayoutScreenshot(shareImage: Bitmap) {
        // astro_id indexes CONSTELLATION_DESC directly, so an id outside the array's range throws
        // here.
        obsAstroText.set(BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().userInfo.astro_id])
        obsVipLevel.set(AppDataManager.getInstance().userInfo.vip_level == 1)
        obsScreenshot.set(shareImage)
    }

    /**
     * Both shifts apply only when the view's layout params support margins; requestLayout makes
     * the new margins take effect.
     */
    private fun setSomeViewsMargin() {
        val vipLevelLayoutParams = mBinding.ivVipLevel.layoutParams
        if (vipLevelLayoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = vipLevelLayoutParams
            // Raises the badge by 20 dp: if dip2px(20) returns 60, a top margin of 100 px becomes
            // 40, and a smaller margin goes negative.
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                marginLayoutParams.topMargin - UIUtils.dip2px(20),
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            )
            mBinding.ivVipLevel.requestLayout()
        }
        val appLogoLayoutParams = mBinding.ivAppLogo.layoutParams
        if (appLogoLayoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = appLogoLayoutParams
            // Reduces the logo's bottom margin by 10 dp, leaving its other margins unchanged.
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin,
                marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin - UIUtils.dip2px(10)
            )
            mBinding.ivAppLogo.requestLayout()
        }
    }
}
