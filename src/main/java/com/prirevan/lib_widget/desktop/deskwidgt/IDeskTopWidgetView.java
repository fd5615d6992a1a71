/*
 * Contract for desktop wallpaper and widget views: callers bind a ThemeEntity, read it back with
 * getData, reload or refresh the view, and ask for its EDesktopType.
 */
package com.prirevan.lib_widget.desktop.deskwidgt;

import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;

/**
 * @Filename IDeskTopWidgetView
 * @Description 桌面壁纸及组件的数据view公用接口
 */

public interface IDeskTopWidgetView {


    /**
     * 刷新UI，根据最新的数据刷新view
     */
    void refreshUI();

    /**
     * 获取最新的桌面组件数据
     */
    void reloadData();

    /**
     * 为View赋上数据
     */
    void bindData(ThemeEntity dataSrc);

    ThemeEntity getData();

    EDesktopType getEDesktopType();



}
