/*
 * Shows NoticeBean entries as ItemMessageBinding rows. onCreateViewHolder inflates a row through
 * reflection. onBindViewHolder fills the avatar, nickname, content and original-post text from the
 * bean at that position. A row tap passes that bean to the optional OnMyMessageAdapterListener.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemMessageBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.NoticeBean
import com.dalrenex.base.base.kt.BindingViewHolder
import com.dalrenex.base.base.kt.displayImage

/**
 * Holds the list it was given without copying it, so changes made to that list elsewhere need a
 * notify call on the adapter. With a null listener, taps do nothing.
 */
class MyMessageAdapter(private var dataList: ArrayList<NoticeBean>, private var onMyMessageAdapterListener: OnMyMessageAdapterListener? = null) :
    RecyclerView.Adapter<BindingViewHolder<ItemMessageBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemMessageBinding> {
        return inflate(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMessageBinding>, position: Int) {
        val itemBean = dataList[position]
        holder.binding.run {
            //头像
            ivPostsHeadIcon.displayImage(itemBean.headUrl)
            //发表帖子的用户昵称
            tvPostsNickName.text = itemBean.nickName
            tvContent.text = itemBean.content
            //帖子的原始内容
            tvOriginalPosts.text = itemBean.posts

        }
        // Replaced on each bind because holders are recycled. The new listener captures this row's
        // bean rather than the bean the view showed before.
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onMyMessageAdapterListener?.onItemClick(itemBean)
            }
        })
    }

    private fun inflate(
        parent: ViewGroup,
    ): BindingViewHolder<ItemMessageBinding> {
        // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) and invokes it
        // with a null receiver. Passing false leaves attaching the row to the RecyclerView.
        val viewBinding = ItemMessageBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMessageBinding
        return BindingViewHolder(viewBinding)
    }

    override fun getItemCount() = dataList.size
}
