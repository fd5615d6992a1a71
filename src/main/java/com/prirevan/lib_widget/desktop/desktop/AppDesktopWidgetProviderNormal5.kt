/*
 * Provider for normal style 5; clicks send the ordinal of DesktopType_normal_5, so reordering that
 * enum changes the value.
 */
package com.prirevan.lib_widget.desktop.desktop

import com.prirevan.lib_net.api.module.entity.ThemeExtra
import com.prirevan.lib_widget.desktop.GerryAppWidgetRootProvider
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType

class AppDesktopWidgetProviderNormal5 : GerryAppWidgetRootProvider() {
    override fun getWidgetExtra() = ThemeExtra(EDesktopType.DesktopType_normal_5.ordinal)
}
