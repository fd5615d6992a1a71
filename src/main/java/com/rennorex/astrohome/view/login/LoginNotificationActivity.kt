/*
 * Asks the user to turn on notifications, then opens the main screen and closes itself. Skip goes
 * straight on. A tap anywhere else goes on only if notifications are already enabled; otherwise it
 * calls goNotificationsSetting. When a result for request 66 comes back, the setting is checked
 * again, and the screen goes on once notifications are on.
 */
package com.rennorex.astrohome.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityLoginNotificationBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.MainActivity
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.dalrenex.base.utils.NotificationUtils

class LoginNotificationActivity : BaseAppBindActivity<ActivityLoginNotificationBinding>() {

    companion object {

        fun startAction(activity: Activity?) {
            val it = Intent(activity, LoginNotificationActivity::class.java)
            activity?.startActivity(it)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.tvSkip.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                goToMain(1)
            }
        })
        mBinding.root.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                if (NotificationUtils.isNotificationsEnabled(this@LoginNotificationActivity)) {
                    goToMain()
                } else {
                    NotificationUtils.goNotificationsSetting(this@LoginNotificationActivity)
                }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If notifications are still off, nothing happens, and the user stays here to tap again or
        // skip.
        if (requestCode == 66 && NotificationUtils.isNotificationsEnabled(this)) {
            goToMain()
        }
    }

    /**
     * Starts the main screen first, then closes this page with finishPage.
     */
    private fun goToMain(jumpType: Int = -1) {
        MainActivity.startAction(activity)
        finishPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_notification
    }

}
