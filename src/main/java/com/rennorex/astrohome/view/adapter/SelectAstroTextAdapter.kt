/*
 * Shows SelectAstroEntity items as text-only rows whose selected state follows each entity's
 * isSelected flag, and reports taps by position. Rows come from ItemSelectAstroTextBinding and the
 * shared dataList, and the optional listener receives the row's layout position at tap time.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemSelectAstroTextBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.entity.SelectAstroEntity
import com.dalrenex.base.base.kt.BindingViewHolder

class SelectAstroTextAdapter(
    private var dataList: ArrayList<SelectAstroEntity>,
    private var onItemClickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingViewHolder<ItemSelectAstroTextBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemSelectAstroTextBinding> {
        // Inflate the binding through its static inflate(LayoutInflater, ViewGroup, boolean) method
        val binding = ItemSelectAstroTextBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemSelectAstroTextBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSelectAstroTextBinding>,
        position: Int
    ) {
        val itemBean = dataList[position]
        holder.binding.run {
            tvAstroText.text = itemBean.name
            // isSelected is set on every bind because holders are reused, and a row recycled from
            // a selected entry would otherwise keep its highlight. When the caller flips
            // isSelected in dataList, the row changes only after a notify call rebinds it.
            tvAstroText.isSelected = itemBean.isSelected
        }
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick(){
            override fun onNoDoubleClick(v: View) {
                // Passes the layoutPosition read at tap time. A null listener turns the tap into a
                // no-op.
                onItemClickListener?.invoke(holder.layoutPosition)
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
