/*
 * Shows a post as a shareable card and sends a snapshot of it to social platforms. startAction
 * puts a PostsBean in the intent, and initialize reads it back to fill the avatar, nickname,
 * constellation and content. It then wires every share button to one listener, which renders
 * layoutShare to a bitmap and passes it to ShareBaseVm for the chosen platform. Both finish and
 * onDestroy reset the share image held by WebViewUtils.Image.
 */
package com.rennorex.astrohome.view.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySharePostsBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.WebViewUtils
import com.rennorex.astrohome.vm.ShareBaseVm
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.ImageUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *分享
 *
 */
class SharePostsActivity : BaseAPPMvvmActivity<ActivitySharePostsBinding, ShareBaseVm>() {

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?, postsBean: PostsBean?) {
            val intent = Intent(activity, SharePostsActivity::class.java)
            intent.putExtra("KEY_POSTS_BEAN", postsBean)
            activity?.startActivity(intent)
        }
    }

    /**
     * The card is captured on every click before the platform is matched, so the image reflects
     * the card as currently shown; a view matching no button does nothing.
     */
    private val onShareClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            val bitmap: Bitmap? = ImageUtils.view2Bitmap(mBinding.layoutShare)
            when (v) {
                mBinding.btnShareQQ -> {
                    doShareAction(SHARE_MEDIA.QQ, bitmap)
                }

                mBinding.btnShareQQZone -> {
                    doShareAction(SHARE_MEDIA.QZONE, bitmap)
                }

                mBinding.btnShareWechat -> {
                    doShareAction(SHARE_MEDIA.WEIXIN, bitmap)
                }

                mBinding.btnShareWechatCircle -> {
                    doShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                }

                mBinding.btnShareSina -> {
                    doShareAction(SHARE_MEDIA.SINA, bitmap)
                }

                mBinding.btnShareTiktok -> {
                    // TikTok gets the bitmap as captured, uncompressed and possibly null, unlike
                    // the other five platforms.
                    mViewModel?.doShareActionTiktokPublish(bitmap)
                }
            }
        }

        // A null snapshot shares nothing; otherwise the bitmap is compressed at quality 75 before
        // being passed on, and the call is skipped when mViewModel is null.
        fun doShareAction(platform: SHARE_MEDIA, bitmap: Bitmap?) {
            bitmap?.let {
                val compressByQuality: Bitmap = ImageUtils.compressByQuality(it, 75)
                mViewModel?.doShareAction(platform, compressByQuality)
            }
        }
    }

    /**
     * If the extra is missing or is not a PostsBean, the run branch below closes the page through
     * finishPage, and no button gets a listener.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        (intent?.getSerializableExtra("KEY_POSTS_BEAN") as? PostsBean)?.run {
            val view: ImageView = mBinding.ivUserHeadIcon
            view.displayImage(headUrl)
            mBinding.tvUserNickName.text = nickName
            // astroId is used directly as the index into CONSTELLATION_DESC.
            mBinding.tvAstro.text = BaseConstants.CONSTELLATION_DESC[astroId]
            mBinding.tvContent.text = content
            mBinding.btnShareQQ.setOnClickListener(onShareClickListener)
            mBinding.btnShareQQZone.setOnClickListener(onShareClickListener)
            mBinding.btnShareWechat.setOnClickListener(onShareClickListener)
            mBinding.btnShareWechatCircle.setOnClickListener(onShareClickListener)
            mBinding.btnShareSina.setOnClickListener(onShareClickListener)
            mBinding.btnShareTiktok.setOnClickListener(onShareClickListener)

        } ?: run {
            finishPage()
        }
    }

    override fun createViewModel(): ShareBaseVm {
        return ShareBaseVm()
    }

    /**
     * Clearing here and again in onDestroy resets the share image whether the page closes through
     * finish or is destroyed another way.
     */
    override fun finish() {
        super.finish()
        WebViewUtils.Image.setShareImage(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewUtils.Image.setShareImage(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_share_posts

    override fun getVariableId(): Int = 6

}
