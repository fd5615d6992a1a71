/*
 * Binds a list of entities to rows showing an image and a name, and marks as selected the row
 * whose position equals the index stored in AppDataManager. The list order must therefore match
 * that index. Clicks are forwarded as the row's position to a single optional listener.
 */
package com.rennorex.astrohome.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenex.base.base.kt.BindingViewHolder
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.SettingSelectEntity
import com.prirevan.lib_net.api.module.listener.OnItemPositionClickListener
import com.rennorex.astrohome.databinding.ItemSettingSelectViewBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick

/**
 * 星座选择列表，当前星座的条目为选中状态；点击回调的位置即星座 id
 */
class SettingSelectAdapter(context: Context) :
    RecyclerView.Adapter<BindingViewHolder<ItemSettingSelectViewBinding>>() {

    private val inflater = LayoutInflater.from(context)
    private var dataList: List<SettingSelectEntity> = emptyList()
    private var onItemPositionClickListener: OnItemPositionClickListener? = null

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    fun notifyDataSetChanged(list: List<SettingSelectEntity>) {
        dataList = list
        notifyDataSetChanged()
    }

    fun setOnItemPositionClickListener(listener: OnItemPositionClickListener) {
        onItemPositionClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemSettingSelectViewBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSettingSelectViewBinding>, position: Int) {
        val item = dataList[position]
        holder.binding.itemSettingSelectImageView.setImageResource(item.img)
        holder.binding.itemSettingSelectTextView.text = item.name
        // The selection is read from AppDataManager at bind time. A change there shows only after
        // the rows are rebound, for example through notifyDataSetChanged(list).
        holder.itemView.isSelected = position == AppDataManager.getInstance().selectConstellationIndex
        // A new listener is set on each bind, replacing the previous one on the recycled view.
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // layoutPosition is read at click time, not captured at bind time, so the reported
                // position stays right if rows move after binding.
                onItemPositionClickListener?.onClick(holder.layoutPosition)
            }
        })
    }

    override fun getItemCount() = dataList.size
}
