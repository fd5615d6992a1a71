/*
 * Binds a list of ItemIndexBean to RecyclerView rows that show the index name, a lock state and an
 * in-use mark. A full bind sets the name, redraws both icons and installs a click handler that
 * passes the row's bean to the optional callback. A partial refresh with an ItemIndexBean payload
 * goes through updateSmallIcons only, so the lock and selection state can change without rebinding
 * the name or the listener.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.ItemPersonalIndexBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.ItemIndexBean
import com.dalrenex.base.base.kt.BindingViewHolder

/**
 * 个人中心 - 指数列表适配器
 * 支持选中/锁定状态更新
 */
class PersonalIndexAdapter(
    private var dataList: ArrayList<ItemIndexBean>,
    private var onItemClickListener: ((ItemIndexBean) -> Unit)? = null
) : RecyclerView.Adapter<BindingViewHolder<ItemPersonalIndexBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemPersonalIndexBinding> {
        val binding = ItemPersonalIndexBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPersonalIndexBinding>, position: Int) {
        // With an empty list the method returns before indexing, so the row is left as it was.
        if (dataList.isEmpty()) return
        val indexBean = dataList[position]

        // 指数名称
        holder.binding.tvIndexName.text = indexBean.name

        // 小锁与选中图标
        updateSmallIcons(holder, indexBean)

        // 点击事件
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            // The bean is the one captured at bind time, and each full bind installs a new
            // listener, so a recycled row reports the item it currently shows.
            override fun onNoDoubleClick(v: View) {
                onItemClickListener?.invoke(indexBean)
            }
        })
    }

    /**
     * 更新锁和选中图标（也用于局部刷新）
     */
    private fun updateSmallIcons(
        holder: BindingViewHolder<ItemPersonalIndexBinding>,
        indexBean: ItemIndexBean
    ) {
        // 锁定状态
        if (indexBean.isInLock) {
            // Both branches set visibility and background, so a recycled row never keeps the other
            // state's lock icon or drawable.
            holder.binding.ivLock.visibility = View.VISIBLE
            holder.binding.layoutIndexBg.setBackgroundResource(R.drawable.bg_personal_index_lock)
        } else {
            holder.binding.ivLock.visibility = View.GONE
            holder.binding.layoutIndexBg.setBackgroundResource(R.drawable.bg_personal_index_normal)
        }

        // 选中状态
        holder.binding.ivSelected.visibility = if (indexBean.isInUse) View.VISIBLE else View.GONE
    }

    /**
     * A partial refresh takes the icon state from the payload bean itself, not from
     * dataList[position], and ignores payloads of other types. With no payload it falls back to
     * super, which runs the two-argument full bind.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemPersonalIndexBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it is ItemIndexBean) {
                    updateSmallIcons(holder, it)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount() = dataList.size
}
