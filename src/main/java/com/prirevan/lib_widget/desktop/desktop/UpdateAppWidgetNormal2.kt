/*
 * Renders the second normal desktop widget style for one widget id, in the same order as the first
 * style. It sets the theme background and text colour, then writes either the day's good, bad and
 * short content plus the date, or the not-VIP tip, before the root view goes to
 * onViewInitComplete. Data comes fresh from DesktopWidgetDataManager.instance on each call, and
 * the overrides pair this renderer with AppDesktopWidgetProviderNormal2 and DesktopType_normal_2.
 * initContentViewByType casts its binding to LayoutDesktopWidgetNormal2Binding without a check, so
 * a binding of any other type throws ClassCastException.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal2Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType

import kotlin.LazyThreadSafetyMode

/**
 * 普通样式2
 */
class UpdateAppWidgetNormal2 private constructor() : AppDesktopWidgetRoot() {

    /**
     * Shared across all widget ids through the singleton and overwritten on each render.
     */
    private var viewBind: LayoutDesktopWidgetNormal2Binding? = null

    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal2::class.java
    }

    override fun getCurrentType(): EDesktopType {
        return EDesktopType.DesktopType_normal_2
    }

    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        this.viewBind = binding as LayoutDesktopWidgetNormal2Binding
        val iThemeEntity = DesktopWidgetDataManager.instance.getThemeDataToday()
        val dayLuckyEntity = DesktopWidgetDataManager.instance.getLocalDayLuckyEntity()

        // A non-zero bgColor is resolved as a colour resource and drawn flat; zero selects a
        // per-theme image for this style, and a name outside the three cases leaves the image
        // untouched.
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
                    viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_black_normal_2)
                }

                ThemeEntity.Theme_Style_2_name -> {
                    viewBind!!.ivThemeStyleBg.setImageResource(R.drawable.ic_bg_desktop_gold_normal_2)
                }
            }
        }
        //内容字体颜色
        if (iThemeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            // The colour test matches by suffix rather than by equality as the when does, and it
            // also covers the two title views, so the headings and content share one colour.
            viewBind!!.tvGoodContentNormal2.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvBadContentNormal2.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))

            viewBind!!.tvGoodContentNormal2Title.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
            viewBind!!.tvBadContentNormal2Title.setTextColor(ContextCompat.getColor(mContext, R.color.color2B5778))
        } else {
            viewBind!!.tvGoodContentNormal2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvBadContentNormal2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvDate3.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            viewBind!!.tvGoodContentNormal2Title.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            viewBind!!.tvBadContentNormal2Title.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }

        //设置值的逻辑
        if (showVipMaskView()) {
            // The day data is written only when showVipMaskView() returns true; otherwise the tip
            // is shown and the previous text stays in place.
            viewBind!!.rlNotVipTip.setVisibility(View.GONE)
            dayLuckyEntity.time?.let {
                //时间，以 - 分隔
                val split = it.split("-".toRegex()).toTypedArray()
                if (split[1].startsWith("0")) {
                    // replace drops every '0', not only the leading one, so "07" becomes "7".
                    split[1] = split[1].replace("0", "")
                }
                viewBind!!.tvDate1.text = split[2]
                viewBind!!.tvDate3.text = split[1]
            }

            // luck and bad fill the two content views and shortCont fills tvContent; tvDate2 is
            // only recoloured and never given text here.
            viewBind!!.tvGoodContentNormal2.text = dayLuckyEntity.luck
            viewBind!!.tvBadContentNormal2.text = dayLuckyEntity.bad
            viewBind!!.tvContent.text = dayLuckyEntity.shortCont
            onViewInitComplete(viewBind!!.root, appWidgetId)
        } else {
            viewBind!!.rlNotVipTip.setVisibility(View.VISIBLE)
            onViewInitComplete(viewBind!!.root, appWidgetId)
        }
    }

    companion object {
        /**
         * The lazy block runs once under a lock, and the private constructor makes this the only
         * instance.
         */
        val instance: UpdateAppWidgetNormal2 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UpdateAppWidgetNormal2()
        }
    }
}
