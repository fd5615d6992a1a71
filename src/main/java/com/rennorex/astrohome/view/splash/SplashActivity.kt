/*
 * Launch screen that waits for privacy consent and then routes the user after a two-second delay.
 * Declining consent finishes the page without initialising anything. Accepting consent, or having
 * accepted earlier, starts third-party SDKs and schedules the routing. Routing goes to login when
 * there is no access token. Otherwise it goes to the main screen, first refreshing the user detail
 * when online. Every exit path removes the pending delayed callback so routing cannot run after
 * the page has closed.
 */
package com.rennorex.astrohome.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivitySplashBinding
import com.rennorex.astrohome.utils.AppUtils
import com.rennorex.astrohome.view.MainActivity
import com.rennorex.astrohome.view.login.view.LoginActivity
import com.rennorex.astrohome.view.repository.MineRepository
import com.rennorex.astrohome.widget.dialog.PrivacyDialog
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.NetworkUtils
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.dalrenex.base.utils.push.UmInitConfig
import com.tencent.tauth.Tencent

/**
 * @desc 启动页
 */
class SplashActivity : BaseAppBindActivity<ActivitySplashBinding>() {

    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread.
     */
    private val hideHandler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { hide() }

    override fun getLayoutId(): Int =
        R.layout.activity_splash

    override fun init(savedInstanceState: Bundle?) {
        // When an existing task is only brought to the front, the splash closes instead of
        // repeating startup.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Declining consent finishes the page without scheduling hide or starting any SDK.
        if (!AppDataManager.getInstance().privacyShowed) {
            PrivacyDialog(this).show(object : PrivacyDialog.PrivacyDialogClick {
                override fun onCancelClick(dialog: PrivacyDialog) {
                    finish()
                }

                override fun onAgreeClick(dialog: PrivacyDialog) {
                    continueInit()
                }

            })
        } else continueInit()


    }

    private fun continueInit() {
        // Runs on every continueInit, including launches where the privacy prompt was skipped.
        AppDataManager.getInstance().setPrivacyShowStatus()
        // The delay is posted before the SDK setup, so the two seconds include the time that setup
        // takes.
        hideHandler.postDelayed(hideRunnable, 2000)
        //三方的初始化
        AppUtils.initThirdImp(applicationContext)
        UmInitConfig().UMinit(applicationContext)
        Tencent.setIsPermissionGranted(true)
    }

    private fun hide() {
        if (AppDataManager.getInstance().isEmptyAccessToken) {
            LoginActivity.startAction(activity)
            finishPage()
        } else {
            if (NetworkUtils.isConnected()) {
                // A failed or empty user detail falls back to the cached session, as when offline,
                // where the cached session goes straight to the main screen.
                MineRepository.getUserDetailData {
                    goMainActivity()
                }
            } else goMainActivity()
        }
        // Runs on both routes, including login, so widget data is requested regardless of which
        // screen opens.
        RepositoryDesktop.getDayLucky {
            DesktopWidgetDataManager.getInstance().refreshAllDesktopWidget()
        }
    }

    private fun goMainActivity() {
        MainActivity.startAction(activity)
        finishPage()
    }

    override fun finishPage() {
        super.finishPage()
        // Cancels the queued hide so it cannot fire a second time after the page has been left.
        hideHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Cleared before super so that backing out within the two seconds never triggers routing
        // from a destroyed page.
        hideHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
