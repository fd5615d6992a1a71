/*
 * Shows PostsBean entries as ItemMyPostsBinding rows with avatar, nickname, content and a publish
 * date. Rows are inflated by a reflective lookup of the binding's static inflate. Each bind sets
 * two listeners that report to the optional OnMyPostsAdapterListener. A row tap passes the bean,
 * and the more icon passes the bean plus the holder's current layout position.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemMyPostsBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.base.kt.BindingViewHolder
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.utils.DateUtils

class MyPostsAdapter(private var dataList: ArrayList<PostsBean>, private var onMyPostsAdapterListener: OnMyPostsAdapterListener? = null) :
    RecyclerView.Adapter<BindingViewHolder<ItemMyPostsBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemMyPostsBinding> {
        return inflate(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMyPostsBinding>, position: Int) {
        val itemBean = dataList[position]
        //头像
        holder.binding.ivPostsHeadIcon.displayImage(itemBean.headUrl)
        //发表帖子的用户昵称
        holder.binding.tvPostsNickName.text = itemBean.nickName
        holder.binding.tvContent.text = itemBean.content
        //发表时间
        holder.binding.tvDate.text = DateUtils.longToDateStr(itemBean.createAt.toInt() * 1000L, "yyyy-MM-dd")
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onMyPostsAdapterListener?.onItemClick(itemBean)
            }
        })
        //更多的点击
        holder.binding.ivMore.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // layoutPosition is read when the tap happens, not taken from the bind-time
                // position, so it follows rows that moved without being rebound.
                onMyPostsAdapterListener?.onItemMoreClick(itemBean, holder.layoutPosition)
            }
        })

    }

    private fun inflate(
        parent: ViewGroup,
    ): BindingViewHolder<ItemMyPostsBinding> {
        val viewBinding = ItemMyPostsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemMyPostsBinding
        return BindingViewHolder(viewBinding)
    }

    override fun getItemCount() = dataList.size
}
