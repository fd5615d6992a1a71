/*
 * Shows SelectAstroEntity items as image-plus-name rows and reports taps by position. Each holder
 * comes from ItemSelectAstroBinding. onBindViewHolder fills it from the shared dataList, and a tap
 * calls the optional listener with the row's current layout position.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemSelectAstroBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.SelectAstroEntity
import com.dalrenex.base.base.kt.BindingViewHolder

/**
 * Keeps the caller's ArrayList by reference, so changes the caller makes appear after the usual
 * notify calls. A null listener makes taps do nothing.
 */
class SelectAstroAdapter(
    private var dataList: ArrayList<SelectAstroEntity>,
    private var onItemClickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingViewHolder<ItemSelectAstroBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemSelectAstroBinding> {
        // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean) method
        val binding = ItemSelectAstroBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSelectAstroBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSelectAstroBinding>,
        position: Int
    ) {
        val itemBean = dataList[position]
        holder.binding.run {
            ivAstroImage.setImageResource(itemBean.img)
            tvAstroText.text = itemBean.name
        }
        // A new listener replaces the old one on every bind because holders are recycled across
        // rows. holder.layoutPosition is read at tap time rather than at bind time, so it stays
        // correct if rows shift after binding.
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick(){
            override fun onNoDoubleClick(v: View) {
                onItemClickListener?.invoke(holder.layoutPosition)
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
