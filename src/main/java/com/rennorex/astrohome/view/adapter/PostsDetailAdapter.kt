/*
 * Shows CommentBean replies to a post as ItemCommentBinding rows holding avatar, nickname and
 * content. Rows are inflated by invoking the binding's static inflate through reflection, and no
 * click handling is attached.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemCommentBinding
import com.prirevan.lib_net.api.module.entity.CommentBean
import com.dalrenex.base.base.kt.BindingViewHolder
import com.dalrenex.base.base.kt.displayImage

/**
 * 主贴回复
 */
class PostsDetailAdapter(private var dataList: ArrayList<CommentBean>) : RecyclerView.Adapter<BindingViewHolder<ItemCommentBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCommentBinding> {
        return inflate(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemCommentBinding>, position: Int) {
        val bean = dataList[position]
        holder.binding.run {
            //头像
            ivPostsHeadIcon.displayImage(bean.headUrl)
            //昵称
            tvPostsNickName.text = bean.nickName
            tvContent.text = bean.content
        }
    }

    private fun inflate(parent: ViewGroup): BindingViewHolder<ItemCommentBinding> {
        // getMethod throws NoSuchMethodException if the binding has no inflate taking exactly
        // (LayoutInflater, ViewGroup, boolean). The cast then fixes the result type.
        val viewBinding = ItemCommentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemCommentBinding
        return BindingViewHolder(viewBinding)
    }

    /**
     * Reads the list size at call time. The list is not copied, so callers must notify the adapter
     * after changing it.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
