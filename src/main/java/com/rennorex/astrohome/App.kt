/*
 * Registers this app with shared helpers and creates the network-state singleton early. For the
 * whole process it then observes logout events, passing the event message and the top activity to
 * MineRepository.thirdLogOut. If no activity is on top, the event is dropped.
 */
package com.rennorex.astrohome

import android.app.Application
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.utils.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirevan.lib_net.api.module.NetStateManager
import com.prirevan.lib_net.api.module.event.EventLogOut
import com.rennorex.astrohome.view.repository.MineRepository

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.registerApplication(this)
        ActivityUtils.init(this)
        NetStateManager.getInstance()
        // 退出登录（主动退出、注销、登录失效）都经由这个事件回到登录页
        LiveEventBus.get("EVENT_NOTICE_LOGOUT", EventLogOut::class.java).observeForever { event ->
            ActivityUtils.getTopActivity()?.let { MineRepository.thirdLogOut(it, event.msg) }
        }
    }
}
