/*
 * Contract for the widget data source: one theme entity per style variant or day, local saving and
 * reading of the day data, and a single call that refreshes all data.
 */
package com.prirevan.lib_widget.desktop.callback;

import com.prirevan.lib_net.api.module.entity.DayLuckyEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;

/**
 * 桌面小组件数据
 */
public interface IDesktopWidgetAction {
    ThemeEntity getDataByType();

    ThemeEntity getThemeDataDefault();

    ThemeEntity getThemeDataBlack();

    ThemeEntity getThemeDataGold();

    ThemeEntity getThemeDataToday();

    ThemeEntity getThemeDataTomorrow();

    void saveDayLuckyEntity(DayLuckyEntity data);

    DayLuckyEntity getLocalDayLuckyEntity();

    void refreshAllData();
}
