/*
 * Shows one community post with its comment thread and lets the user append a comment. The view
 * model drives the screen through four LiveData streams observed in createViewModel: post header,
 * comment total, paged comment lists and the user's own newly posted comment. Each stream updates
 * either the header binding or the shared mDataList, and the adapter is told the exact range that
 * changed. Pull-to-refresh and load-more call back into the view model, which sends results
 * through those same streams. The send button posts the trimmed input together with the form index
 * read from the launch intent.
 */
package com.rennorex.astrohome.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ActivityPostsDetailBinding
import com.rennorex.astrohome.databinding.ActivityPostsDetailHeaderBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.rennorex.astrohome.view.adapter.PostsDetailAdapter
import com.rennorex.astrohome.vm.PostsDetailVm
import com.prirevan.lib_net.api.module.entity.CommentBean
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.dalrenex.base.utils.KeyboardUtils

class PostsDetailActivity : BaseAPPMvvmActivity<ActivityPostsDetailBinding, PostsDetailVm>() {

    private lateinit var headViewBinding: ActivityPostsDetailHeaderBinding

    /**
     * Backing list shared with mDataAdapter; every change to it here is followed by a matching
     * notifyItem* call so the adapter's positions stay in step.
     */
    private val mDataList = ArrayList<CommentBean>()
    private val mDataAdapter = PostsDetailAdapter(mDataList)

    override fun getLayoutId(): Int {
        return R.layout.activity_posts_detail
    }

    override fun getVariableId(): Int {
        return 6
    }

    override fun createViewModel(): PostsDetailVm {
        val vm = PostsDetailVm()
        val liveDataHeader = vm.liveDataHeader
        liveDataHeader.observe(this, { page: PostsBean ->
            headViewBinding.ivPostsHeadIcon.displayImage(page.headUrl)
            headViewBinding.tvPostsNickName.text = page.nickName
            headViewBinding.tvContent.text = page.content
        })
        val total = vm.liveCommentTotal
        total.observe(this, { integer: Int? -> headViewBinding.tvNum.text = "评论(${integer})" })
        val liveDataList = vm.liveDataList
        liveDataList.observe(this, { items: List<CommentBean>? ->
            mBinding.refreshLayout.setEnableLoadMore(items?.size == 10)
            // On the first page (a refresh) the old rows are removed before the new ones are
            // added, so refreshing replaces the list instead of appending to it.
            if (vm.isFirstPage()) {
                val oldCount = mDataList.size
                mDataList.clear()
                mDataAdapter.notifyItemRangeRemoved(0, oldCount)
            }
            items?.let {
                if (items.isNotEmpty()) {
                    // New rows go after the current last row; with 10 existing comments and 10 new
                    // ones, the range inserted is positions 10 through 19.
                    val insertStart = mDataList.size
                    mDataList.addAll(items)
                    mDataAdapter.notifyItemRangeInserted(insertStart, items.size)
                }
            }
            // Both finish calls run for every result, so whichever of refresh or load-more started
            // the request is stopped.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            checkEmptyList()
        })
        val liveDataSelf = vm.liveDataSelf
        // The user's own comment is appended at the end rather than refetched, and clearing the
        // input then hides the send button through the text watcher.
        liveDataSelf.observe(this, { commentBean: CommentBean ->
            mDataList.add(commentBean)
            mDataAdapter.notifyItemInserted(mDataList.lastIndex)
            mBinding.etContent.setText(Editable.Factory.getInstance().newEditable(""))
        })
        return vm
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val intent = intent
        var formIndex = -1
        if (intent != null) {
            // Defaults to -1 when the extra is missing; the value is passed unchanged to
            // postComment.
            formIndex = intent.getIntExtra("KEY_FORM_INDEX", -1)
        }
        val rvList = mBinding.rvList
        rvList.setAdapter(mDataAdapter)

        // header view init
        headViewBinding = ActivityPostsDetailHeaderBinding.inflate(
            LayoutInflater.from(applicationContext), rvList, false
        )
        // The header scrolls with the comments as the list's first row, and the observers fill it
        // through headViewBinding.
        rvList.addHeaderView(headViewBinding.getRoot())
        rvList.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        val refreshLayout = mBinding.refreshLayout
        // The list can't be touched while a refresh or load-more is running, so the user can't
        // scroll or tap rows mid-update.
        refreshLayout.setDisableContentWhenRefresh(true)
        refreshLayout.setDisableContentWhenLoading(true)
        refreshLayout.setOnRefreshListener { mViewModel?.getDataList() }
        refreshLayout.setOnLoadMoreListener { mViewModel?.getDataListMore() }

        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming drops spaces and control characters, so input that is only whitespace
                // keeps the send button hidden.
                val contentStr = mBinding.etContent.text.toString().trim { it <= ' ' }
                mBinding.tvSend.visibility = if (contentStr.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // 拦截touch事件
        mBinding.layoutBottom.setOnTouchListener { _, _ -> true }

        mBinding.tvSend.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                // Focus and keyboard are cleared before posting, so the keyboard is already down
                // when the new comment appears.
                mBinding.etContent.clearFocus()
                KeyboardUtils.hideSoftInput(mBinding.etContent)
                val contentStr = mBinding.etContent.text.toString().trim { it <= ' ' }
                mViewModel?.postComment(contentStr, formIndex)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(activity)
    }

    private fun checkEmptyList() {
    }

    companion object {
        @JvmStatic
        fun startAction(activity: Activity?, postsId: Int?, formIndex: Int = -1) {
            val intent = Intent(activity, PostsDetailActivity::class.java)
            intent.putExtra("KEY_ID", postsId)
            intent.putExtra("KEY_FORM_INDEX", formIndex)
            // With a null activity the intent is built but nothing is started.
            activity?.startActivity(intent)
        }
    }

}
