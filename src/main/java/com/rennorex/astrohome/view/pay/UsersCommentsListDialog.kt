/*
 * Shows a bottom popup listing user comments, with two title tabs that reload the list from
 * LoginRepository using order type 0 or 1. The binding is inflated in onCreateContentView. The
 * init block then sets up the RecyclerView, loads order type 0 and wires the clicks. Each load
 * replaces the whole list and redraws the adapter. Dismissing the popup also clears PayHelper's
 * subscriptions.
 */
package com.rennorex.astrohome.view.pay

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.LayoutUserCommentsDialogBinding
import com.rennorex.astrohome.view.adapter.UsersCommentsListAdapter
import com.rennorex.astrohome.view.repository.LoginRepository
import com.prirevan.lib_net.api.module.entity.UsersCommentsEntity
import com.dalrenex.base.utils.RecycleViewDivider
import razerdp.basepopup.BasePopupWindow

class UsersCommentsListDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Set only in onCreateContentView, but intView reads it from the init block, so the content
     * view must already be created by then or the lateinit access throws.
     */
    private lateinit var mBinding: LayoutUserCommentsDialogBinding
    /**
     * Passed to the adapter in initRecyclerview and refilled in place by each load.
     */
    private val mListData= mutableListOf<UsersCommentsEntity>()

    init {
        popupGravity = Gravity.BOTTOM
        intView(context)
    }

    private fun intView(context: Context){
        initRecyclerview()
        // The left tab starts selected to match the initial load with order type 0.
        mBinding.tvTitleLeft.isSelected=true
        getListDatasFromUrl(0)
        mBinding.llRootView.setOnClickListener {
            this.dismiss(true)
        }
        mBinding.tvTitleLeft.setOnClickListener {
            // Selecting one tab deselects the other, so exactly one stays selected.
            it.isSelected=true
            mBinding.tvTitleRight.isSelected=false
            getListDatasFromUrl(0)
        }
        mBinding.tvTitleRight.setOnClickListener {
            it.isSelected=true
            mBinding.tvTitleLeft.isSelected=false
            getListDatasFromUrl(1)
        }
    }

    private fun getListDatasFromUrl(orderType:Int){
        LoginRepository.getCommentsListData(orderType,
            (object : Function1<List<UsersCommentsEntity>?, Unit> {
                override fun invoke(p1: List<UsersCommentsEntity>?) {
                    // A null result leaves the list empty rather than keeping the previous tab's
                    // comments.
                    mListData.clear()
                    if (p1 != null) {
                        mListData.addAll(p1)
                    }
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }))
    }

    private fun initRecyclerview(){
        mBinding.recyclerView.run {
            layoutManager=LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider(
                    context,
                    1,
                    1,
                    ContextCompat.getColor(context, R.color.colorF2FDFF)
                )
            )
            adapter= UsersCommentsListAdapter(mListData)
        }
    }
    override fun onCreateContentView(): View {
        mBinding = DataBindingUtil.inflate<LayoutUserCommentsDialogBinding>(
            LayoutInflater.from(context),
            R.layout.layout_user_comments_dialog,
            null,
            false
        )
        return mBinding.root
    }

    fun showDialog(){
        showPopupWindow()
    }
    override fun onCreateShowAnimation(): Animation {
        // Slides from 1f to 0f on show and back from 0f to 1f on dismiss, both with duration 200.
        return getTranslateVerticalAnimation(1f, 0f, 200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 200)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears every subscription held by PayHelper, including any payment still in progress.
        PayHelper.unSubscribe()
    }
}
