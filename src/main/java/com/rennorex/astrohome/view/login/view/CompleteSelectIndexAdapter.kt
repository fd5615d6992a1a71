/*
 * Renders one card for each group of index items. Each card is titled by the profile-completion
 * step that matches its position and shows three animated progress bars. Every bind draws three
 * fresh numbers with RandomUtil.getRandomNum(0, 100, 1), so the values change each time a card is
 * rebound. The title at position 3 depends on the user's studyShow() flag, following the same step
 * order BaseSelectIndexFragment uses.
 */
package com.rennorex.astrohome.view.login.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.LayoutItemIndexListBinding
import com.rennorex.astrohome.utils.RandomUtil
import com.rennorex.astrohome.view.login.ECompleteInfoType.*
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.ItemIndexBean

class CompleteSelectIndexAdapter(datas: List<List<ItemIndexBean>>) :
    BaseQuickAdapter<List<ItemIndexBean>, BaseViewHolder>(
        R.layout.layout_item_index_list, datas.toMutableList()
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: List<ItemIndexBean>) {
        val userInfoBean = AppDataManager.getInstance().userInfo
        // The card's position is looked up from the item itself, not passed in, and it decides
        // which step title is shown.
        val itemPosition = getItemPosition(item)
        // Positions above 3 fall to the empty branch and keep whatever title the recycled view
        // already had.
        when (itemPosition) {
            0 -> {
                helper.setText(R.id.tvTitle, CompleteInfoType_select_zhishu_1.getTitleName())
            }
            1 -> {
                helper.setText(R.id.tvTitle, CompleteInfoType_select_zhishu_2.getTitleName())
            }
            2 -> {
                helper.setText(R.id.tvTitle, CompleteInfoType_select_zhishu_3.getTitleName())
            }
            3 -> {
                if (userInfoBean.studyShow()) {
                    helper.setText(R.id.tvTitle, CompleteInfoType_select_zhishu_5.getTitleName())
                } else {
                    helper.setText(R.id.tvTitle, CompleteInfoType_select_zhishu_4.getTitleName())
                }
            }
            else -> {
            }
        }
        // The !! throws if layout_item_index_list is not a data-binding layout.
        val binding = DataBindingUtil.bind<LayoutItemIndexListBinding>(helper.itemView)!!
        val randomNum1 = RandomUtil.getRandomNum(0, 100, 1)[0]
        val randomNum2 = RandomUtil.getRandomNum(0, 100, 1)[0]
        val randomNum3 = RandomUtil.getRandomNum(0, 100, 1)[0]

        // The bar stops at half of the drawn number while the label shows the whole number. For
        // example, 64 shows "64%" with the bar animating from 0 to 32, and 37 goes to 18 because
        // of integer division.
        val animator = ValueAnimator.ofInt(0, randomNum1 / 2)
        animator.duration = 1000
        animator.addUpdateListener {
            binding.progress1.setProgress(it.animatedValue as Int)
        }

        val animator2 = ValueAnimator.ofInt(0, randomNum2 / 2)
        animator2.duration = 1000
        animator2.addUpdateListener {
            binding.progress2.setProgress(it.animatedValue as Int)
        }

        val animator3 = ValueAnimator.ofInt(0, randomNum3 / 2)
        animator3.duration = 1000
        animator3.addUpdateListener {
            binding.progress3.setProgress(it.animatedValue as Int)
        }
        // All three animators start together and each runs for one second.
        animator.start()
        animator2.start()
        animator3.start()

        // item may hold fewer than three entries; a missing entry leaves its label empty.
        binding.tvProgress1.setText("$randomNum1%")
        binding.tvProgressContent1.setText(item.getOrNull(0)?.name ?: "")
        binding.tvProgress2.setText("$randomNum2%")
        binding.tvProgressContent2.setText(item.getOrNull(1)?.name ?: "")
        binding.tvProgress3.setText("$randomNum3%")
        binding.tvProgressContent3.setText(item.getOrNull(2)?.name ?: "")
    }

}
