/*
 * Fills the fifth normal desktop widget layout from DesktopWidgetDataManager's tomorrow theme and
 * lucky-day entity. It follows the same order as the fourth variant: background, then text
 * colours, then content. It adds a progress bar with a percentage and title taken from the first
 * tomorrowIndex entry. The shared singleton stores the incoming binding in viewBind and fills it
 * only when showVipMaskView() is true. Both branches end by passing the root to
 * onViewInitComplete.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal5Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import com.dalrenex.base.utils.DateUtils

class UpdateAppWidgetNormal5 private constructor() : AppDesktopWidgetRoot() {
    /**
     * Public and overwritten on each call, so outside readers see the binding of the latest widget
     * rendered by this single instance.
     */
    var viewBind: LayoutDesktopWidgetNormal5Binding? = null

    companion object {
        val instance: UpdateAppWidgetNormal5 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UpdateAppWidgetNormal5()
        }
    }


    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        viewBind = binding as LayoutDesktopWidgetNormal5Binding
        val themeDataTomorrow = DesktopWidgetDataManager.instance.themeDataTomorrow
        val localDayLuckyEntity = DesktopWidgetDataManager.instance.localDayLuckyEntity
        // A non-zero bgColor is used as a colour resource id. Otherwise the name picks one of
        // three drawables, and an unmatched name leaves the background as it was.
        if (themeDataTomorrow.bgColor != 0) {
            val idBg = ContextCompat.getColor(mContext!!, themeDataTomorrow.bgColor)
            viewBind!!.ivThemeStyleBg.setImageDrawable(ColorDrawable(idBg))
        } else when (themeDataTomorrow.name) {
            ThemeEntity.Theme_Style_Default_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desk_top_0)
            ThemeEntity.Theme_Style_1_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_black_normal_1)
            ThemeEntity.Theme_Style_2_name -> viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_gold_normal_1)
        }

        // True when the theme name ends with the default style name. It selects 2B5778 text over
        // white, and its negation is passed to the progress bar.
        val blackStyle = themeDataTomorrow.name.endsWith(ThemeEntity.Theme_Style_Default_name)
        if (blackStyle) {
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvTomorrow.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvContentNormal1.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.color2B5778
                )
            )
            viewBind!!.tvAllTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
            viewBind!!.tvAllNum.setTextColor(ContextCompat.getColor(mContext!!, R.color.color2B5778))
        } else {
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvTomorrow.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvContentNormal1.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvAllTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            viewBind!!.tvAllNum.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        }

        if (showVipMaskView()) {
            viewBind!!.rlNotVipTip.visibility = View.GONE
            // A timestamp of 0 or less leaves tvDate1 and tvDate3 untouched.
            if (localDayLuckyEntity.tomorrowTimestamp > 0) {
                val formatData =
                    DateUtils.longToDateStr(localDayLuckyEntity.tomorrowTimestamp * 1000, "yyyy-MM-dd")
                // The timestamp is scaled by 1000 before formatting. "-" has no special regex
                // meaning, so the array is year, month, day; the array form lets the month be
                // replaced in place.
                val arresultArticle =
                    formatData.split("-".toRegex()).toTypedArray()
                // A month from 01 to 09 contains one zero, so replace drops only the leading one,
                // e.g. "03" becomes "3"; months 10 to 12 are skipped by the startsWith check.
                if (arresultArticle[1].startsWith("0")) {
                    arresultArticle[1] = arresultArticle[1].replace("0", "")
                }
                viewBind!!.tvDate1.text = arresultArticle[2]
                viewBind!!.tvDate3.text = arresultArticle[1]
            }

            // Unlike the fourth variant, tvTomorrow is made visible only in this branch. The else
            // branch leaves its visibility as the layout set it.
            viewBind!!.tvTomorrow.visibility = View.VISIBLE
            viewBind!!.tvContentNormal1.text = localDayLuckyEntity.shortCont

            val tomorrowIndex = localDayLuckyEntity.tomorrowIndex
            // Only the first entry is shown. A null or empty list leaves the progress bar, number
            // and title unchanged. For example, num 75 gives "75%" in tvAllNum.
            if (tomorrowIndex != null && tomorrowIndex.size > 0) {
                viewBind!!.rectProgress.setProgressNum(tomorrowIndex[0].num, !blackStyle)
                viewBind!!.tvAllNum.text = tomorrowIndex[0].num.toString() + "%"
                viewBind!!.tvAllTitle.text = tomorrowIndex[0].name
            }
            onViewInitComplete(viewBind!!.root, appWidgetId)
        } else {
            viewBind!!.rlNotVipTip.visibility = View.VISIBLE
            // Runs after the tip is shown so the handed-on root reflects the not-VIP state.
            onViewInitComplete(viewBind!!.root, appWidgetId)
        }
    }


    /**
     * Ties this updater to its provider class and, below, its EDesktopType.
     */
    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal5::class.java
    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_5
    }


}
