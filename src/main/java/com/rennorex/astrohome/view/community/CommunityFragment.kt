/*
 * Shows a community feed: an image banner that advances on its own, above a paged list of posts
 * loaded through CommunityFragmentVm. The view model's live data drive the screen: banner beans
 * rebuild the banner pages, each post page either replaces or extends mDataList, and a delete
 * index removes one row. A main-looper Handler moves the banner forward every five seconds;
 * dragging and onPause stop it, while an idle scroll and onResume restart it. The filter buttons
 * and the EVENT_FILTER_ASTRO bus event set astroId and reload the list, and
 * EVENT_REFRESH_COMMUNITY_MSG updates one post's comment count in place.
 */
package com.rennorex.astrohome.view.community

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentCommunityBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.utils.getMyUid
import com.rennorex.astrohome.view.adapter.OnPostsAdapterListener
import com.rennorex.astrohome.view.adapter.PostsAdapter
import com.rennorex.astrohome.view.share.SharePostsActivity
import com.rennorex.astrohome.view.web.AppWebViewActivity
import com.rennorex.astrohome.vm.CommunityFragmentVm
import com.rennorex.astrohome.vm.MainVm
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.entity.CommentBean
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.adapter.AppPagerAdapter
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.dalrenex.base.widget.dialog.BottomMenuListDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class CommunityFragment : BaseAppMvvmFragment<FragmentCommunityBinding, CommunityFragmentVm>() {

    private val mainViewMode: MainVm by activityViewModels()

    private val bannerViewList = arrayListOf<ImageView>() // 轮播列表
    /**
     * The adapter wraps this same list instance, so clearing or adding views here and then calling
     * notifyDataSetChanged is how banner pages change.
     */
    private val bannerAdapter = AppPagerAdapter(bannerViewList) // 轮播适配器
    /**
     * Runs on the main thread for each TASK_ID message and moves forward one page, wrapping at the
     * end: with 3 pages at index 2, next is 3 > lastIndex 2, so it goes to 0. It then reschedules
     * itself, which keeps the loop going, and any exception (for example a missing binding) ends
     * quietly.
     */
    private val timeHandler = Handler(Looper.getMainLooper()) {
        try {
            mViewBind.bannerVp.apply {
                val nextPageIndex = currentItem + 1
                setCurrentItem(if (nextPageIndex > bannerViewList.lastIndex) 0 else nextPageIndex, true)
            }
            sendBannerNextDelayed()
        } catch (e: Exception) {
        }
        false
    }

    var menuListDialog: BottomMenuListDialog? = null

    //region ListAdapter
    private val mAdapterListener = object : OnPostsAdapterListener {
        override fun onReportClick(postsBean: PostsBean, layoutPosition: Int) {
            menuListDialog?.dismissAllowingStateLoss()
            // Posts by the current user get no report or shield menu.
            if (postsBean.userId == getMyUid()) return
            // Any earlier dialog is dismissed first, so only one menu is held in menuListDialog at
            // a time.
            menuListDialog =
                BottomMenuListDialog.Builder().addItem(getString(R.string.report),
                    object : OnQuickInterceptClick() {
                        override fun onNoDoubleClick(v: View) {
                            mViewModel?.report(postsBean)
                            menuListDialog?.dismissAllowingStateLoss()
                        }
                    }
                ).addItem(getString(R.string.shield),
                    object : OnQuickInterceptClick() {
                        override fun onNoDoubleClick(v: View) {
                            // Shield receives the index in mDataList, not the adapter's layout
                            // position.
                            mViewModel?.shield(postsBean, getRealIndexRemoveHeader(layoutPosition))
                            menuListDialog?.dismissAllowingStateLoss()
                        }
                    }
                ).setCancel {
                    menuListDialog?.dismissAllowingStateLoss()
                }.build()
            menuListDialog?.show(childFragmentManager)
        }

        override fun onShareClick(postsBean: PostsBean) {
            SharePostsActivity.startAction(activity, postsBean)
        }

        override fun onMsgClick(postsBean: PostsBean, layoutPosition: Int) {
            PostsDetailActivity.startAction(activity, postsBean.id, getRealIndexRemoveHeader(layoutPosition))
        }
    }

    /**
     * The adapter shares this list, so every change to it must be followed by a matching notify
     * call.
     */
    private val mDataList = arrayListOf<PostsBean>()
    private val mDataAdapter = PostsAdapter(mDataList, mAdapterListener)

    //endregion
    override fun createViewModel(): CommunityFragmentVm {
        // Observers are bound to viewLifecycleOwner, so this needs the fragment's view to exist
        // when it runs.
        return CommunityFragmentVm().apply {
            liveBannerBeanList.observe(viewLifecycleOwner) { dataList ->
                if (dataList.isNotEmpty()) {
                    bannerViewList.clear()// 清除
                    // An empty list only stops the timer; pages from an earlier list stay as they
                    // are.
                    mViewBind.bannerVp.adapter = bannerAdapter
                    mViewBind.bannerVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        // Dragging pauses the rotation so it does not fight the user, and
                        // returning to idle restarts the five-second countdown.
                        override fun onPageScrollStateChanged(state: Int) {
                            when (state) {
                                ViewPager.SCROLL_STATE_DRAGGING -> clearBannerNext()
                                ViewPager.SCROLL_STATE_IDLE -> {
                                    sendBannerNextDelayed()
                                }
                            }
                        }
                    })
                    // Deferred until bannerVp is laid out, so the width and height copied into
                    // each ImageView's params are its measured size.
                    mViewBind.bannerVp.post {
                        dataList.forEach { bean ->
                            val imageView = ImageView(appContext).apply {
                                layoutParams = ViewGroup.LayoutParams(mViewBind.bannerVp.width, mViewBind.bannerVp.height)
                                displayImage(bean.image)
                                setOnClickListener(object : OnQuickInterceptClick() {
                                    override fun onNoDoubleClick(v: View) {
                                        try {
                                            // Full-page banners use the overload that passes false
                                            // instead of a title.
                                            if (bean.isFull) {
                                                AppWebViewActivity.startAppWebViewActivity(activity, bean.url, false)
                                            } else {
                                                AppWebViewActivity.startAppWebViewActivity(activity, bean.url, bean.title)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                            }
                            bannerViewList.add(imageView)
                        }
                        bannerAdapter.notifyDataSetChanged()
                        mViewBind.bannerVpIndicator.apply {
                            setViewPager(mViewBind.bannerVp)
                            invalidate()
                        }
                    }
                    // The rotation is scheduled right away, before the posted block fills the
                    // pages; while the list is empty, lastIndex is -1, so the handler simply
                    // selects 0.
                    sendBannerNextDelayed()
                } else {
                    clearBannerNext()
                }
            }
            livePostsBeanList.observe(viewLifecycleOwner) { list ->
                mViewBind.refreshLayout.setEnableLoadMore(list?.size == 10)
                if (isFirstPage()) {
                    // The old size is saved before clear, so the removal notice covers every row
                    // that was on screen.
                    val removeRange = mDataList.size
                    mDataList.clear()
                    mDataAdapter.notifyItemRangeRemoved(0, removeRange)
                }
                if (list != null && list.isNotEmpty()) {
                    // The insert start is saved before addAll: with 10 rows and 10 new ones,
                    // positions 10 to 19 are announced.
                    val insertStart = mDataList.size
                    mDataList.addAll(list)
                    mDataAdapter.notifyItemRangeInserted(insertStart, list.size)
                }
                // Both finish calls run because either a refresh or a load-more may have started
                // this load.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                checkEmptyList()
            }
            // -1 means nothing was removed; any other value is used as a position in mDataList.
            liveDataDeleteIndex.observe(this@CommunityFragment) { index ->
                if (index != -1) {
                    mDataList.removeAt(index)
                    mDataAdapter.notifyItemRangeRemoved(index, 1)
                }
            }
        }
    }

    override fun getVariableId() = 6

    override fun getLayoutId() = R.layout.fragment_community
    override fun initializa(savedInstanceState: Bundle?) {
        mainViewMode.liveReloadPage.observe(viewLifecycleOwner) { rel ->
            mViewModel?.apply {
                // A reload asks for data only when no post page has arrived yet.
                if (livePostsBeanList?.value == null) getAll()
            }
        }
        // 监听主界面切换
        mainViewMode.liveBottomPositionChange.observe(viewLifecycleOwner) {
            try {
                if (it != null) {
                    // Only tab index 1 fetches the unread count; other values and null are
                    // ignored.
                    when (it) {
                        1 -> {
                            mViewModel?.getUnread()// 获取未读
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        mViewBind.rbPostsAll.toggle()
        mViewBind.rbPostsAll.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewBind.rbPostsAll.toggle()
                // astroId -1 means no constellation filter.
                mViewModel?.astroId = -1
                refreshDataList()
            }
        })
        mViewBind.rbPostsMyAstro.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewBind.rbPostsMyAstro.toggle()
                mViewModel?.astroId = AppDataManager.getInstance().userInfo.astro_id
                refreshDataList()
            }
        })
        mViewBind.rbPostsFilter.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                mViewBind.rbPostsFilter.toggle()
                // The choice comes back through the EVENT_FILTER_ASTRO bus event, not through an
                // activity result.
                SelectAstroTextActivity.startAction(activity, mViewModel?.astroId)
            }
        })
        mViewBind.rvList.apply {
            adapter = mDataAdapter
            // Turning off change animations keeps notifyItemRangeChanged on a single post from
            // cross-fading that row.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        mViewBind.refreshLayout.apply {
            // 是否在刷新的时候禁止列表的操作
            setDisableContentWhenRefresh(true)
            // 是否在加载的时候禁止列表的操作
            setDisableContentWhenLoading(true)
            // 刷新数据
            setOnRefreshListener {
                refreshDataList()
            }
            // 加载更多
            setOnLoadMoreListener {
                // Loads the next page; the livePostsBeanList observer appends it because it is not
                // the first page.
                mViewModel?.getDataListMore()
            }
        }

        mViewBind.floatingActionButton.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                val astroId = mViewModel?.astroId ?: -1
                // A filtered astroId is used as an index into CONSTELLATION_DESC, so it must fall
                // within that array; -1 passes null.
                PublishPostsActivity.startAction(activity,
                    if (astroId == -1) null else BaseConstants.CONSTELLATION_DESC[astroId])
            }
        })
        // 监听刷新消息
        LiveEventBus.get("EVENT_REFRESH_COMMUNITY_MSG", Int::class.java)
            .observe(viewLifecycleOwner, Observer { position ->
                try {
                    // position is used as an index into mDataList; an out-of-range value is caught
                    // and only printed.
                    val item = mDataList[position]
                    item.num += 1
                    if (item.isSelected) {
                        // The comments go into a new list that replaces item.commentList, so the
                        // old list is never changed. The new entry carries only the current user's
                        // uid, avatar and nickname.
                        val commentList = arrayListOf<CommentBean>()
                        item.commentList?.let { commentList.addAll(it) }
                        commentList.add(CommentBean().apply {
                            userId = AppDataManager.getInstance().userInfo.uid
                            headUrl = AppDataManager.getInstance().userInfo.head_url
                            nickName = AppDataManager.getInstance().userInfo.nick_name
                        })
                        item.commentList = commentList
                    }
                    mDataList[position] = item
                    // Only that one row is rebound, and with change animations off it does not
                    // flash.
                    mDataAdapter.notifyItemRangeChanged(position, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

        // 选择星座
        LiveEventBus.get("EVENT_FILTER_ASTRO", Int::class.java)
            .observe(viewLifecycleOwner, Observer {
                // The chosen id becomes the filter, and the list is reloaded through getDataList.
                mViewModel?.astroId = it
                refreshDataList()
            })
    }

    private fun refreshDataList() {
        mViewModel?.getDataList()
    }

    /**
     * With one header row, layout position 3 maps to data index 2.
     */
    private fun getRealIndexRemoveHeader(layoutPosition: Int) = layoutPosition - mViewBind.rvList.headersCount
    private fun checkEmptyList() {
    }

    private val TASK_DELAY = 5000L //5S
    private val TASK_ID: Int = 0 // 延时刷新任务id

    internal fun sendBannerNextDelayed() {
        // Removing the pending message first keeps at most one advance queued, so repeated calls
        // restart the five-second wait instead of stacking.
        timeHandler.removeMessages(TASK_ID)
        timeHandler.sendEmptyMessageDelayed(TASK_ID, TASK_DELAY)
    }

    internal fun clearBannerNext() {
        timeHandler.removeMessages(TASK_ID)
        // Clearing with null drops every callback and message on this handler, which also covers
        // the TASK_ID removal above.
        timeHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Rotation resumes only if banner pages were already built.
        if (bannerViewList.isNotEmpty()) sendBannerNextDelayed()
    }

    override fun onPause() {
        // The timer stops before super.onPause, so no page change fires while the fragment is
        // paused.
        clearBannerNext()
        super.onPause()
    }
}
