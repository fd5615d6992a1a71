/*
 * Renders the first normal desktop widget style for one widget id. It picks a background from
 * today's theme and chooses a text colour. It then either writes the day's date and advice or
 * shows the not-VIP tip, and finally passes the root view to onViewInitComplete. Theme and day
 * data are read from DesktopWidgetDataManager.instance on every call. getAppWidgetProvider and
 * getCurrentType pair this renderer with AppDesktopWidgetProviderNormal1 and DesktopType_normal_1,
 * and the object is a singleton reached through instance.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType

import kotlin.LazyThreadSafetyMode

/**
 *  普通样式1
 */
class UpdateAppWidgetNormal1 private constructor() : AppDesktopWidgetRoot() {


    /**
     * Reassigned on each render; since instance is shared, it holds the binding of whichever
     * widget was rendered last.
     */
    private var viewBind: LayoutDesktopWidgetNormal1Binding? = null

    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal1::class.java
    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_1
    }

    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        this.viewBind = binding as LayoutDesktopWidgetNormal1Binding
        val iThemeEntity = DesktopWidgetDataManager.instance.getThemeDataToday()
        val dayLuckyEntity = DesktopWidgetDataManager.instance.getLocalDayLuckyEntity()

        // A non-zero bgColor is used as a colour resource id and wins over the theme images; only
        // zero falls through to the name match, where a name outside the three cases sets no
        // image.
        if (iThemeEntity.bgColor != 0) {
            val colorId = iThemeEntity.bgColor
            val color = ColorDrawable(ContextCompat.getColor(mContext, colorId))
            viewBind!!.ivThemeStyleBg.setImageDrawable(color)
        } else {
            when (iThemeEntity.name) {
                ThemeEntity.Theme_Style_Default_name -> {
                    viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desk_top_0)
                }

                ThemeEntity.Theme_Style_1_name -> {
                    viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_black_normal_1)
                }

                ThemeEntity.Theme_Style_2_name -> {
                    viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_gold_normal_1)
                }
            }
        }
        //内容字体颜色
        if (iThemeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            // endsWith is looser than the exact match above: any name ending in the default name
            // gets the 2B5778 text, and all others get white.
            viewBind!!.tvContentNormal1.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvTomorrow.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
        } else {
            viewBind!!.tvContentNormal1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvTomorrow.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }

        //设置值的逻辑
        if (showVipMaskView()) {
            // A true result from showVipMaskView() hides the tip and fills in the day data; false
            // only shows the tip, leaving the text views as they were.
            viewBind!!.rlNotVipTip.setVisibility(View.GONE)
            dayLuckyEntity.time?.let {
                // time needs at least three '-' parts: the third goes to tvDate1 and the second to
                // tvDate3, with every '0' removed when it starts with '0', so "05" becomes "5"
                // while "10" stays as is.
                val date = it.split("-")
                viewBind!!.tvDate1.text = date[2]
                viewBind!!.tvDate3.text = if (date[1].startsWith("0")) date[1].replace("0","") else date[1]
            }

            viewBind!!.tvContentNormal1.text = dayLuckyEntity.todayAdvice
            onViewInitComplete(viewBind!!.root, appWidgetId)
        } else {
            viewBind!!.rlNotVipTip.setVisibility(View.VISIBLE)
            onViewInitComplete(viewBind!!.root, appWidgetId)
        }

    }

    companion object {
        /**
         * Synchronized lazy creation together with the private constructor yields exactly one
         * instance.
         */
        val instance: UpdateAppWidgetNormal1 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UpdateAppWidgetNormal1()
        }
    }
}
