/*
 * Shows fortune cards in a swipeable RecyclerView, built from the view model's home page data and
 * reordered by a day/week/month selector. When new home page data arrives, convertToCardList
 * splits it into three group lists held in fields, and refreshCardData refills the single list the
 * adapter was built on. Choosing a group, or the view model posting a group type, reorders that
 * list through showCardGroupByType. Swiping or going back reads the groupType of the list's last
 * card to update the selector, and the adapter listener routes share, download and web link
 * actions to other screens.
 */
package com.rennorex.astrohome.view.home

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentCardBinding
import com.rennorex.astrohome.utils.showGoSetPermissions
import com.rennorex.astrohome.view.adapter.SwipeCardAdapter
import com.rennorex.astrohome.view.share.ShareActivity
import com.rennorex.astrohome.view.web.AppWebViewActivity
import com.rennorex.astrohome.vm.CardFragmentVm
import com.rennorex.astrohome.vm.MainVm
import com.rennorex.astrohome.widget.swipecard.SwipeCardCallback
import com.rennorex.astrohome.widget.swipecard.SwipeCardLayoutManager
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.prirevan.lib_net.api.module.entity.SwipeCardBean
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.dalrenex.base.rx.RxBusSubscriber
import com.dalrenex.base.rx.permissions.RxPermissions
import com.dalrenex.base.utils.GsonUtils
import com.dalrenex.base.utils.ImageUtils

class CardFragment : BaseAppMvvmFragment<FragmentCardBinding, CardFragmentVm>() {

    /**
     * Activity-scoped view model shared with the host activity; only its reload signal is used
     * here.
     */
    private val mainViewMode by activityViewModels<MainVm>()
    private lateinit var mSwipeCardAdapter: SwipeCardAdapter
    /**
     * The group lists are replaced with new instances on every convertToCardList call and read by
     * showCardGroupByType when the group changes.
     */
    private var mDayCardList = ArrayList<SwipeCardBean>()
    private var mWeekCardList = ArrayList<SwipeCardBean>()
    private var mMonthCardList = ArrayList<SwipeCardBean>()
    /**
     * This is the instance passed to SwipeCardAdapter at setup. refreshCardData changes its
     * contents in place rather than replacing it, and the swipe handlers read its last element.
     */
    val mSwipeCardList = ArrayList<SwipeCardBean>()

    override fun createViewModel(): CardFragmentVm {
        return CardFragmentVm().apply {
            // Each new home page result rebuilds the three group lists and shows them in
            // convertToCardList's day-first order, whichever group is currently selected.
            liveHomePageBean.observe(viewLifecycleOwner) {
                refreshCardData(convertToCardList(it))
            }
            // A group type posted by the view model updates the selector and also reorders the
            // cards.
            liveChangeCardGroupType.observe(viewLifecycleOwner) {
                mViewBind!!.rgDayWeekMonth.notifyCardGroupTypeChanged(it)
                showCardGroupByType(it)
            }
        }
    }

