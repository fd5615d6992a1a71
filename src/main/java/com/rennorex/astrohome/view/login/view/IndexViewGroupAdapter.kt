/*
 * Binds title strings whose first and last entries are placeholders that render blank. The entry
 * at selectPosi uses the large layout, and every other real entry uses the small one.
 * setSelectPosition changes the highlight, redraws all items and, after 300 ms, scrolls toward the
 * item after the selected one.
 */
package com.rennorex.astrohome.view.login.view

import android.view.View
import androidx.databinding.DataBindingUtil
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.PagerTitleLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrenex.base.utils.UIUtils

class IndexViewGroupAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.pager_title_layout, data
) {
    /**
     * Index into data, counting the leading placeholder. The default 0 is a placeholder, so
     * nothing is highlighted until a position of 1 or more is set.
     */
    var selectPosi = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        val pagerTitleLayoutBinding: PagerTitleLayoutBinding? =
            DataBindingUtil.bind(holder.itemView)
        // The position is looked up by value, so equal strings all resolve to the first match's
        // index.
        val itemPosition = getItemPosition(item)
        // Both layouts are hidden and their text cleared on every bind, so a recycled holder never
        // keeps the previous item's state.
        pagerTitleLayoutBinding!!.rlBigContent.visibility = View.INVISIBLE
        pagerTitleLayoutBinding.rlSmallContent.visibility = View.INVISIBLE
        pagerTitleLayoutBinding.tvContent.text = ""
        pagerTitleLayoutBinding.tvSmallContent.text = ""
        // 首尾两项为占位项，不显示内容
        if (itemPosition == 0 || itemPosition == data.size - 1) {
            return
        }
        if (itemPosition == selectPosi) {
            pagerTitleLayoutBinding.rlBigContent.visibility = View.VISIBLE
            pagerTitleLayoutBinding.tvContent.text = item
        } else {
            pagerTitleLayoutBinding.rlSmallContent.visibility = View.VISIBLE
            pagerTitleLayoutBinding.tvSmallContent.text = item
        }
    }

    fun setSelectPosition(posi: Int) {
        selectPosi = posi
        notifyDataSetChanged()
        // With posi 2, the list scrolls to position 3 after the delay, pulling the following entry
        // into view.
        UIUtils.postDelayed({
            recyclerView.scrollToPosition(posi + 1)
        }, 300L)
    }
}
