/*
 * Helpers for logout, the default avatar file name, the current user id and permission prompts;
 * every permission overload ends in the Activity version, which shows a dialog whose confirm
 * button opens this app's system settings page.
 */
package com.rennorex.astrohome.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.dalrenex.base.widget.dialog.AppNormalDialog
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.event.EventLogOut
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennorex.astrohome.R

/**
 * @Desc :App操作拓展函数文件
 */
fun Any.astroHomeLogout(msg: String) {
    // The receiver is unused, so any object can request logout; observers must subscribe to the
    // same channel key.
    LiveEventBus.get<EventLogOut>("EVENT_NOTICE_LOGOUT").post(EventLogOut(msg))
}

/** 默认头像文件名，固定不变，新生成的覆盖旧的 */
const val myDefaultHeadFileName = "my_default_head.jpg"

fun getMyDefaultHeadFileName() = myDefaultHeadFileName

/**
 * Yields null when no user info is stored.
 */
fun getMyUid() = AppDataManager.getInstance().userInfo?.uid

/**
 * 权限被拒绝时提示，确认后打开本应用的设置详情页
 */
fun showGoSetPermissions(activity: Activity, msg: String) {
    AppNormalDialog(activity)
        .setTitleText(activity.getString(R.string.go_set_permissions_title))
        .setContentText(msg)
        .setEndButtonText(activity.getString(R.string.go_set_permissions))
        .setEndButtonOnClickListener {
            // The "package" scheme URI points the settings screen at this app's own detail page.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
        .showDialog()
}

/**
 * requireActivity throws if the fragment is not attached.
 */
fun showGoSetPermissions(fragment: Fragment, msg: String) = showGoSetPermissions(fragment.requireActivity(), msg)

/**
 * Without the distinct JVM name, this extension would compile to the same static signature as the
 * top-level Activity overload and clash.
 */
@JvmName("goSetPermissions")
fun Activity.showGoSetPermissions(msg: String) = showGoSetPermissions(this, msg)

/**
 * Needed for the same reason: this extension's signature matches the Fragment overload.
 */
@JvmName("goSetPermissions")
fun Fragment.showGoSetPermissions(msg: String) = showGoSetPermissions(this, msg)
