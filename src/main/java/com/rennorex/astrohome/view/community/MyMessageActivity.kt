/*
 * Shows the user's notices in a paged list with pull-to-refresh and load-more, and opens the post
 * behind a notice on tap. The refresh and load-more gestures call getDataList and getDataListMore
 * on the view model. Their liveDataList results arrive at the observer set up in createViewModel.
 * That observer either replaces or extends mDataList, which the adapter shares by reference, and
 * then ends the refresh or load indicator.
 */
package com.rennorex.astrohome.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityMyMessageBinding
import com.rennorex.astrohome.view.adapter.MyMessageAdapter
import com.rennorex.astrohome.view.adapter.OnMyMessageAdapterListener
import com.rennorex.astrohome.vm.MyMessageVm
import com.prirevan.lib_net.api.module.entity.NoticeBean
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class MyMessageActivity : BaseAPPMvvmActivity<ActivityMyMessageBinding, MyMessageVm>() {

    private val mDataList = arrayListOf<NoticeBean>()
    private var mAdapterListener = object : OnMyMessageAdapterListener {
        override fun onItemClick(itemBean: NoticeBean) {
            //去帖子详情
            PostsDetailActivity.startAction(this@MyMessageActivity, itemBean.postsId)
        }
    }

    private val mDataAdapter = MyMessageAdapter(mDataList, mAdapterListener)
    override fun createViewModel(): MyMessageVm {
        val viewModel = MyMessageVm()
        viewModel.run {
            // A result of exactly 10 items leaves load-more on, and a shorter or null result turns
            // it off. On the first page the old rows are cleared first: with 20 rows shown and a
            // first-page result of 10, rows 0 to 19 are removed and then 10 are inserted at index
            // 0. A later page of 10 is appended at index 10.
            liveDataList.observe(this@MyMessageActivity) {
                mBinding.refreshLayout.setEnableLoadMore(it?.size == 10)
                if (viewModel.isFirstPage()) {
                    val beforeSize = mDataList.size
                    mDataList.clear()
                    mDataAdapter.notifyItemRangeRemoved(0, beforeSize)
                }
                if (!it.isNullOrEmpty()) {
                    val beforeSize = mDataList.size
                    mDataList.addAll(it)
                    mDataAdapter.notifyItemRangeInserted(beforeSize, it.size)
                }
                // Both finish calls run on every result, so whichever gesture started the request
                // stops its indicator.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                checkEmptyList()
            }
        }
        return viewModel
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_my_message
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Posts a null payload on the EVENT_REFRESH_UNREAD key each time this screen initializes,
        // so any observer of that key receives it.
        LiveEventBus.get<Any>("EVENT_REFRESH_UNREAD").post(null)
        mBinding.run {
            rvList.adapter = mDataAdapter
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false // 取消刷新动画
        }
        mBinding.refreshLayout.run {
            // Blocks touches on the list while a refresh or load-more runs, so taps cannot land on
            // rows the observer is about to remove or shift.
            setDisableContentWhenRefresh(true)
            setDisableContentWhenLoading(true)
            setOnRefreshListener {
                mViewModel?.getDataList()
            }
            setOnLoadMoreListener {
                mViewModel?.getDataListMore()
            }
        }

    }

    private fun checkEmptyList() {
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, MyMessageActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
