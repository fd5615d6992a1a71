/*
 * Singleton that serves desktop widget themes and day data, keeping each chosen ThemeEntity as
 * JSON in SPUtils and mirroring it in fields. getDataByType reads the stored base theme and writes
 * a default one on first use. The today and tomorrow themes copy that base theme the first time
 * they are read, then come from their own keys. The fixed theme getters only record a name, which
 * getCurrThemeName reads back. Day lucky data passes straight through to AppDataManager, and
 * refreshAllDesktopWidget redraws five widget types.
 */
package com.prirevan.lib_widget.desktop

import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.SPUtils
import com.prirevan.lib_net.api.module.entity.DayLuckyEntity
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.desktop.callback.IDesktopWidgetAction
import com.prirevan.lib_widget.desktop.desktop.UpdateAppWidgetNormal1
import com.prirevan.lib_widget.desktop.desktop.UpdateAppWidgetNormal2
import com.prirevan.lib_widget.desktop.desktop.UpdateAppWidgetNormal3
import com.prirevan.lib_widget.desktop.desktop.UpdateAppWidgetNormal4
import com.prirevan.lib_widget.desktop.desktop.UpdateAppWidgetNormal5
import com.google.gson.Gson
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.utils.GsonUtils

class DesktopWidgetDataManager private constructor() :IDesktopWidgetAction{
    companion object {
        /**
         * Created once when the companion loads; the private constructor keeps this the only
         * instance, reachable as a field or through getInstance.
         */
        @JvmField val instance = DesktopWidgetDataManager()
        @JvmStatic fun getInstance() = instance
    }

    /**
     * 刷新所有桌面Widget样式
     */
    fun refreshAllDesktopWidget() {
        // Each updater redraws with the application context, in the order 1, 2, 4, 3, 5.
        UpdateAppWidgetNormal1.instance
                .updateAppWidget(ApplicationHolder.getApplication())
        UpdateAppWidgetNormal2.instance
                .updateAppWidget(ApplicationHolder.getApplication())
        UpdateAppWidgetNormal4.instance
                .updateAppWidget(ApplicationHolder.getApplication())
        UpdateAppWidgetNormal3.instance
                .updateAppWidget(ApplicationHolder.getApplication())
        UpdateAppWidgetNormal5.instance
                .updateAppWidget(ApplicationHolder.getApplication())
    }

    override fun getDataByType( ): ThemeEntity {
        // With nothing stored, a fresh default theme is saved and returned. Otherwise the saved
        // JSON is parsed again, so each call returns a new object rather than the cached one.
        if (!SPUtils.getInstance().contains(BaseConstants.SP_constants.themeEntityData)) {
            saveThemeEntity2Local(ThemeEntity())
        } else {
            themeEntity = GsonUtils.getInstance().fromJson(SPUtils.getInstance().getString(BaseConstants.SP_constants.themeEntityData), ThemeEntity::class.java)
        }
        return themeEntity
    }

    /**
     * Records the default name as current; the returned entity is not written to the stored theme
     * JSON.
     */
    override fun getThemeDataDefault(): ThemeEntity {
        saveCurrThemeName(ThemeEntity.Theme_Style_Default_name)
        return ThemeEntity() //默认样式
    }

    override fun getThemeDataBlack(): ThemeEntity {
        saveCurrThemeName(ThemeEntity.Theme_Style_1_name)
        return ThemeEntity(ThemeEntity.Theme_Style_1_name) //黑色样式
    }

    override fun getThemeDataGold(): ThemeEntity {
        saveCurrThemeName(ThemeEntity.Theme_Style_2_name)
        return ThemeEntity(ThemeEntity.Theme_Style_2_name)//金色样式
    }

