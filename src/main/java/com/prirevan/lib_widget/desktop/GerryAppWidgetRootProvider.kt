/*
 * An update broadcast fetches day data and, when the result is non-null, redraws every desktop
 * widget through the shared data manager. A broadcast carrying ACTION_CLICK opens the app's launch
 * activity with the subclass's ThemeExtra attached.
 */
package com.prirevan.lib_widget.desktop

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.prirevan.lib_net.api.module.entity.ThemeExtra

/**
 * 桌面小组件基类：更新时拉取当天运势并刷新所有小组件，点击时打开应用并带上 getWidgetExtra()
 */
abstract class GerryAppWidgetRootProvider : AppWidgetProvider() {

    abstract fun getWidgetExtra(): ThemeExtra

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The given ids are not used, and a null result leaves the widgets as they were last
        // drawn.
        RepositoryDesktop.getDayLucky { if (it != null) DesktopWidgetDataManager.instance.refreshAllDesktopWidget() }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_CLICK) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                // NEW_TASK is required because a receiver context is not an activity.
                context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_WIDGET, getWidgetExtra()))
            }
        }
    }

    companion object {
        const val ACTION_CLICK = "com.prirevan.lib_widget.ACTION_CLICK"
        const val EXTRA_WIDGET = "widget_extra"
    }
}
