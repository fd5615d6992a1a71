/*
 * Builds a stack of swipeable fortune cards from the home-page data held by the activity-shared
 * MainVm. convertToCardList splits each HomePageBean into four per-group lists (day 0, week 1,
 * month 2, stars 3), each card being a separate copy of its section, and showCardGroupByType
 * flattens them into mSwipeCardList so the chosen group comes last. After a swipe or a back step,
 * the groupType of the last list item is passed to MainVm.notifyCardGroupTypeChanged, and values
 * seen on liveChangeCardGroupType reorder the stack again. The adapter is created in
 * initRvSwipeCard, which must run before any data is observed, because refreshCardData uses it.
 */
package com.rennorex.astrohome.view

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentCardBinding
import com.rennorex.astrohome.view.adapter.SwipeCardAdapter
import com.rennorex.astrohome.view.share.ShareActivity
import com.rennorex.astrohome.view.web.AppWebViewActivity
import com.rennorex.astrohome.vm.CardFragmentVm
import com.rennorex.astrohome.vm.MainVm
import com.rennorex.astrohome.widget.swipecard.SwipeCardCallback
import com.rennorex.astrohome.widget.swipecard.SwipeCardLayoutManager
import com.prirevan.lib_net.api.module.AppDataManager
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
     * Scoped to the host activity, so the home-page data and the group-type changes are shared
     * with other screens of that activity.
     */
    val mainViewMode: MainVm by activityViewModels()

    private lateinit var mSwipeCardAdapter: SwipeCardAdapter

    /**
     * The adapter is given this same instance, so refreshCardData changes its contents in place
     * and never replaces the reference.
     */
    val mSwipeCardList = ArrayList<SwipeCardBean>()

    /**
     * The four group lists are replaced with new instances by every convertToCardList call; until
     * data arrives they are empty, and any reorder then yields an empty stack.
     */
    private var mDayCardList = ArrayList<SwipeCardBean>()

    private var mWeekCardList = ArrayList<SwipeCardBean>()

    private var mMonthCardList = ArrayList<SwipeCardBean>()

    private var mStarsCardList = ArrayList<SwipeCardBean>()

    override fun createViewModel(): CardFragmentVm {
        return CardFragmentVm()
    }

    override fun getVariableId(): Int {
        return 6
    }

    /**
     * Copies the new list into the shared backing list and redraws every item; dataList must not
     * be mSwipeCardList itself, or the clear would empty it first.
     */
    private fun refreshCardData(dataList: List<SwipeCardBean>) {
        mSwipeCardList.clear() //清空数据源
        mSwipeCardList.addAll(dataList) //添加新数据源
        mSwipeCardAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card
    }

    override fun initializa(savedInstanceState: Bundle?) {
        // Returning true consumes every touch on tvTop, so those touches never reach the views
        // below it.
        mViewBind.tvTop.setOnTouchListener { view, motionEvent -> true }

        // Must precede the observer below, since refreshCardData reads the lateinit adapter.
        initRvSwipeCard()
        // The group lists are rebuilt on every emission, even when new activities are found, so
        // the stars-first reorder works on current data.
        mainViewMode.liveHomePageBean.observe(viewLifecycleOwner){
            //本地排序
            val mCardDataList = convertToCardList(it)

            //判断是否有新的活动
            if (mainViewMode.checkNewActivities(it)){
                // Group 3 is appended last, so the stars card ends at the end of the list.
                showCardGroupByType(3)      //新的活动显示星象分组
            }else{
                refreshCardData(mCardDataList)
            }
        }
    }


    /**
     * 初始化RecyclerView 滑动卡片
     */
    private fun initRvSwipeCard() {
        mSwipeCardAdapter = SwipeCardAdapter(ApplicationHolder.getApplication(), mSwipeCardList)
        val rvSwipeCard = mViewBind.rvSwipeCard
        rvSwipeCard.layoutManager = SwipeCardLayoutManager()
        rvSwipeCard.adapter = mSwipeCardAdapter
        // With no animator, the full-list refreshes after each reorder run without item
        // animations.
        rvSwipeCard.itemAnimator = null
        val cardCallback: SwipeCardCallback<SwipeCardBean> = object : SwipeCardCallback<SwipeCardBean>(mSwipeCardAdapter) {
            override fun canSwipe(): Boolean {
                return true
            }

            override fun onSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int, fraction: Float) {
            }

            override fun onSwipeFinished(t: SwipeCardBean, direction: Int) {
                //通知分组类型
                try {
                    // last() throws NoSuchElementException on an empty list; the catch prints it,
                    // and then no group change is reported.
                    mainViewMode.notifyCardGroupTypeChanged(mSwipeCardList.last().groupType)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onAllSwipeFinished() {

            }
        }
        // ItemTouchHelper sends the RecyclerView's swipe gestures to cardCallback, which triggers
        // onSwipeFinished above.
        val itemTouchHelper = ItemTouchHelper(cardCallback)
        itemTouchHelper.attachToRecyclerView(rvSwipeCard)
        mSwipeCardAdapter.setOnItemSwipeCardListener(object : com.rennorex.astrohome.view.adapter.SwipeCardAdapter.OnItemSwipeCardListener {
            override fun onShare(cardType: Int) {
                ShareActivity.startAction(activity, cardType)
            }

            override fun onDownload(screenShotBitmap: Bitmap) {
                // Below Android 10 (Q), WRITE_EXTERNAL_STORAGE is requested first, and the image
                // is saved only when it is granted; a denial saves nothing and shows no toast.
                // From Q on, the image is saved directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val mPermissions = RxPermissions(this@CardFragment)
                    mPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : RxBusSubscriber<Boolean?>() {
                        override fun onEvent(aBoolean: Boolean?) {
                            if (aBoolean == true) saveToSystemPictures(screenShotBitmap)
                        }

                        override fun onFailure(errMsg: String) {}
                    })
                } else {
                    saveToSystemPictures(screenShotBitmap)
                }
            }

            private fun saveToSystemPictures(screenShotBitmap: Bitmap) {
                // The save runs between showLoading and hideLoading on the calling thread, and the
                // success toast follows without checking what the save returned.
                mViewModel?.showLoading()
                ImageUtils.saveBitmapToSystemPictures(ApplicationHolder.getApplication(), screenShotBitmap)
                mViewModel?.hideLoading()
                showToast(R.string.save_success)
            }

            override fun onBack() {
                //回退
                cardCallback.swipeCardBack()

                //通知分组类型
                try {
                    mainViewMode.notifyCardGroupTypeChanged(mSwipeCardList.last().groupType)
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }

            override fun goAppWebViewActivity(url: String?, title: String?) {
                try {
                    AppWebViewActivity.startAppWebViewActivity(activity, url, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        //卡片分组类型变化后重新排序
        mainViewMode.liveChangeCardGroupType.observe(viewLifecycleOwner){

            showCardGroupByType(it)
        }

    }

    /**
     * 根据type刷新最顶层显示卡片
     */
    private fun showCardGroupByType(groupType: Int) {

        // Each branch appends the groups in falling cyclic order (3, 2, 1, 0 wrapped around)
        // ending with the chosen one, each reversed. For type 1 the order is day, stars, month,
        // week, so the group just before the chosen one is always the next group, (type + 1) mod
        // 4. Values outside 0..3 leave the list unchanged.
        when(groupType){
            0 -> {
                //天
                var dayCards = ArrayList<SwipeCardBean>()
                dayCards.addAll(mStarsCardList.asReversed())
                dayCards.addAll(mMonthCardList.asReversed())
                dayCards.addAll(mWeekCardList.asReversed())
                dayCards.addAll(mDayCardList.asReversed())

                // With two day cards [today, tomorrow], the result ends …, tomorrow, today, so
                // today's card comes last.
                refreshCardData(dayCards)
            }
            1 -> {
                //周
                var weekCards = ArrayList<SwipeCardBean>()
                weekCards.addAll(mDayCardList.asReversed())
                weekCards.addAll(mStarsCardList.asReversed())
                weekCards.addAll(mMonthCardList.asReversed())
                weekCards.addAll(mWeekCardList.asReversed())
                refreshCardData(weekCards)
            }
            2 -> {
                //月
                var monthCards = ArrayList<SwipeCardBean>()
                monthCards.addAll(mWeekCardList.asReversed())
                monthCards.addAll(mDayCardList.asReversed())
                monthCards.addAll(mStarsCardList.asReversed())
                monthCards.addAll(mMonthCardList.asReversed())
                refreshCardData(monthCards)
            }
            3 -> {
                //星象
                var cards = ArrayList<SwipeCardBean>()
                cards.addAll(mMonthCardList.asReversed())
                cards.addAll(mWeekCardList.asReversed())
                cards.addAll(mDayCardList.asReversed())
                cards.addAll(mStarsCardList.asReversed())
                refreshCardData(cards)
            }
        }
    }



    /**
     * 卡片按时间和学业显示排序
     */
    private fun convertToCardList(homePageBean: HomePageBean?): List<SwipeCardBean> {

        // Decides whether the third week and month card shows study (types 6/12) or career (types
        // 4/10), with the matching title.
        val showStudy = AppDataManager.getInstance().userInfo.studyShow()
        // New lists are created, not cleared, so a null bean or a missing section leaves that
        // group empty instead of keeping earlier cards.
        mDayCardList = ArrayList<SwipeCardBean>()
        mWeekCardList  = ArrayList<SwipeCardBean>()
        mMonthCardList  = ArrayList<SwipeCardBean>()
        mStarsCardList  = ArrayList<SwipeCardBean>()
        val cardList: ArrayList<SwipeCardBean> = ArrayList<SwipeCardBean>()
        if (homePageBean != null) {
            //今日数据
            val today: HomePageBean.TodayBean? = homePageBean.today
            if (today != null) {
                // Each card is parsed again from the same JSON, so every card is a separate object
                // and setType, groupType and title on one do not change the others.
                val todayJsonStr: String? = GsonUtils.getInstance().toJson(today)

                //今日
                val card1: HomePageBean.TodayBean = GsonUtils.getInstance().fromJson(todayJsonStr, HomePageBean.TodayBean::class.java)
                // Each card gets its own type code (0 to 14, with 4/6 and 10/12 chosen by
                // showStudy); groupType sets which group list it joins and which group is reported
                // after a swipe.
                card1.setType(0)
                card1.groupType = 0
                card1.title = appContext.getString(R.string.today_fortune)
                mDayCardList.add(card1)

                //明日
                val card2: HomePageBean.TodayBean = GsonUtils.getInstance().fromJson(todayJsonStr, HomePageBean.TodayBean::class.java)
                card2.setType(1)
                card2.groupType = 0
                card2.title = appContext.getString(R.string.tomorrow_fortune)
                mDayCardList.add(card2)
            }
            //本周数据
            val week: HomePageBean.WeekBean? = homePageBean.week
            if (week != null) {
                val weekJsonStr: String? = GsonUtils.getInstance().toJson(week)

                //本周
                val card1: HomePageBean.WeekBean = GsonUtils.getInstance().fromJson(weekJsonStr, HomePageBean.WeekBean::class.java)
                card1.setType(2)
                card1.groupType = 1
                card1.title = appContext.getString(R.string.week_fortune)
                mWeekCardList.add(card1)

                //本周情感
                val card2: HomePageBean.WeekBean = GsonUtils.getInstance().fromJson(weekJsonStr, HomePageBean.WeekBean::class.java)
                card2.setType(3)
                card2.groupType = 1
                // Unlike the today, week and month titles, this title and the other literal ones
                // below are fixed strings, not string resources.
                card2.title = "本周情感"
                mWeekCardList.add(card2)

                //本周事业/学业
                val card3: HomePageBean.WeekBean = GsonUtils.getInstance().fromJson(weekJsonStr, HomePageBean.WeekBean::class.java)
                card3.setType((if (showStudy) 6 else 4))
                card3.groupType = 1
                card3.title = (if (showStudy) "本周学业" else "本周事业")
                mWeekCardList.add(card3)

                //本周财运
                val card4: HomePageBean.WeekBean = GsonUtils.getInstance().fromJson(weekJsonStr, HomePageBean.WeekBean::class.java)
                card4.setType(5)
                card4.groupType = 1
                card4.title = "本周财运"
                mWeekCardList.add(card4)

                //本周健康
                val card5: HomePageBean.WeekBean = GsonUtils.getInstance().fromJson(weekJsonStr, HomePageBean.WeekBean::class.java)
                card5.setType(7)
                card5.groupType = 1
                card5.title = "本周健康"
                mWeekCardList.add(card5)
            }
            //本月数据
            val month: HomePageBean.MonthBean? = homePageBean.month
            if (month != null) {
                val monthJsonStr: String? = GsonUtils.getInstance().toJson(month)

                //本月
                val card1: HomePageBean.MonthBean = GsonUtils.getInstance().fromJson(monthJsonStr, HomePageBean.MonthBean::class.java)
                card1.setType(8)
                card1.groupType = 2
                card1.title = appContext.getString(R.string.month_fortune)
                mMonthCardList.add(card1)

                //本月情感
                val card2: HomePageBean.MonthBean = GsonUtils.getInstance().fromJson(monthJsonStr, HomePageBean.MonthBean::class.java)
                card2.setType(9)
                card2.groupType = 2
                card2.title = "本月情感"
                mMonthCardList.add(card2)

                //本月事业/学业
                val card3: HomePageBean.MonthBean = GsonUtils.getInstance().fromJson(monthJsonStr, HomePageBean.MonthBean::class.java)
                card3.setType((if (showStudy) 12 else 10))
                card3.groupType = 2
                card3.title = (if (showStudy) "本月学业" else "本月事业")
                mMonthCardList.add(card3)

                //本月财运
                val card4: HomePageBean.MonthBean = GsonUtils.getInstance().fromJson(monthJsonStr, HomePageBean.MonthBean::class.java)
                card4.setType(11)
                card4.groupType = 2
                card4.title = "本月财运"
                mMonthCardList.add(card4)

                //本月健康
                val card5: HomePageBean.MonthBean = GsonUtils.getInstance().fromJson(monthJsonStr, HomePageBean.MonthBean::class.java)
                card5.setType(13)
                card5.groupType = 2
                card5.title = "本月健康"
                mMonthCardList.add(card5)
            }
            //星象数据
            val stars: HomePageBean.StarsBean? = homePageBean.stars
            if (stars != null) {
                val halfYearJsonStr: String? = GsonUtils.getInstance().toJson(stars)
                val card: HomePageBean.StarsBean = GsonUtils.getInstance().fromJson(halfYearJsonStr, HomePageBean.StarsBean::class.java)
                card.setType(14)
                card.groupType = 3
                // The stars card keeps the title from the server data, not a local string.
                card.title = stars.title
                mStarsCardList.add(card)
            }
        }
        // This order is the same as showCardGroupByType(0). With full data: stars (1), month cards
        // 5 to 1, week cards 5 to 1, then tomorrow and today, giving 13 cards with today's card
        // last.
        cardList.addAll(mStarsCardList.asReversed())
        cardList.addAll(mMonthCardList.asReversed())
        cardList.addAll(mWeekCardList.asReversed())
        cardList.addAll(mDayCardList.asReversed())
        // Returns an empty list when homePageBean is null; the group lists are then empty too.
        return cardList
    }


}
