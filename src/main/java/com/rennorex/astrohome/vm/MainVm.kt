/*
 * Backs the main screen: it loads the home page cards for the current user's astro_id through
 * MainRepository and publishes them in liveHomePageBean. It also picks the card group shown by the
 * RadioLuckyView in the binding and schedules the next reload for the day after the loaded card.
 * initialization wires the group listener and two LiveEventBus reload events, then fetches cards
 * and app info. delayedRefreshCardRunnable is shared: delayedRefreshCard posts it, and both that
 * method and onPause cancel it. The click listeners open the year, personal index and setting
 * screens, and getAppInfo may show an update dialog.
 */
package com.rennorex.astrohome.vm

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityMainBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.customized.PersonalIndexActivity
import com.rennorex.astrohome.view.login.view.PayPageActivity
import com.rennorex.astrohome.view.repository.MainRepository
import com.rennorex.astrohome.view.setting.SettingActivity
import com.rennorex.astrohome.view.year.YearLuckyActivity
import com.rennorex.astrohome.widget.RadioLuckyView
import com.rennorex.astrohome.widget.dialog.AppUpdateDialog
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.AppInfo
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.prirevan.lib_net.api.module.entity.YearLuckyBean
import com.prirevan.lib_widget.tipviews.TipsViewManager
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.dalrenex.base.utils.ActivityUtils
import com.dalrenex.base.utils.DateUtils
import com.dalrenex.base.utils.UIUtils
import com.dalrenex.base.widget.dialog.AppGuideDialog
import com.dalrenex.base.widget.dialog.AppNormalDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class MainVm : BaseAppViewModel {

    lateinit var mBinding: ActivityMainBinding

    /**
     * One fixed Runnable instance, so UIUtils.removeCallbacks cancels exactly the refresh posted
     * earlier; a new lambda on each call would not match the pending one.
     */
    private val delayedRefreshCardRunnable = Runnable { getCardList() }
    private val _homePageBean = MutableLiveData<HomePageBean>()
    val liveHomePageBean: LiveData<HomePageBean> get() = _homePageBean

    /**
     * Written by onTopCheckedChangedListener each time the RadioLuckyView reports a group; it is
     * exposed as MutableLiveData, so observers could also write it.
     */
    private val _changeCardGroupType = MutableLiveData<Int>()
    val liveChangeCardGroupType: MutableLiveData<Int> get() = _changeCardGroupType

    /** The older tabbed pages' signals: page reload, and the bottom tab chosen (AppBottomNavigationView.TAB_*). */
    val liveReloadPage = MutableLiveData<Boolean>()
    val liveBottomPositionChange = MutableLiveData<Int>()

    constructor(viewBinding: ActivityMainBinding) {
        mBinding = viewBinding
    }

    /**
     * The group numbers chosen in navigationToTab are 0 for today, 1 for week, 2 for month and 3
     * for the stars group.
     */
    fun notifyCardGroupTypeChanged(groupType: Int) {
        mBinding.rgDayWeekMonth.notifyCardGroupTypeChanged(groupType)
    }

    var onTopCheckedChangedListener =
            RadioLuckyView.OnCardGroupTypeChangedListener { groupType ->
                _changeCardGroupType.value = groupType
            }


    var onYearLuckyClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // Acts on the last successful load only, so a click before any data arrives does
            // nothing; any exception raised while building YearLuckyBean from the year sections is
            // printed and the screen is not opened.
            liveHomePageBean.value?.let {
                try {
                    YearLuckyActivity.startAction(
                        activity, YearLuckyBean(
                            it.year.time,
                            it.year.keyword,
                            it.year.cont,
                            it.yearFeel.keyword,
                            it.yearFeel.cont,
                            it.yearWork.keyword,
                            it.yearWork.cont,
                            it.yearFate.keyword,
                            it.yearFate.cont
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    var onPersonalIndexClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            PersonalIndexActivity.startAction(activity)
        }
    }

    var onSettingClickListener = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            SettingActivity.startAction(activity)
        }
    }

    private fun showBuyVipDialog() {
        val dialog = AppNormalDialog(appContext)
        dialog.setTitleText("升级为正式会员")
            .setContentText("您当前为免费试用用户，需购买会员才可解锁此项")
            .setEndButtonText("去购买")
            .setEndButtonOnClickListener {
                PayPageActivity.startAction(activity, 1)
            }
            .showDialog()
    }

    /**
     * The group listener is attached before the first load, and both bus events reuse getCardList,
     * so a refresh request or a successful payment reloads the cards; these observers are tied to
     * mLifecycleOwner.
     */
    override fun initialization() {
        mBinding.rgDayWeekMonth.setOnCardGroupTypeChangedListener(onTopCheckedChangedListener)
        LiveEventBus.get<Any>("EVENT_REFRESH_CARDS").observe(mLifecycleOwner) { getCardList() }
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").observe(mLifecycleOwner) { getCardList() }
        getCardList()
        getAppInfo()
    }

    override fun onPause() {
        super.onPause()
        try {
            // The pending next-day refresh is cancelled only once the activity is no longer alive;
            // a pause while it is still alive keeps the reload scheduled.
            if (ActivityUtils.isActivityNotAlive(activity)) {
                UIUtils.removeCallbacks(delayedRefreshCardRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows loading, requests the home page for the user's astro_id, and on success stores the
     * data, selects a group and schedules the next reload; on failure it hides loading and reports
     * the error message.
     */
    private fun getCardList() {
        showLoading()
        MainRepository.getHomePageData(
            AppDataManager.getInstance().getUserInfo().astro_id,
            object : ApiSubscriber<HomePageBean>() {
                override fun onSuccess(t: HomePageBean?) {
                    hideLoading()
                    _homePageBean.value = t
                    navigationToTab(t)
                    delayedRefreshCard(t)
                }

                // If checkNewActivities holds, it selects group 3 and shows the stars guide;
                // otherwise it selects the first present section among today, week and month, and
                // if none is present it leaves the selection unchanged.
                private fun navigationToTab(t: HomePageBean?) {
                    t?.let { it ->
                        mBinding.rgDayWeekMonth.setStarsVisibility(it.stars != null)
                        if (checkNewActivities(it)) {
                            notifyCardGroupTypeChanged(3)
                            val dialog = AppGuideDialog(activity, R.layout.guide_stars)
                            dialog.contentView.findViewById<TextView>(R.id.tvStarsTitle)
                                .apply { text = it.stars.title ?: return@apply }
                            val layoutGuideView =
                                dialog.contentView.findViewById<View>(R.id.guideLayoutStarts)
                            val guideStars = dialog.contentView.findViewById<View>(R.id.guideIvStars)
                            val ivStarsKnow = dialog.contentView.findViewById<View>(R.id.ivStarsKnow)
                            ivStarsKnow.setOnClickListener(object : OnQuickInterceptClick() {
                                override fun onNoDoubleClick(v: View?) {
                                    // Storing the stars id makes checkNewActivities false for that
                                    // id afterwards, so the guide shows once per stars id.
                                    TipsViewManager.getInstance()
                                        .putGuideTag("SP_KEY_GUIDE_STARS_TAG", it.stars.id)
                                    animToScale()
                                }

                                // Scales the whole dialog content out; when that ends it hides the
                                // guide layout, shows the lone star icon and starts the flight to
                                // the stars tab.
                                private fun animToScale() {
                                    val animOut = AnimationUtils.loadAnimation(
                                        appContext,
                                        R.anim.anim_scale_out
                                    )
                                    animOut.setAnimationListener(object :
                                        Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation) {}
                                        override fun onAnimationRepeat(animation: Animation) {}
                                        override fun onAnimationEnd(animation: Animation) {
                                            guideStars.visibility = View.VISIBLE
                                            layoutGuideView.visibility = View.GONE
                                            animToTranslate()
                                        }
                                    })
                                    dialog.contentView.startAnimation(animOut)
                                }

                                // The icon is moved by end minus start screen coordinates: an icon
                                // at (100, 800) and a tab at (40, 120) give a shift of (-60, -680)
                                // over 500 ms, fillAfter keeps it there, and the dialog is
                                // dismissed 500 ms after the move ends.
                                fun animToTranslate() {
                                    //动画前——图标屏幕坐标
                                    val loc = IntArray(2)
                                    guideStars.getLocationOnScreen(loc)
                                    val startX = loc[0]
                                    val startY = loc[1]
                                    //动画后——图标屏幕坐标
                                    mBinding.rgDayWeekMonth.startsLocation.let { endLoc ->
                                        val endX = endLoc[0]
                                        val endY = endLoc[1]
                                        val ani = TranslateAnimation(
                                            Animation.ABSOLUTE, 0F,
                                            Animation.ABSOLUTE, endX - startX.toFloat(),
                                            Animation.ABSOLUTE, 0F,
                                            Animation.ABSOLUTE, endY - startY.toFloat()
                                        )
                                        ani.fillAfter = true
                                        ani.isFillEnabled = true
                                        ani.duration = 500L
                                        ani.setAnimationListener(object :
                                            Animation.AnimationListener {
                                            override fun onAnimationStart(animation: Animation) {}
                                            override fun onAnimationRepeat(animation: Animation) {}
                                            override fun onAnimationEnd(animation: Animation) {
                                                UIUtils.postDelayed({
                                                    dialog.dismissDialog()
                                                }, 500)

                                            }
                                        })
                                        guideStars.startAnimation(ani)
                                    }
                                }
                            })
                            dialog.showDialog()
                        } else {
                            if (t.today != null) {
                                notifyCardGroupTypeChanged(0)
                            } else if (t.week != null) {
                                notifyCardGroupTypeChanged(1)
                            } else if (t.month != null) {
                                notifyCardGroupTypeChanged(2)
                            }
                        }
                    }
                }

                // Removing first keeps at most one pending reload, and without a today section
                // nothing is rescheduled. The seconds timestamp is turned into milliseconds,
                // formatted with a full time, reparsed with the date-only pattern and given 24
                // hours. When that parse yields the day's midnight, a card stamped 22:30 gives a
                // delay of 1.5 hours.
                private fun delayedRefreshCard(homePageBean: HomePageBean?) {
                    try {
                        UIUtils.removeCallbacks(delayedRefreshCardRunnable)
                        homePageBean?.let { homeBean ->
                            homeBean.today?.let {
                                val currentTime = it.timestamp * 1000L
                                val date = DateUtils.longToDateStr(currentTime, "yyyy-MM-dd HH:mm:ss")
                                val nextDayTime = DateUtils.stringToDate(date, "yyyy-MM-dd").time + 24 * 60 * 60 * 1000
                                UIUtils.postDelayed(delayedRefreshCardRunnable, nextDayTime - currentTime)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(errMsg: String?) {
                    hideLoading()
                    showErrorJudgeNet(errMsg)
                }
            }
        )
    }

    /**
     * True only when stars exist and the stored guide tag differs from the stars id, so a new id
     * shows the guide again.
     */
    fun checkNewActivities(it: HomePageBean): Boolean {
        return it.stars != null && TipsViewManager.getInstance()
            .getGuideTag("SP_KEY_GUIDE_STARS_TAG") != it.stars.id
    }

    /**
     * Cards are fetched again only when nothing has loaded yet, while liveReloadPage is set on
     * every call.
     */
    fun reloadPage() {
        if (liveHomePageBean.value == null) getCardList()
        liveReloadPage.value = true
    }

    /**
     * Failures are ignored, and a null result shows nothing.
     */
    private fun getAppInfo() {
        MainRepository.getAppInfo(object : ApiSubscriber<AppInfo>() {
            override fun onSuccess(t: AppInfo?) {
                t?.let { showAppUpdateDialog(it) }
            }

            override fun onFailure(errMsg: String?) {
            }
        })
    }

    private fun showAppUpdateDialog(appInfo: AppInfo) {
        // The dialog appears only when ApplicationHolder judges the server version newer; the
        // forced-update flag is passed on unchanged.
        if (ApplicationHolder.isNewVersionName(appInfo.version)) {
            val dialog = AppUpdateDialog(activity)
            dialog.setAppUpdateVersion(appInfo.version)
            dialog.setAppUpdateContent(appInfo.getFormatContent())
            dialog.setForcedUpdate(appInfo.isForcedUpdate)
            dialog.showDialog()
        }
    }
}
