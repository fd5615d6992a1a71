/*
 * Desktop widget provider for the normal_6 type. Each update request starts a day-lucky fetch
 * through RepositoryDesktop, and a non-null result makes DesktopWidgetDataManager refresh all
 * desktop widgets. getWidgetExtra gives the extra content for this type: its index and the tarot
 * entity's h5Url.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetManager
import android.content.Context
import com.prirevan.lib_net.api.module.entity.ThemeExtra
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.GerryAppWidgetRootProvider
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType

class AppDesktopWidgetProviderNormal6: GerryAppWidgetRootProvider() {


    override fun onEnabled(context: Context) {
        //    第一个添加当前小部件的时候调用。
    }

    override fun onDisabled(context: Context) {
        //    最后一个实例被删除的时候调用。
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 对属于这个处理器的每个小部件执行更新
        for (appWidgetId in appWidgetIds) {
            // updateAppWidget does not read appWidgetId, so each id in the array starts its own
            // fetch, and each successful fetch refreshes every widget.
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun getWidgetExtra(): ThemeExtra {
        val desktopTypeIndex = EDesktopType.DesktopType_normal_6.index
        val tarotEntity = DesktopWidgetDataManager.instance.getTarotEntity()
        // The arguments fill desktopTypeIndex and extraWebUrl, in that order.
        return ThemeExtra(desktopTypeIndex, tarotEntity.h5Url)
    }

    companion object {
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {

            RepositoryDesktop.getDayLucky {
                it.apply {
                    // On a null result nothing is refreshed, and the widgets keep their earlier
                    // content.
                    if(this != null){
                        DesktopWidgetDataManager.instance.refreshAllDesktopWidget()
                    }
                }
            }

        }
    }

}
