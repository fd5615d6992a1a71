/*
 * Fills one desktop widget layout with today's theme and fortune data, run once per widget refresh
 * through initContentViewByType. It first picks a background image from the theme, then sets text
 * and ring colors in two parallel blocks: dark colors for theme names ending in the default name,
 * white for all others. When showVipMaskView returns true, it hides the tip overlay and writes the
 * day's advice, date and three index scores. When it returns false, it only shows the tip. Both
 * paths end by passing the root view and widget id to onViewInitComplete. A single shared instance
 * holds the last binding it was given.
 */
package com.prirevan.lib_widget.desktop.desktop

import android.appwidget.AppWidgetProvider
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal3Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType

/**
 * The private constructor means the companion's instance is the only way to get an object of this
 * class.
 */
class UpdateAppWidgetNormal3 private constructor() : AppDesktopWidgetRoot() {
    companion object {
        /**
         * The SYNCHRONIZED lazy mode builds the instance on first access, and concurrent first
         * callers all get that same object.
         */
        val instance: UpdateAppWidgetNormal3 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UpdateAppWidgetNormal3() }
    }

    /**
     * Holds the most recent binding passed to initContentViewByType and is overwritten on every
     * call. Because the object is shared, all widget ids using this class reuse this field, and it
     * stays null until the first call.
     */
    var viewBind: LayoutDesktopWidgetNormal3Binding? = null

    /**
     * The binding must be a LayoutDesktopWidgetNormal3Binding. Any other type makes the cast below
     * throw ClassCastException before any view is touched.
     */
    override fun initContentViewByType(binding: ViewDataBinding, appWidgetId: Int) {
        this.viewBind = binding as LayoutDesktopWidgetNormal3Binding
        // Theme and lucky-day data are read fresh from the data manager on each call, so a refresh
        // always reflects whatever the manager holds at that moment.
        val themeEntity = DesktopWidgetDataManager.instance.getThemeDataToday()
        val dayLuckyEntity = DesktopWidgetDataManager.instance.getLocalDayLuckyEntity()

        // A non-zero bgColor is resolved as a color resource and takes precedence over the
        // name-based images. If bgColor is 0 and the name matches none of the three known themes,
        // the background image is left as it was.
        if (themeEntity.bgColor != 0) {
            val cd = ColorDrawable(ContextCompat.getColor(mContext, themeEntity.bgColor))
            this.viewBind!!.ivThemeStyleBgNormal5.setImageDrawable(cd)
        } else if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
            this.viewBind!!.ivThemeStyleBgNormal5.setImageResource(R.drawable.ic_bg_desk_top_0)
        } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
            this.viewBind!!.ivThemeStyleBgNormal5.setImageResource(R.drawable.ic_bg_desktop_black_normal_1)
        } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
            this.viewBind!!.ivThemeStyleBgNormal5.setImageResource(R.drawable.ic_bg_desktop_gold_normal_1)
        }

        // This uses endsWith, while the background chain uses equality. Any theme name that merely
        // ends with the default name still gets the dark text colors here.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            this.viewBind!!.topViewNormal5.tvTitleShould.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleShouldText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAdvice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAdviceText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAvoid.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAvoidText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTodayText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
        } else {
            // The white branch recolors only the titles and the summary text in this block. The
            // three detail texts are set to white in the second block further down.
            this.viewBind!!.topViewNormal5.tvTitleShould.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAdvice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAvoid.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvTodayText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        }
        // Repeats the same theme test to color the percentages, index names, date labels and
        // detail texts.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            this.viewBind!!.topViewNormal5.tvProgress1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvProgress2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvProgress3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )

            this.viewBind!!.topViewNormal5.tvDate1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvDate2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvDate3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )

            // The three detail texts get the same dark color that the first block already gave
            // them, so their final color is unchanged.
            this.viewBind!!.topViewNormal5.tvTitleAdviceText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleShouldText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAvoidText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color2B5778
                )
            )
        } else {
            this.viewBind!!.topViewNormal5.tvProgress1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvProgress2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvProgress3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvProgressContent3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            // Only non-default themes recolor the rings (grey track, white progress). Under the
            // default theme the rings keep whatever colors they already had.
            this.viewBind!!.topViewNormal5.progress1.setBgRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.color666666
                )
            )
            this.viewBind!!.topViewNormal5.progress1.setProgressRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.progress2.setBgRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.color666666
                )
            )
            this.viewBind!!.topViewNormal5.progress2.setProgressRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.progress3.setBgRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.color666666
                )
            )
            this.viewBind!!.topViewNormal5.progress3.setProgressRing(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvDate1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvDate2.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvDate3.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )

            this.viewBind!!.topViewNormal5.tvTitleAdviceText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleShouldText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            this.viewBind!!.topViewNormal5.tvTitleAvoidText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        }

        // When this returns true, the data is filled in and the tip is hidden. When it returns
        // false, only the tip is shown and none of the data fields below are written.
        if (showVipMaskView()) {
            this.viewBind!!.rlNotVipTip.visibility = View.GONE
            // Advice, good and bad items, and the short summary map directly from the lucky-day
            // entity into the four text views.
            this.viewBind!!.topViewNormal5.tvTitleAdviceText.text = dayLuckyEntity.todayAdvice
            this.viewBind!!.topViewNormal5.tvTitleShouldText.text = dayLuckyEntity.luck
            this.viewBind!!.topViewNormal5.tvTitleAvoidText.text = dayLuckyEntity.bad
            this.viewBind!!.topViewNormal5.tvTodayText.text = dayLuckyEntity.shortCont

            // Resource id 0 clears any image on the top and bottom theme background views. This
            // leaves only the outer background chosen earlier.
            this.viewBind!!.topViewNormal5.ivThemeStyleBg.setImageResource(0)
            this.viewBind!!.bottomViewNormal5.ivThemeStyleBg.setImageResource(0)

            // date is "yyyy-MM-dd": show day and month without a leading zero on the month
            dayLuckyEntity.time?.let { s ->
                val t = s.split("-".toRegex()).toTypedArray()
                // Only a month with a leading zero is changed. For example, 05 becomes 5, while 11
                // does not start with zero and is shown as is.
                if (t[1].startsWith("0")) {
                    t[1] = t[1].replace("0", "")
                }

                // The day part goes to tvDate1 and the month to tvDate3. tvDate2 is only recolored
                // and never gets text here.
                this.viewBind!!.topViewNormal5.tvDate1.text = t[2]
                this.viewBind!!.topViewNormal5.tvDate3.text = t[1]
            }
            // Entries 0, 1 and 2 are read, so the list is expected to hold at least three items.
            // Each entry is cast to ItemIndexBean.
            if (dayLuckyEntity.index != null && dayLuckyEntity.index!!.todayIndexBeanList != null) {
                // The ring value is num halved and converted to Int, while the label shows the
                // unhalved num followed by "%". For example, a num of 80 gives a ring value of 40
                // next to a label starting with 80.
                this.viewBind!!.topViewNormal5.progress1.progress = ((dayLuckyEntity.index!!.todayIndexBeanList[0] as ItemIndexBean).num / 2).toInt()
                this.viewBind!!.topViewNormal5.tvProgress1.text =
                    (dayLuckyEntity.index!!.todayIndexBeanList[0] as ItemIndexBean).num.toString() + "%"
                this.viewBind!!.topViewNormal5.tvProgressContent1.text = (dayLuckyEntity.index!!.todayIndexBeanList[0] as ItemIndexBean).name
                // The second entry fills the middle ring, its percentage label and its name, using
                // the same halving as the first.
                this.viewBind!!.topViewNormal5.progress2.progress = ((dayLuckyEntity.index!!.todayIndexBeanList[1] as ItemIndexBean).num / 2).toInt()
                this.viewBind!!.topViewNormal5.tvProgress2.text =
                    (dayLuckyEntity.index!!.todayIndexBeanList[1] as ItemIndexBean).num.toString() + "%"
                this.viewBind!!.topViewNormal5.tvProgressContent2.text = (dayLuckyEntity.index!!.todayIndexBeanList[1] as ItemIndexBean).name
                // The third entry fills the last ring in the same way.
                this.viewBind!!.topViewNormal5.progress3.progress = ((dayLuckyEntity.index!!.todayIndexBeanList[2] as ItemIndexBean).num / 2).toInt()
                this.viewBind!!.topViewNormal5.tvProgress3.text =
                    (dayLuckyEntity.index!!.todayIndexBeanList[2] as ItemIndexBean).num.toString() + "%"
                this.viewBind!!.topViewNormal5.tvProgressContent3.text = (dayLuckyEntity.index!!.todayIndexBeanList[2] as ItemIndexBean).name
            }
            // The filled-in root and the widget id are handed on only after every view above has
            // been set, so the completion step sees the final content.
            onViewInitComplete(this.viewBind!!.root, appWidgetId)
        } else {
            // The tip is shown and the data views keep whatever content they held before. The
            // completion step still runs, so the widget is updated on this path too.
            this.viewBind!!.rlNotVipTip.visibility = View.VISIBLE
            onViewInitComplete(this.viewBind!!.root, appWidgetId)
        }
    }

    /**
     * Returns the enum value that ties this updater to the normal-3 desktop type.
     */
    override fun getCurrentType(): EDesktopType = EDesktopType.DesktopType_normal_3

    /**
     * Returns the AppWidgetProvider class paired with this layout, as required by the
     * AppDesktopWidgetRoot contract.
     */
    override fun getAppWidgetProvider(): Class<out AppWidgetProvider> {
        return AppDesktopWidgetProviderNormal3::class.java
    }
}
