/*
 * Fetches the signed-in user's daily fortune data, caches it for the desktop widgets, and renders
 * five widget layouts into bitmaps that are shown as previews in an ImageView. getDayLucky runs
 * the request on the RxJava IO scheduler and hands the result, or null on failure, to the caller
 * on the Android main thread. Each initNormalNPreview method inflates its binding through
 * getLayoutIdById and picks a background from the theme's bgColor or its name. It then picks a
 * text colour, fills dates and text from a DayLuckyEntity, and finally passes the binding root to
 * onViewInitComplete, which draws it into the target ImageView. The object keeps no state of its
 * own; the only shared state it touches is the DesktopWidgetDataManager cache written by
 * getDayLucky.
 */
package com.prirevan.lib_widget.desktop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.DayLuckyEntity
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_net.api.module.service.ApiDeskTopService
import com.prirevan.lib_widget.R
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal2Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal3Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal4Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal5Binding
import com.prirevan.lib_widget.desktop.desktop.AppDesktopWidgetRoot
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import com.dalrenex.base.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Stateless singleton: every method works only on its parameters, apart from the reads of
 * AppDataManager and the writes to the DesktopWidgetDataManager cache in getDayLucky.
 */
object RepositoryDesktop {

    /**
     * Loads the fortune for the current user's astro_id and reports it through callback. Whatever
     * happens, the cache and the callback are touched only from the ApiSubscriber handlers below.
     * A response whose success() is false is dropped by filter before map, so onSuccess is never
     * reached for it.
     */
    fun getDayLucky(callback: (DayLuckyEntity?) -> Unit) {
        // When there is no user info, no request is made and callback is never invoked, so a
        // caller must not block waiting for it.
        if (AppDataManager.getInstance().userInfo != null) {
            // Order matters here: subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) placed before subscribe makes both handlers, and therefore
            // callback, run on the main thread where views may be updated.
            ApiNetwork.getNetService(ApiDeskTopService::class.java)
                .getDayLucky(AppDataManager.getInstance().userInfo.astro_id)
                .subscribeOn(Schedulers.io())
                .filter { feelingResult -> feelingResult.success() }
                .map { luckyEntityResult -> luckyEntityResult.data }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<DayLuckyEntity>() {
                    // The entity is cached first, so widget code reading DesktopWidgetDataManager
                    // sees the same data the caller receives.
                    override fun onSuccess(data: DayLuckyEntity) {
                        //缓存桌面小组件需要的数据
                        DesktopWidgetDataManager.getInstance().saveDayLuckyEntity(data);
                        // The callback gets the non-null entity here; null is reserved for the
                        // failure path.
                        callback.invoke(data);
                    }

                    // On failure the cache receives a newly constructed, empty DayLuckyEntity
                    // rather than keeping whatever was stored before.
                    override fun onFailure(errMsg: String) {
                        //缓存桌面小组件需要的数据
                        DesktopWidgetDataManager.getInstance()
                            .saveDayLuckyEntity(DayLuckyEntity());
                        // Callers must handle null, which is the only failure signal; errMsg is
                        // not passed on.
                        callback.invoke(null);
                    }
                });
        }
    }

    /**
     * 初始化小组件布局 普通1
     */
    fun initNormal1Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: ImageView,
        dayLuckyEntity: DayLuckyEntity
    ) {
        // Builds the "normal 1" preview showing the day number, the month number and todayAdvice.
        // The cast only holds because getLayoutIdById returns a LayoutDesktopWidgetNormal1Binding
        // for DesktopType_normal_1; passing a different type would make this cast throw.
        val layoutDesktopWidgetNormal1Binding: LayoutDesktopWidgetNormal1Binding =
            getLayoutIdById(
                activity,
                EDesktopType.DesktopType_normal_1
            ) as LayoutDesktopWidgetNormal1Binding;
        // A non-zero bgColor is treated as a colour resource id and resolved through
        // ContextCompat.getColor into a solid ColorDrawable. Zero means "no custom colour" and
        // falls back to a drawable chosen by theme name.
        if (themeEntity.bgColor != 0) {
            layoutDesktopWidgetNormal1Binding.ivThemeStyleBg
                .setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            themeEntity.bgColor
                        )
                    )
                );
        } else {
            // Names are compared exactly here. A name that matches none of the three constants
            // leaves ivThemeStyleBg with whatever the layout itself defines.
            if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
                layoutDesktopWidgetNormal1Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desk_top_0);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
                layoutDesktopWidgetNormal1Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_black_normal_1);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
                layoutDesktopWidgetNormal1Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_gold_normal_1);
            }
        }
        // Unlike the background choice, the text colour uses endsWith, so any name ending with the
        // default name gets color2B5778 text. Every other name gets white text, even when bgColor
        // supplied the background.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            layoutDesktopWidgetNormal1Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal1Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal1Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal1Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal1Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
        } else {
            layoutDesktopWidgetNormal1Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal1Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal1Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal1Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal1Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
        }

        // The rlNotVipTip overlay is always hidden in the preview, whatever the user's status.
        layoutDesktopWidgetNormal1Binding.rlNotVipTip.setVisibility(View.GONE);
        // time is expected as three dash-separated parts, year first. For parts "…", "07" and
        // "15", tvDate1 shows "15" and tvDate3 shows "7". A value with fewer than three parts
        // cannot be indexed at [2]. When time is null, the date views keep their layout text.
        if (dayLuckyEntity.time != null) {
            // Plain string split on "-"; the other methods use "-".toRegex(), which gives the same
            // parts for this single character.
            val timeArr: Array<String> = dayLuckyEntity.time.split("-").toTypedArray()
            // The day part is shown unchanged, so a leading zero stays, e.g. "05" stays "05".
            layoutDesktopWidgetNormal1Binding.tvDate1.setText(timeArr[2]);
            layoutDesktopWidgetNormal1Binding.tvDate3
                .setText(if (timeArr[1].startsWith("0")) timeArr[1].replace("0", "") else timeArr[1]);
        }
        // todayAdvice is set regardless of whether time was present.
        layoutDesktopWidgetNormal1Binding.tvContentNormal1
            .setText(dayLuckyEntity.todayAdvice);
        // The binding root was inflated detached, and it is only ever drawn to a bitmap, never
        // added to the window.
        onViewInitComplete(
            layoutDesktopWidgetNormal1Binding.root,
            targetView,
            EDesktopType.DesktopType_normal_1
        );
    }

    /**
     * 初始化小组件布局 普通2
     */
    fun initNormal2Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: AppCompatImageView,
        dayLuckyEntity: DayLuckyEntity
    ) {
        // Builds the "normal 2" preview with good and bad items and a short text. The cast relies
        // on the DesktopType_normal_2 branch of getLayoutIdById.
        val layoutDesktopWidgetNormal2Binding: LayoutDesktopWidgetNormal2Binding =
            getLayoutIdById(
                activity,
                EDesktopType.DesktopType_normal_2
            ) as LayoutDesktopWidgetNormal2Binding;
        // Makes the target visible before any drawing; onViewInitComplete sets it visible again at
        // the end.
        targetView.setVisibility(View.VISIBLE);
        // Same rule as the other previews: a non-zero bgColor is resolved as a colour resource,
        // and zero falls back to a drawable picked by exact theme name.
        if (themeEntity.bgColor != 0) {
            layoutDesktopWidgetNormal2Binding.ivThemeStyleBg
                .setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            themeEntity.bgColor
                        )
                    )
                );
        } else {
            if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
                layoutDesktopWidgetNormal2Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desk_top_0);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
                // This layout uses its own normal_2 black and gold drawables, while normals 1, 3,
                // 4 and 5 all share the normal_1 ones.
                layoutDesktopWidgetNormal2Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_black_normal_2);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
                layoutDesktopWidgetNormal2Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_gold_normal_2);
            }
        }
        // endsWith match on the default name selects color2B5778 for all eight text views;
        // anything else turns them white.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            layoutDesktopWidgetNormal2Binding.tvGoodContentNormal2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvBadContentNormal2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvContent.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal2Binding.tvGoodContentNormal2Title
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal2Binding.tvBadContentNormal2Title
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
        } else {
            layoutDesktopWidgetNormal2Binding.tvGoodContentNormal2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvBadContentNormal2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvContent.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal2Binding.tvGoodContentNormal2Title
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.white)
                );
            layoutDesktopWidgetNormal2Binding.tvBadContentNormal2Title
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.white)
                );
        }

        // The VIP tip is hidden before the content is filled, as in every preview.
        layoutDesktopWidgetNormal2Binding.rlNotVipTip.setVisibility(View.GONE);
        // Same date rule as normal 1: at least three dash-separated parts are needed, part [2]
        // goes to tvDate1 and part [1], with a leading zero stripped, goes to tvDate3.
        if (dayLuckyEntity.time != null) {
            val timeArr: Array<String> =
                dayLuckyEntity.time.split("-".toRegex()).toTypedArray();
            layoutDesktopWidgetNormal2Binding
                .tvDate1.setText(timeArr[2]);
            layoutDesktopWidgetNormal2Binding
                .tvDate3.setText(if (timeArr[1].startsWith("0")) timeArr[1].replace("0", "") else timeArr[1]);
        }

        // luck, bad and shortCont are set directly. A null value only clears the view's text and
        // has no other effect here.
        layoutDesktopWidgetNormal2Binding.tvGoodContentNormal2
            .setText(dayLuckyEntity.luck);
        layoutDesktopWidgetNormal2Binding.tvBadContentNormal2
            .setText(dayLuckyEntity.bad);
        layoutDesktopWidgetNormal2Binding.tvContent
            .setText(dayLuckyEntity.shortCont);
        onViewInitComplete(
            layoutDesktopWidgetNormal2Binding.root,
            targetView,
            EDesktopType.DesktopType_normal_2
        );
    }

    /**
     * 初始化小组件布局 普通3
     */
    fun initNormal3Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: AppCompatImageView,
        dayLuckyEntity: DayLuckyEntity
    ) {
        // Builds the "normal 3" preview, which fills a nested topViewNormal5 section with advice,
        // should and avoid text plus three index bars. The cast relies on the DesktopType_normal_3
        // branch of getLayoutIdById.
        val layoutDesktopWidgetNormal3Binding: LayoutDesktopWidgetNormal3Binding =
            getLayoutIdById(
                activity,
                EDesktopType.DesktopType_normal_3
            ) as LayoutDesktopWidgetNormal3Binding;
        // The outer background view on this binding is ivThemeStyleBgNormal5. It follows the same
        // bgColor-or-theme-name rule and uses the normal_1 drawables.
        if (themeEntity.bgColor != 0) {
            layoutDesktopWidgetNormal3Binding.ivThemeStyleBgNormal5
                .setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            themeEntity.bgColor
                        )
                    )
                );
        } else {
            if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
                layoutDesktopWidgetNormal3Binding.ivThemeStyleBgNormal5
                    .setImageResource(R.drawable.ic_bg_desk_top_0);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
                layoutDesktopWidgetNormal3Binding.ivThemeStyleBgNormal5
                    .setImageResource(R.drawable.ic_bg_desktop_black_normal_1);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
                layoutDesktopWidgetNormal3Binding.ivThemeStyleBgNormal5
                    .setImageResource(R.drawable.ic_bg_desktop_gold_normal_1);
            }
        }
        // In the default-theme branch, only the seven title and text views are recoloured, and
        // tvDate1 to tvDate3 keep their layout colour. The white branch below also whitens the
        // three date views.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleShould
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleShouldText
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAdvice
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAdviceText
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAvoid
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAvoidText
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTodayText
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
        } else {
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleShould
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleShouldText
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAdvice
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAdviceText
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAvoid
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAvoidText
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTodayText
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvDate1
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvDate2
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvDate3
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
        }

        // The VIP tip is hidden before the nested section is filled.
        layoutDesktopWidgetNormal3Binding.rlNotVipTip
            .setVisibility(View.GONE);
        // todayAdvice, luck, bad and shortCont fill the nested top section, in the same way that
        // normals 1 and 2 fill their flat layouts.
        layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAdviceText
            .setText(dayLuckyEntity.todayAdvice);
        layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleShouldText
            .setText(dayLuckyEntity.luck);
        layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTitleAvoidText
            .setText(dayLuckyEntity.bad);
        layoutDesktopWidgetNormal3Binding.topViewNormal5.tvTodayText
            .setText(dayLuckyEntity.shortCont);

        // Resource id 0 leaves both nested image views with no drawable. Without this, their own
        // backgrounds would be drawn over the outer themed background set above.
        layoutDesktopWidgetNormal3Binding.topViewNormal5.ivThemeStyleBg
            .setImageResource(0);
        layoutDesktopWidgetNormal3Binding.bottomViewNormal5.ivThemeStyleBg
            .setImageResource(0);
        // Dates use the same three-part split on time; here they are written into the nested top
        // section.
        if (dayLuckyEntity.time != null) {
            val timeArr: Array<String> =
                dayLuckyEntity.time.split("-".toRegex()).toTypedArray();
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvDate1
                .setText(timeArr[2]);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvDate3
                .setText(if (timeArr[1].startsWith("0")) timeArr[1].replace("0", "") else timeArr[1]);
        }

        // The list is indexed at 0, 1 and 2, so it must hold at least three entries whenever it is
        // non-null. Each bar's progress is num / 2 in integer division, while its label shows the
        // full num: num 86 gives progress 43 and label "86%", and num 85 gives progress 42 and
        // label "85%".
        if (dayLuckyEntity.index != null && dayLuckyEntity.index.todayIndexBeanList != null) {
            layoutDesktopWidgetNormal3Binding.topViewNormal5.progress1
                .setProgress(dayLuckyEntity.index.todayIndexBeanList[0].num / 2);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgress1
                .setText("${dayLuckyEntity.index.todayIndexBeanList[0].num}%");
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgressContent1
                .setText(dayLuckyEntity.index.todayIndexBeanList[0].name);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.progress2
                .setProgress(dayLuckyEntity.index.todayIndexBeanList[1].num / 2);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgress2
                .setText("${dayLuckyEntity.index.todayIndexBeanList[1].num}%");
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgressContent2
                .setText(dayLuckyEntity.index.todayIndexBeanList[1].name);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.progress3
                .setProgress(dayLuckyEntity.index.todayIndexBeanList[2].num / 2);
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgress3
                .setText("${dayLuckyEntity.index.todayIndexBeanList[2].num}%");
            layoutDesktopWidgetNormal3Binding.topViewNormal5.tvProgressContent3
                .setText(dayLuckyEntity.index.todayIndexBeanList[2].name);
        }
        // Only the outer root is drawn; the nested top and bottom views are included because they
        // are its children.
        onViewInitComplete(
            layoutDesktopWidgetNormal3Binding.root,
            targetView,
            EDesktopType.DesktopType_normal_3
        );
    }

    /**
     * 初始化小组件布局 普通4
     */
    fun initNormal4Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: AppCompatImageView,
        dayLuckyEntity: DayLuckyEntity
    ) {
        // Builds the "normal 4" preview, which shows tomorrow's date and tomorrowRemind instead of
        // today's data. The cast relies on the DesktopType_normal_4 branch of getLayoutIdById.
        val layoutDesktopWidgetNormal4Binding: LayoutDesktopWidgetNormal4Binding =
            getLayoutIdById(
                activity,
                EDesktopType.DesktopType_normal_4
            ) as LayoutDesktopWidgetNormal4Binding;
        // Same background rule as the other previews, using the normal_1 drawables.
        if (themeEntity.bgColor != 0) {
            layoutDesktopWidgetNormal4Binding.ivThemeStyleBg
                .setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            themeEntity.bgColor
                        )
                    )
                );
        } else {
            if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
                layoutDesktopWidgetNormal4Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desk_top_0);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
                layoutDesktopWidgetNormal4Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_black_normal_1);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
                layoutDesktopWidgetNormal4Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_gold_normal_1);
            }
        }
        // Colours the same five views as normal 1, chosen by an endsWith match on the default
        // name.
        if (themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name)) {
            layoutDesktopWidgetNormal4Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal4Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal4Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal4Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal4Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
        } else {
            layoutDesktopWidgetNormal4Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal4Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal4Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal4Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal4Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
        }

        // tvTomorrow is forced visible, so the layout's own visibility setting for it does not
        // matter in this preview.
        layoutDesktopWidgetNormal4Binding.tvTomorrow
            .setVisibility(View.VISIBLE);
        layoutDesktopWidgetNormal4Binding.rlNotVipTip
            .setVisibility(View.GONE);
        // tomorrowTimestamp is taken as seconds and multiplied by 1000 for
        // DateUtils.longToDateStr. The "yyyy-MM-dd" pattern makes the split yield year, month and
        // day, so [2] is the day and [1] is the month. A value of 0 or less skips the dates and
        // leaves the layout text in place.
        if (dayLuckyEntity.tomorrowTimestamp > 0) {
            val dateStr: String = DateUtils.longToDateStr(
                (dayLuckyEntity.tomorrowTimestamp * 1000).toLong(),
                "yyyy-MM-dd"
            );
            val dateArr: Array<String> =
                dateStr.split("-".toRegex()).toTypedArray();
            layoutDesktopWidgetNormal4Binding.tvDate1.setText(dateArr[2]);
            // Only a leading zero matters for the month: "09" becomes "9", while "10" and "12" do
            // not start with "0" and stay unchanged.
            layoutDesktopWidgetNormal4Binding.tvDate3
                .setText(if (dateArr[1].startsWith("0")) dateArr[1].replace("0", "") else dateArr[1]);
        }
        // tomorrowRemind fills the main text here, where normal 1 uses todayAdvice in a view of
        // the same name.
        layoutDesktopWidgetNormal4Binding.tvContentNormal1
            .setText(dayLuckyEntity.tomorrowRemind);
        onViewInitComplete(
            layoutDesktopWidgetNormal4Binding.root,
            targetView,
            EDesktopType.DesktopType_normal_4
        );
    }

    /**
     * 初始化小组件布局 普通5
     */
    fun initNormal5Preview(
        activity: FragmentActivity,
        themeEntity: ThemeEntity,
        targetView: AppCompatImageView,
        dayLuckyEntity: DayLuckyEntity
    ) {
        // Builds the "normal 5" preview, which shows tomorrow's date, shortCont and a single
        // overall index drawn by rectProgress. The cast relies on the DesktopType_normal_5 branch
        // of getLayoutIdById.
        val layoutDesktopWidgetNormal5Binding: LayoutDesktopWidgetNormal5Binding =
            getLayoutIdById(
                activity,
                EDesktopType.DesktopType_normal_5
            ) as LayoutDesktopWidgetNormal5Binding;
        // Same background rule as the other previews, using the normal_1 drawables.
        if (themeEntity.bgColor != 0) {
            layoutDesktopWidgetNormal5Binding.ivThemeStyleBg
                .setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            themeEntity.bgColor
                        )
                    )
                );
        } else {
            if (themeEntity.name == ThemeEntity.Theme_Style_Default_name) {
                layoutDesktopWidgetNormal5Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desk_top_0);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_1_name) {
                layoutDesktopWidgetNormal5Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_black_normal_1);
            } else if (themeEntity.name == ThemeEntity.Theme_Style_2_name) {
                layoutDesktopWidgetNormal5Binding.ivThemeStyleBg
                    .setImageResource(R.drawable.ic_bg_desktop_gold_normal_1);
            }
        }
        // Computed once because the flag is used twice: it picks the text colour, and its negation
        // is passed to rectProgress.setProgressNum.
        val isDefaultTheme: Boolean =
            themeEntity.name.endsWith(ThemeEntity.Theme_Style_Default_name);
        if (isDefaultTheme) {
            layoutDesktopWidgetNormal5Binding.tvDate1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal5Binding.tvDate2.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal5Binding.tvDate3.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal5Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal5Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.color2B5778)
            );
            layoutDesktopWidgetNormal5Binding.tvAllTitle
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
            layoutDesktopWidgetNormal5Binding.tvAllNum
                .setTextColor(
                    ContextCompat
                        .getColor(activity, R.color.color2B5778)
                );
        } else {
            layoutDesktopWidgetNormal5Binding.tvDate1
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal5Binding.tvDate2
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal5Binding.tvDate3
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal5Binding.tvTomorrow.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal5Binding.tvContentNormal1.setTextColor(
                ContextCompat
                    .getColor(activity, R.color.white)
            );
            layoutDesktopWidgetNormal5Binding.tvAllTitle
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
            layoutDesktopWidgetNormal5Binding.tvAllNum
                .setTextColor(ContextCompat.getColor(activity, R.color.white));
        }

        // The VIP tip is hidden, as in every preview.
        layoutDesktopWidgetNormal5Binding.rlNotVipTip
            .setVisibility(View.GONE);
        // Same seconds-to-date conversion as normal 4; a timestamp of 0 or less leaves the date
        // views unchanged.
        if (dayLuckyEntity.tomorrowTimestamp > 0) {
            val dateStr: String = DateUtils.longToDateStr(
                (dayLuckyEntity.tomorrowTimestamp * 1000).toLong(),
                "yyyy-MM-dd"
            );
            val dateArr: Array<String> =
                dateStr.split("-".toRegex()).toTypedArray();
            layoutDesktopWidgetNormal5Binding.tvDate1.setText(dateArr[2]);
            layoutDesktopWidgetNormal5Binding.tvDate3
                .setText(if (dateArr[1].startsWith("0")) dateArr[1].replace("0", "") else dateArr[1]);
        }

        // tvTomorrow is forced visible, matching normal 4.
        layoutDesktopWidgetNormal5Binding.tvTomorrow
            .setVisibility(View.VISIBLE);
        // This preview shows shortCont in tvContentNormal1, whereas normal 4 shows tomorrowRemind
        // in the view of the same name.
        layoutDesktopWidgetNormal5Binding.tvContentNormal1
            .setText(dayLuckyEntity.shortCont);
        // tomorrowIndex is read as a list of Any, and only its first element is used. That element
        // is cast to ItemIndexBean, so an element of any other type makes the cast throw.
        val tomorrowIndexBeans: List<Any>? = dayLuckyEntity.tomorrowIndex;
        // An empty or null list leaves rectProgress, tvAllNum and tvAllTitle as the layout defines
        // them.
        if (tomorrowIndexBeans != null && tomorrowIndexBeans.size > 0) {
            // Passes the first index's num unchanged, unlike normal 3, which halves it. The flag
            // is true for every theme that does not end with the default name.
            layoutDesktopWidgetNormal5Binding.rectProgress.setProgressNum(
                (tomorrowIndexBeans[0] as ItemIndexBean).num,
                !isDefaultTheme
            );
            // The label is num followed by "%", e.g. num 72 shows "72%".
            layoutDesktopWidgetNormal5Binding.tvAllNum
                .setText("${(tomorrowIndexBeans[0] as ItemIndexBean).num}%");
            layoutDesktopWidgetNormal5Binding.tvAllTitle
                .setText((tomorrowIndexBeans[0] as ItemIndexBean).name);
        }
        // The drawing step is the same for all five types; only desktopType differs.
        onViewInitComplete(
            layoutDesktopWidgetNormal5Binding.root,
            targetView,
            EDesktopType.DesktopType_normal_5
        );
    }

    /**
     * Despite its name, this returns an inflated ViewDataBinding rather than a layout id. Each
     * call inflates a new instance, with a null parent and attachToParent false, so the root stays
     * detached and can be measured and drawn offscreen. DesktopType_normal_1 and any value not
     * listed below fall to the else branch and get the normal_1 layout. A caller's cast therefore
     * has to match the type it passed.
     */
    private fun getLayoutIdById(
        activity: Context,
        eDesktopType: EDesktopType
    ): ViewDataBinding {
        // Kotlin's when needs the else branch here so that every EDesktopType value produces a
        // binding and the function always returns.
        when (eDesktopType) {
            EDesktopType.DesktopType_normal_2 -> {
                return DataBindingUtil.inflate<LayoutDesktopWidgetNormal2Binding>(
                    LayoutInflater.from(activity),
                    R.layout.layout_desktop_widget_normal_2,
                    null,
                    false
                );
            }
            EDesktopType.DesktopType_normal_3 -> {
                return DataBindingUtil.inflate<LayoutDesktopWidgetNormal3Binding>(
                    LayoutInflater.from(activity),
                    R.layout.layout_desktop_widget_normal_3,
                    null,
                    false
                );
            }
            EDesktopType.DesktopType_normal_4 -> {
                return DataBindingUtil.inflate<LayoutDesktopWidgetNormal4Binding>(
                    LayoutInflater.from(activity),
                    R.layout.layout_desktop_widget_normal_4,
                    null,
                    false
                );
            }
            EDesktopType.DesktopType_normal_5 -> {
                return DataBindingUtil.inflate<LayoutDesktopWidgetNormal5Binding>(
                    LayoutInflater.from(activity),
                    R.layout.layout_desktop_widget_normal_5,
                    null,
                    false
                );
            }
            else -> {
                return DataBindingUtil.inflate<LayoutDesktopWidgetNormal1Binding>(
                    LayoutInflater.from(activity),
                    R.layout.layout_desktop_widget_normal_1,
                    null,
                    false
                );
            }
        }
    }

    /**
     * Final step shared by all five previews, and also public for other callers. It turns a
     * detached widget root into a bitmap through AppDesktopWidgetRoot.drawClusterBitmap and shows
     * it in targetView. The view is never attached; only the bitmap reaches the screen.
     */
    fun onViewInitComplete(
        cluster: View,
        targetView: ImageView,
        desktopType: EDesktopType
    ) {
        // Made visible before the image is set, so a target that started hidden or gone still
        // shows the result.
        targetView.setVisibility(View.VISIBLE);
        // desktopType is forwarded so the drawing code knows which widget type the cluster is.
        targetView.setImageBitmap(AppDesktopWidgetRoot.drawClusterBitmap(cluster, desktopType));
    }
}
