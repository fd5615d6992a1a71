/*
 * Builds the starting theme list: one entry with the default name, marked 1 only when the stored
 * theme's name equals that name, and 0 otherwise.
 */
@file:JvmName("DeskTopThemeListAdapterKt")

package com.rennorex.astrohome.view.adapter

import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager

fun initListData(): MutableList<ThemeEntity> {
      val beans: MutableList<ThemeEntity> = java.util.ArrayList()
      val selected: ThemeEntity = DesktopWidgetDataManager.getInstance().getDataByType()
      val bean = ThemeEntity()
      bean.name = ThemeEntity.Theme_Style_Default_name
      bean.selected = if ((selected.name == bean.name)) 1 else 0
      beans.add(bean)
      return beans
}
