/*
 * Hosts the feedback screen as a view pager with a current-feedback page and a history page, and
 * asks the user to enable system notifications when they are off. FeedBackVm is built from
 * mBinding, so the binding must exist before createViewModel runs.
 */
package com.rennorex.astrohome.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityFeedBackBinding
import com.rennorex.astrohome.vm.FeedBackVm
import com.dalrenex.base.adapter.AppFragmentPagerAdapter
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.dalrenex.base.utils.NotificationUtils
import com.dalrenex.base.widget.dialog.AppNormalDialog

class FeedBackActivity : BaseAPPMvvmActivity<ActivityFeedBackBinding, FeedBackVm>() {
    companion object{
        @JvmStatic
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, FeedBackActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val viewPager = mBinding.viewPager
        val fragmentList = mutableListOf<BaseAppMvvmFragment<*, *>>()
        fragmentList.add(FeedBackCurrentFragment())
        fragmentList.add(FeedBackHistoryFragment())
        // The order of the list sets the page order: index 0 is the current form and index 1 is
        // the history.
        viewPager.adapter = AppFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // A limit equal to the page count (2) keeps both fragments alive, so switching pages does
        // not recreate them.
        viewPager.offscreenPageLimit = fragmentList.size
        checkSystemNotificationSwitch()
    }


    /**
     * 检查系统通知开关
     */
    private fun checkSystemNotificationSwitch() {
        // The prompt shows on every initialize while notifications stay disabled; its end button
        // opens the system settings through the application context.
        if (!NotificationUtils.isNotificationsEnabled(applicationContext)) {
            AppNormalDialog(this)
                .setTitleText("打开系统通知")
                .setContentText("开启后，可收到反馈回复消息通知")
                .setEndButtonText("去设置")
                .setEndButtonOnClickListener {
                    NotificationUtils.goNotificationsSetting(applicationContext)
                }
            .showDialog()
        }
    }

    override fun createViewModel(): FeedBackVm {
        return FeedBackVm(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun getVariableId(): Int {
        return 6
    }
}
