/*
 * Shows past feedback entries in a divided list that the view model keeps current. The fragment
 * owns a single list that the adapter reads directly. Each emission of the view model's live list
 * replaces that list's contents in place, and then the whole adapter is redrawn. The observer uses
 * the lateinit adapter, so initializa must run before the first list arrives.
 */
package com.rennorex.astrohome.view.setting

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.FragmentFeedBackHistoryBinding
import com.rennorex.astrohome.view.adapter.FeedBackHistoryAdapter
import com.rennorex.astrohome.vm.FeedBackHistoryVm
import com.prirevan.lib_net.api.module.entity.FeedBack
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.dalrenex.base.utils.RecycleViewDivider

class FeedBackHistoryFragment :
    BaseAppMvvmFragment<FragmentFeedBackHistoryBinding, FeedBackHistoryVm>() {

    private lateinit var mFeedBackHistoryAdapter: FeedBackHistoryAdapter

    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than reassigned,
     * or the adapter would keep showing the old list.
     */
    private val mFeedBackList: ArrayList<FeedBack> = arrayListOf()

    override fun getLayoutId(): Int =
        R.layout.fragment_feed_back_history
    override fun getVariableId(): Int =
        6

    override fun createViewModel(): FeedBackHistoryVm {
        return FeedBackHistoryVm().apply {
            // Observing with the view's lifecycle owner ties updates to the fragment's view rather
            // than the fragment itself.
            liveFeedBackList.observe(viewLifecycleOwner) {
                mFeedBackList.clear()
                mFeedBackList.addAll(it)
                // A full data-set refresh is used because every emission replaces the entire list.
                mFeedBackHistoryAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initializa(savedInstanceState: Bundle?) {
        mFeedBackHistoryAdapter = FeedBackHistoryAdapter(mFeedBackList)
        mViewBind.rvFeedBackList.apply {
            adapter = mFeedBackHistoryAdapter
            addItemDecoration(RecycleViewDivider(appContext, 1, 1, ContextCompat.getColor(appContext, R.color.colorD8D8D8)))
        }
    }
}
