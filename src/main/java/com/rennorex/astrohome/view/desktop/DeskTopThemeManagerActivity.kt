/*
 * Previews desktop widget themes for today or tomorrow. mCurrSelectPosi holds the choice (0 today,
 * 1 tomorrow). The preview is drawn with 0 at start, then redrawn after a pick in the bottom
 * dialog and whenever the refresh event arrives, always with the stored choice. The same value is
 * passed to the style grid screen when the theme is edited.
 */
package com.rennorex.astrohome.view.desktop

import android.os.Bundle
import android.view.View
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityDeskTopThemeManagerBinding
import com.prirevan.lib_net.api.module.listener.OnDialogListener
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import android.app.Activity
import android.content.Intent

class DeskTopThemeManagerActivity : BaseAppBindActivity<ActivityDeskTopThemeManagerBinding>() {

    companion object {
        fun startAction(activity: Activity) {
            activity.startActivity(Intent(activity, DeskTopThemeManagerActivity::class.java))
        }
    }

    /**
     * Only the dialog callback changes this value. It stays 0 until the user picks.
     */
    var mCurrSelectPosi = 0

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        mBinding.rlEditTheme.setOnClickListener {
            DesktopStyleGridActivity.startAction(activity, mCurrSelectPosi)
        }
        mBinding.rlEditAstroContent.setOnClickListener {
            DesktopSelectTodayTomoDialog(activity)
                    .showDialog(object : OnDialogListener {
                        override fun onClick(posi: Int) {
                            // Position 0 shows the today label and 1 the tomorrow label. Any other
                            // value leaves the text blank.
                            mBinding.tvEditAstroContent.text = when(posi){
                                0->  "今日"
                                1-> "明日"
                                else->""
                            }
                            // The choice is stored before the refresh, so later bus events and the
                            // edit-theme launch use the same day.
                            mCurrSelectPosi = posi
                            refreshBottomDesktopPreview(posi)

                        }
                    })
        }
        refreshBottomDesktopPreview(0)
        // The observer is bound to this activity's lifecycle. The event's string payload is
        // ignored, and only the stored choice decides what is redrawn.
        LiveEventBus.get("EVENT_REFRESH_View_Desktop_IN_Activity", String::class.java)
            .observe(this) {
                refreshBottomDesktopPreview(mCurrSelectPosi)
            }
    }

    private fun refreshBottomDesktopPreview(type: Int) {

        initContentViewByType(type)

    }


    fun onBackClick(v: View) {
        finishPage()
    }

    /**
     * Hides all three preview slots, then fills three of them for type 0 (today) or two for type 1
     * (tomorrow). Example: switching from 0 to 1 hides ivContent3, because only ivContent1 and
     * ivContent2 are redrawn. For any other type no slot is shown, and the name comes from
     * dataByType.
     */
    fun initContentViewByType(dateType: Int){

        // This is the fallback data. It is used only when dateType is neither 0 nor 1.
        var temData = DesktopWidgetDataManager.getInstance().dataByType
        val dayLuckyEntity = DesktopWidgetDataManager.getInstance().localDayLuckyEntity

        // Hiding every slot first keeps a slot from a previous type from staying visible.
        mBinding.ivContent1.setVisibility(View.GONE);
        mBinding.ivContent2.setVisibility(View.GONE);
        mBinding.ivContent3.setVisibility(View.GONE);

        when (dateType) {
            0 -> {
                temData = DesktopWidgetDataManager.getInstance().themeDataToday

                RepositoryDesktop.initNormal1Preview(
                        activity,
                        temData, mBinding.ivContent1,
                        dayLuckyEntity
                )

                RepositoryDesktop.initNormal2Preview(
                        activity,
                        temData, mBinding.ivContent2,
                        dayLuckyEntity
                )

                RepositoryDesktop.initNormal3Preview(
                        activity,
                        temData, mBinding.ivContent3,
                        dayLuckyEntity
                )
            }
            1 -> {

                temData = DesktopWidgetDataManager.getInstance().themeDataTomorrow

                RepositoryDesktop.initNormal4Preview(
                        activity,
                        temData, mBinding.ivContent1,
                        dayLuckyEntity
                )

                RepositoryDesktop.initNormal5Preview(
                        activity,
                        temData, mBinding.ivContent2,
                        dayLuckyEntity
                )

            }
        }

        // The theme name follows whichever data set the branch chose.
        mBinding.tvThemeName1.text = temData.name
    }

    fun onSeeMoreClick(v: View) {
        DesktopNavigationDialog(activity).showDialog(object:OnDialogListener{
            override fun onClick(position: Int) {

            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_desk_top_theme_manager
}
