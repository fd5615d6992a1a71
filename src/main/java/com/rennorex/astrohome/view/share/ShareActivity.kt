/*
 * Share screen whose view model is built directly from the page binding. When the page finishes,
 * and again when it is destroyed, it clears the share image held by WebViewUtils.Image. Clearing
 * in both places covers a destroy that happens without finish being called, and a finish that is
 * followed by a delayed destroy.
 */
package com.rennorex.astrohome.view.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityShareBinding
import com.rennorex.astrohome.utils.WebViewUtils
import com.rennorex.astrohome.vm.ShareVm
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity

import kotlin.jvm.JvmStatic

class ShareActivity : BaseAPPMvvmActivity<ActivityShareBinding, ShareVm>() {

    override fun getLayoutId(): Int =
        R.layout.activity_share
    override fun getVariableId(): Int =
        6

    override fun createViewModel(): ShareVm {
        // Needs mBinding to be set already when the base class calls createViewModel, because the
        // view model receives it at construction.
        return ShareVm(mBinding as ActivityShareBinding)
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun finish() {
        super.finish()
        WebViewUtils.Image.setShareImage(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewUtils.Image.setShareImage(null)
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?, cardType: Int?) {
            activity?.startActivity(Intent(activity, ShareActivity::class.java).apply {
                // The card type is put as given, so a null value is passed along under the same
                // key.
                putExtra("KEY_CARD_TYPE", cardType)
            })
        }
    }
}
