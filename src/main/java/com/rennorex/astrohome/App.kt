package com.rennorex.astrohome

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.utils.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirevan.lib_net.api.module.NetStateManager
import com.prirevan.lib_net.api.module.event.EventLogOut
import com.rennorex.astrohome.view.repository.MineRepository

class App : Application() {

    /** 当前在前台的页面，退出登录时用它跳转登录页 */
    private var topActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.registerApplication(this)
        ActivityUtils.init(this)
        NetStateManager.getInstance()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (topActivity == activity) topActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        LiveEventBus.get("EVENT_NOTICE_LOGOUT", EventLogOut::class.java).observeForever { event ->
            topActivity?.let { MineRepository.thirdLogOut(it, event.msg) }
        }
    }
}
