/*
 * Fills the fourth normal desktop widget layout with tomorrow's theme and lucky-day data from
 * DesktopWidgetDataManager, then hands the root view to onViewInitComplete. One lazily created
 * instance is shared. Each initContentViewByType call stores the passed binding, then sets the
 * background, then the text colours, then the content, so later steps write into views the earlier
 * ones styled. When showVipMaskView() is false, only the not-VIP tip is shown and no date or
 * remind text is written.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal4Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import com.dalrenex.base.utils.DateUtils

class UpdateAppWidgetNormal4 private constructor() : AppDesktopWidgetRoot() {
    /**
     * Overwritten on every initContentViewByType call, so it always refers to the binding of the
     * most recent widget id rendered by this shared instance.
     */
    private var viewBind: LayoutDesktopWidgetNormal4Binding? = null

    companion object {
        /**
         * SYNCHRONIZED lazy init plus the private constructor gives one instance per process, so
         * callers must go through this property.
         */
        val instance: UpdateAppWidgetNormal4 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UpdateAppWidgetNormal4()
        }
    }


    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        viewBind = binding as LayoutDesktopWidgetNormal4Binding
        val themeDataTomorrow = DesktopWidgetDataManager.instance.themeDataTomorrow
        val todayBean = DesktopWidgetDataManager.instance.localDayLuckyEntity
        // A non-zero bgColor is treated as a colour resource id and wins. Only when it is 0 does
        // the theme name choose a drawable, and a name matching none of the three constants leaves
        // the background unchanged.
        if (themeDataTomorrow.bgColor != 0) {
            val idBg = ContextCompat.getColor(mContext!!, themeDataTomorrow.bgColor)
            viewBind!!.ivThemeStyleBg.setImageDrawable(ColorDrawable(idBg))
        } else when (themeDataTomorrow.name) {
            ThemeEntity.Theme_Style_Default_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desk_top_0)
            ThemeEntity.Theme_Style_1_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_black_normal_1)
            ThemeEntity.Theme_Style_2_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_gold_normal_1)
        }

        // Uses endsWith rather than the exact match above, so any name ending in the default style
        // name gets the 2B5778 text colour and every other name gets white.
        if (themeDataTomorrow.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            viewBind!!.tvContentNormal1.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.color2B5778
                )
            )
            viewBind!!.tvTomorrow.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.color2B5778
                )
            )
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
        } else {
            viewBind!!.tvContentNormal1.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.white
                )
            )
            viewBind!!.tvTomorrow.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        }

        viewBind!!.tvTomorrow.visibility = View.VISIBLE
        if (showVipMaskView()) {
            viewBind!!.rlNotVipTip.visibility = View.GONE
            // A timestamp of 0 or less skips the date, so tvDate1 and tvDate3 keep whatever they
            // already show.
            if (todayBean.tomorrowTimestamp > 0) {
                // The value is multiplied by 1000 before formatting, and the yyyy-MM-dd result
                // splits into year, month and day at indexes 0, 1 and 2.
                val formatData =
                    DateUtils.longToDateStr(todayBean.tomorrowTimestamp * 1000, "yyyy-MM-dd")
                val arresultArticle =
                    formatData.split("-")
                // tvDate1 gets the day and tvDate3 the month; tvDate2 is only coloured here and
                // never given text.
                viewBind!!.tvDate1.text = arresultArticle[2]
                var strSpData1 = arresultArticle[1]
                // Months 01 to 09 hold a single zero, so removing every zero just drops the
                // leading one, e.g. "07" becomes "7"; "10" to "12" don't start with 0 and stay as
                // they are.
                if (strSpData1.startsWith("0")) {
                    strSpData1 = strSpData1.replace("0", "")
                }
                viewBind!!.tvDate3.text = strSpData1
            }

            viewBind!!.tvContentNormal1.text = todayBean.tomorrowRemind
            // Called last in both branches, so the root is handed on only after every view update
            // for that branch is done.
            onViewInitComplete(viewBind!!.root, appWidgetId)
        } else {
            viewBind!!.rlNotVipTip.visibility = View.VISIBLE
            onViewInitComplete(viewBind!!.root, appWidgetId)
        }
    }


    /**
     * Pairs this updater with its provider class and, below, its EDesktopType.
     */
    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal4::class.java
    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_4
    }


}
