/*
 * Shows the feedback history, one row per FeedBack in the list given at construction. Each row
 * holds the question text and the reply. The row count follows that list's size.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemFeedBackBinding
import com.prirevan.lib_net.api.module.entity.FeedBack
import com.dalrenex.base.base.kt.BindingViewHolder

class FeedBackHistoryAdapter(private var dataList: ArrayList<FeedBack>) :
    RecyclerView.Adapter<BindingViewHolder<ItemFeedBackBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemFeedBackBinding> {
        val binding = ItemFeedBackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemFeedBackBinding>, position: Int) {
        // With an empty list the count is 0, so this return only guards against an index into an
        // empty list.
        if (dataList.isEmpty()) {
            return
        }
        val feedBack = dataList[position]
        // Null or empty content leaves tvAsk blank, so the row never keeps text this holder
        // last showed. The reply below follows the same rule.
        holder.binding.tvAsk.text = ""
        feedBack.content?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvAsk.text = feedBack.content
            }
        }
        holder.binding.tvAnswer.text = ""
        feedBack.reply?.let {
            if (it.isNotEmpty()) {
                holder.binding.tvAnswer.text = feedBack.reply
            }
        }
    }

    /**
     * The count reads the same private list that onBindViewHolder indexes, so position always
     * falls within the count.
     */
    override fun getItemCount(): Int = dataList.size
}
