/*
 * Lists the user's own posts with pull-to-refresh and load-more, and gives each post a bottom menu
 * to share or delete it. Gestures call getDataList and getDataListMore on MyPostsVm, and its
 * liveDataList results replace or extend mDataList, which the adapter holds by reference. Deletion
 * runs the other way: the menu passes the post id and its adapter position to postDeletePosts. The
 * index the view model then posts on liveDataDeleteIndex removes that row from both the list and
 * the adapter.
 */
package com.rennorex.astrohome.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityMyPostsBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.adapter.MyPostsAdapter
import com.rennorex.astrohome.view.adapter.OnMyPostsAdapterListener
import com.rennorex.astrohome.view.share.SharePostsActivity
import com.rennorex.astrohome.vm.MyPostsVm
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.widget.dialog.BottomMenuListDialog
import kotlin.jvm.JvmStatic

class MyPostsActivity : BaseAPPMvvmActivity<ActivityMyPostsBinding, MyPostsVm>() {
    /**
     * Holds the last menu built, so a new menu can dismiss the previous one and each menu item can
     * close the dialog it belongs to.
     */
    private var menuListDialog: BottomMenuListDialog? = null

    private val mDataList = arrayListOf<PostsBean>()
    private var mAdapterListener = object : OnMyPostsAdapterListener {
        override fun onItemClick(itemBean: PostsBean) {
            //去帖子详情
            PostsDetailActivity.startAction(this@MyPostsActivity, itemBean.id)
        }

        // adapterPosition is captured when the menu opens, and it is the value that later returns
        // through liveDataDeleteIndex to choose the row to remove.
        override fun onItemMoreClick(itemBean: PostsBean, adapterPosition: Int) {
            // Closes any menu still showing before building a new one, so repeated taps on More do
            // not stack menus.
            menuListDialog?.dismissAllowingStateLoss()
            menuListDialog = BottomMenuListDialog.Builder()
                .addItem(getString(R.string.share),object : OnQuickInterceptClick(){
                    override fun onNoDoubleClick(v: View) {
                        //分享
                        SharePostsActivity.startAction(activity, itemBean)
                        menuListDialog?.dismissAllowingStateLoss()
                    }
                })
                .addItem(getString(R.string.delete), object : OnQuickInterceptClick(){
                    override fun onNoDoubleClick(v: View) {
                        //删除
                        mViewModel?.postDeletePosts(itemBean.id, adapterPosition)
                        menuListDialog?.dismissAllowingStateLoss()
                    }
                })
                .setCancel(View.OnClickListener {
                    menuListDialog?.dismissAllowingStateLoss()
                })
                .build()

            menuListDialog?.show(supportFragmentManager)
        }
    }

    private val mDataAdapter = MyPostsAdapter(mDataList, mAdapterListener)
    override fun createViewModel(): MyPostsVm {
        val viewModel = MyPostsVm()
        viewModel.run {
            liveDataList.observe(this@MyPostsActivity) {
                // Uses the same paging rule as the message list, where exactly 10 results keep
                // load-more on. A first page of 10 over 25 shown rows removes rows 0 to 24 and
                // inserts 10 at index 0. A following page of 4 then appends at index 10 and turns
                // load-more off.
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
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                checkEmptyList()
            }
            // A value of -1 means there is no row to remove, and any other value must be a valid
            // index into mDataList. The list and the adapter are updated together, so only that
            // one row animates out.
            liveDataDeleteIndex.observe(this@MyPostsActivity) { deleteIndex ->
                if (deleteIndex != -1) {
                    mDataList.removeAt(deleteIndex)
                    mDataAdapter.notifyItemRangeRemoved(deleteIndex, 1)
                }
            }
        }
        return viewModel
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_my_posts
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.run {
            rvList.adapter = mDataAdapter
            (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false // 取消刷新动画
        }
        mBinding.refreshLayout.run {
            // Content cannot be touched during a refresh or load, so taps and menu actions cannot
            // target rows that are about to be replaced.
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
            val intent = Intent(activity, MyPostsActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