    override fun getThemeDataToday(): ThemeEntity {
        if (!SPUtils.getInstance().contains(BaseConstants.SP_constants.themeEntityData_TODAY)) {
             // Seeds the today key with the base theme, so the two start out equal but are stored
             // apart afterwards.
             todayTheme =saveThemeDataToday(getDataByType())
        } else {
            todayTheme = GsonUtils.getInstance().fromJson(SPUtils.getInstance().getString(BaseConstants.SP_constants.themeEntityData_TODAY), ThemeEntity::class.java)
        }
        return  todayTheme
    }

    /**
     * Same pattern as today under its own key, so tomorrow can differ from today once either is
     * saved.
     */
    override fun getThemeDataTomorrow(): ThemeEntity {
        if (!SPUtils.getInstance().contains(BaseConstants.SP_constants.themeEntityData_TOMORROW)) {
            tomorrowTheme =saveThemeDataTomorrow(getDataByType())
        } else {
            tomorrowTheme = GsonUtils.getInstance().fromJson(SPUtils.getInstance().getString(BaseConstants.SP_constants.themeEntityData_TOMORROW), ThemeEntity::class.java)
        }
        return  tomorrowTheme
    }

    override fun saveDayLuckyEntity(data: DayLuckyEntity) {
        AppDataManager.getInstance().saveDayLuckyEntity(data)
    }

    override fun getLocalDayLuckyEntity(): DayLuckyEntity {
        return AppDataManager.getInstance().dayLuckyEntity
    }

    override fun refreshAllData() {

    }

    /**
     * 获取所有桌面
     */
    val allDesktopThemeData: MutableList<ThemeEntity> get() {
        val list = ArrayList<ThemeEntity>()
        // Built directly: the theme getters save their name as the current theme, and listing the
        // choices must not change it.
        list.add(ThemeEntity()) //默认样式
        list.add(ThemeEntity(ThemeEntity.Theme_Style_1_name)) //黑色样式
        list.add(ThemeEntity(ThemeEntity.Theme_Style_2_name)) //金色样式
        return list
    }

    /**
     * In-memory base theme; it is replaced whenever getDataByType parses or the base theme is
     * saved.
     */
    private var themeEntity = ThemeEntity()
    /**
     * Assigned only by the today getter and saver, each of which sets it before reading it.
     */
    private lateinit var todayTheme : ThemeEntity ;
    private lateinit var tomorrowTheme : ThemeEntity ;
    /**
     * 保存主题信息
     */
    fun saveThemeEntity2Local(themeEntity: ThemeEntity) {
        // Afterwards getDataByType parses this JSON instead of creating a default.
        SPUtils.getInstance().put(BaseConstants.SP_constants.themeEntityData, Gson().toJson(themeEntity))
        this.themeEntity=themeEntity
    }

    /**
     * 保存今天主题信息
     */
    fun saveThemeDataToday(todayTheme : ThemeEntity):ThemeEntity {
        // Returns its argument so getThemeDataToday can seed the key and assign the field in one
        // expression.
        SPUtils.getInstance().put(BaseConstants.SP_constants.themeEntityData_TODAY, GsonUtils.getInstance().toJson(todayTheme))
        this.todayTheme=todayTheme
        return todayTheme
    }

    /**
     * 保存明天主题信息
     */
    fun saveThemeDataTomorrow(tomorrowTheme : ThemeEntity):ThemeEntity {
        SPUtils.getInstance().put(BaseConstants.SP_constants.themeEntityData_TOMORROW, GsonUtils.getInstance().toJson(tomorrowTheme))
        this.tomorrowTheme=tomorrowTheme
        return tomorrowTheme
    }

    /**
     * 记录保存当前主题名称
     */
    fun saveCurrThemeName(currThemeName:String){
        // Only the name is stored here, not the theme's JSON.
        SPUtils.getInstance().put(BaseConstants.SP_constants.themeEntity_Curr_name, currThemeName)
    }

    fun getCurrThemeName():String{
        // Returns the default style name until a name has been saved.
        return SPUtils.getInstance().getString(BaseConstants.SP_constants.themeEntity_Curr_name,ThemeEntity.Theme_Style_Default_name)
    }

}