    private fun refreshCardData(dataList: List<SwipeCardBean>) {
        mSwipeCardList.clear()
        mSwipeCardList.addAll(dataList)
        // The whole order may have changed, so a full data-set refresh is sent rather than
        // item-level changes.
        mSwipeCardAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun initializa(savedInstanceState: Bundle?) {
        //拦截 tvTop 的触摸事件
        mViewBind!!.tvTop.setOnTouchListener { _, _ -> true }
        //日、周、月切换
        mViewBind!!.rgDayWeekMonth.setOnCardGroupTypeChangedListener {
         showCardGroupByType(it)
        }
        initRvSwipeCard()

        // A reload signal triggers a fetch only while no home page data has been received, so
        // reloads after a successful load do nothing here.
        mainViewMode.liveReloadPage.observe(viewLifecycleOwner) {
            if (mViewModel?.liveHomePageBean?.value == null) {
                mViewModel?.getCardList()
            }
        }
    }

    private fun initRvSwipeCard() {
        mSwipeCardAdapter = SwipeCardAdapter(
            ApplicationHolder.getApplication(),
            mSwipeCardList
        )
        mViewBind!!.rvSwipeCard.apply {
            layoutManager = SwipeCardLayoutManager()
            adapter = mSwipeCardAdapter
            // Item animations are disabled, so a data-set refresh redraws the stack without the
            // default change animations.
            itemAnimator = null
        }
        val cardCallback: SwipeCardCallback<SwipeCardBean> =
            object : SwipeCardCallback<SwipeCardBean>(mSwipeCardAdapter) {
                override fun canSwipe(): Boolean {
                    return true
                }

                override fun onSwipeFinished(t: SwipeCardBean?, direction: Int) {
                    try {
                        // After a swipe, the selector follows the groupType of the list's last
                        // element. On an empty list, last() throws NoSuchElementException, which
                        // the catch swallows.
                        mViewBind!!.rgDayWeekMonth.notifyCardGroupTypeChanged(mSwipeCardList.last().groupType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAllSwipeFinished() {

                }

                override fun onSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int, fraction: Float) {

                }
            }
        val itemTouchHelper = ItemTouchHelper(cardCallback)
        itemTouchHelper.attachToRecyclerView(mViewBind!!.rvSwipeCard)
        mSwipeCardAdapter.setOnItemSwipeCardListener(object : SwipeCardAdapter.OnItemSwipeCardListener{
            override fun onBack() {
                // Restores a card through the swipe callback first, then syncs the selector to
                // whichever card is now last, with the same empty-list guard as onSwipeFinished.
                cardCallback.swipeCardBack()
                try {
                    mViewBind!!.rgDayWeekMonth.notifyCardGroupTypeChanged(mSwipeCardList.last().groupType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onShare(cardType: Int) {
                ShareActivity.startAction(activity, cardType)
            }

            override fun onDownload(screenShotBitmap: Bitmap) {
                // Storage permission is requested only below Android 10 (API 29); from Q onward
                // the save proceeds without a runtime request.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    RxPermissions(this@CardFragment).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(object : RxBusSubscriber<Boolean?>() {
                        override fun onEvent(aBoolean: Boolean?) {
                            // A null or false result counts as denied and shows a prompt pointing
                            // to the permission settings.
                            if (true == aBoolean){
                                saveToSystemPictures(screenShotBitmap)
                            }else{
                                val string = appContext.getString(R.string.privacy_setting_store)
                                this@CardFragment.showGoSetPermissions(string)
                            }
                        }

                        override fun onFailure(errMsg: String) {

                        }
                    })
                }else{
                    saveToSystemPictures(screenShotBitmap)
                }
            }

            private fun saveToSystemPictures(screenShotBitmap: Bitmap) {
                // Loading is shown and hidden around the save call, and the success toast follows
                // once that call returns.
                mViewModel?.showLoading()
                ImageUtils.saveBitmapToSystemPictures(ApplicationHolder.getApplication(), screenShotBitmap)
                mViewModel?.hideLoading()
                showToast(R.string.save_success)
            }

            override fun goAppWebViewActivity(url: String?, title: String?) {
                try {
                    // Any exception while starting the web page is printed and otherwise ignored.
                    AppWebViewActivity.startAppWebViewActivity(activity, url, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Each case places the chosen group last and reverses every group, so the chosen group's
     * first-built card becomes the list's last element, the one the swipe handlers read. Example:
     * with only day and week data, group 1 gives types [1, 0, 7, 5, 4, 6, 3, 2], ending with the
     * week fortune card of groupType 1. Values other than 0, 1 and 2 leave the cards unchanged.
     */
    private fun showCardGroupByType(groupType: Int) {
        when (groupType) {
            0 -> {
                val list = ArrayList<SwipeCardBean>()
                list.addAll(mMonthCardList.asReversed())
                list.addAll(mWeekCardList.asReversed())
                list.addAll(mDayCardList.asReversed())
                refreshCardData(list)
            }
            1 -> {
                val list = ArrayList<SwipeCardBean>()
                list.addAll(mDayCardList.asReversed())
                list.addAll(mMonthCardList.asReversed())
                list.addAll(mWeekCardList.asReversed())
                refreshCardData(list)
            }
            2 -> {
                val list = ArrayList<SwipeCardBean>()
                list.addAll(mWeekCardList.asReversed())
                list.addAll(mDayCardList.asReversed())
                list.addAll(mMonthCardList.asReversed())
                refreshCardData(list)
            }
        }
    }

    private fun convertToCardList(homePageBean: HomePageBean?): List<SwipeCardBean> {
        // Fresh lists replace the fields, so cards from an earlier result never mix with new ones.
        // A null bean, or a missing today, week or month part, leaves that group empty, and with
        // no parts the result is an empty list.
        mDayCardList = ArrayList()
        mWeekCardList = ArrayList()
        mMonthCardList = ArrayList()

        val list = ArrayList<SwipeCardBean>()
        homePageBean?.today?.let {
            // Each section is serialized once and deserialized once per card, so every card is its
            // own object and setting type, groupType and title on one leaves the others unchanged.
            val todayJson = GsonUtils.getInstance().toJson(it)
            //今日运势
            GsonUtils.getInstance().fromJson(todayJson, HomePageBean.TodayBean::class.java).apply {
                // type numbers 0 to 13 run across all groups, while groupType 0, 1 and 2 marks
                // day, week and month as read by showCardGroupByType and the swipe handlers.
                type = 0
                groupType = 0
                title = appContext.getString(R.string.today_fortune)
                mDayCardList.add(this)
            }
            //明日运势
            GsonUtils.getInstance().fromJson(todayJson, HomePageBean.TodayBean::class.java).apply {
                type = 1
                groupType = 0
                title = appContext.getString(R.string.tomorrow_fortune)
                mDayCardList.add(this)
            }

        }
        homePageBean?.week?.let {
            val weekJson = GsonUtils.getInstance().toJson(it)
            //本周运势
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                type = 2
                groupType = 1
                title = appContext.getString(R.string.week_fortune)
                mWeekCardList.add(this)
            }
            //本周情感
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                type = 3
                groupType = 1
                // Apart from the first card of the week and month groups, these titles are literal
                // strings rather than string resources.
                title = "本周情感"
                mWeekCardList.add(this)
            }
            //本周学业
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                // The study card is added third but carries type 6, so a card's position in its
                // group and its type number differ for week and month topics.
                type = 6
                groupType = 1
                title = "本周学业"
                mWeekCardList.add(this)
            }
            //本周事业
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                type = 4
                groupType = 1
                title = "本周事业"
                mWeekCardList.add(this)
            }
            //本周财运
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                type = 5
                groupType = 1
                title = "本周财运"
                mWeekCardList.add(this)
            }
            //本周健康
            GsonUtils.getInstance().fromJson(weekJson, HomePageBean.WeekBean::class.java).apply {
                type = 7
                groupType = 1
                title = "本周健康"
                mWeekCardList.add(this)
            }
        }
        homePageBean?.month?.let {
            val monthJson = GsonUtils.getInstance().toJson(it)
            //本月运势
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 8
                groupType = 2
                title = appContext.getString(R.string.month_fortune)
                mMonthCardList.add(this)
            }
            //本月情感
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 9
                groupType = 2
                title = "本月情感"
                mMonthCardList.add(this)
            }
            //本月学业
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 12
                groupType = 2
                title = "本月学业"
                mMonthCardList.add(this)
            }
            //本月事业
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 10
                groupType = 2
                title = "本月事业"
                mMonthCardList.add(this)
            }
            //本月财运
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 11
                groupType = 2
                title = "本月财运"
                mMonthCardList.add(this)
            }
            //本月健康
            GsonUtils.getInstance().fromJson(monthJson, HomePageBean.MonthBean::class.java).apply {
                type = 13
                groupType = 2
                title = "本月健康"
                mMonthCardList.add(this)
            }
        }
        // This matches group 0 in showCardGroupByType: month, then week, then day, each reversed,
        // so today's card ends up last.
        list.addAll(mMonthCardList.asReversed())
        list.addAll(mWeekCardList.asReversed())
        list.addAll(mDayCardList.asReversed())
        return list
    }


}
