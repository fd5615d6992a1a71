package com.rennorex.astrohome.utils

import com.prirevan.lib_net.api.module.event.EventLogOut
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Desc :App操作拓展函数文件
 */
fun Any.astroHomeLogout(msg: String) {
    // Observers must use this same key string to receive the logout event.
    LiveEventBus.get("EVENT_NOTICE_LOGOUT").post(EventLogOut(msg))
}
