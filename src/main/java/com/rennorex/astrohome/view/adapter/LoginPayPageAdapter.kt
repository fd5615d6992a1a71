/*
 * Fills the pages of the pay screen from PayPagerNavigationEntity items. Page 0 shows today's luck
 * data, taken from DesktopWidgetDataManager's local entity, in place of the item image. Page 2
 * adds a bottom title image. Every page shows its title, its content and an "n/size" counter.
 * convert turns off recycling and hands bindView the item's position in the data and the data
 * size.
 */
package com.rennorex.astrohome.view.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.rennorex.astrohome.R
import com.rennorex.astrohome.databinding.LayoutItemPayPagesdatasBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevan.lib_net.api.module.entity.DayLuckyEntity
import com.prirevan.lib_net.api.module.entity.HomePageBean
import com.prirevan.lib_net.api.module.entity.PayPagerNavigationEntity
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager

class LoginPayPageAdapter(datas:MutableList<PayPagerNavigationEntity>,var mCallBack: (v: Int) -> Unit) : BaseQuickAdapter<PayPagerNavigationEntity,LoginPayPageAdapter.LoginPayPageViewHolder>(
    R.layout.layout_item_pay_pagesdatas, datas) {

    class LoginPayPageViewHolder(view: View) : BaseViewHolder(view) {
        var viewBind:LayoutItemPayPagesdatasBinding

        init {
            // DataBindingUtil.bind returns null when the view's layout is not a data binding
            // layout, and the !! then throws.
            viewBind=DataBindingUtil.bind(view)!!
        }
        fun bindView(item: PayPagerNavigationEntity, position:Int, size:Int, mCallBack: (v: Int) -> Unit) {
            // ivTitle is hidden first, so only position 2 turns it back on.
            viewBind.ivTitle.visibility=View.GONE
            if (position==0){
                // Position 0 shows the rlContentIndex1 block instead of the content image. The
                // other positions never touch that block.
                viewBind.ivContent.visibility=View.GONE
                initIndex1(viewBind)
            }else{
                // imageUrl is used as a drawable resource id, not as a URL.
                viewBind.ivContent.setImageResource(item.imageUrl)
                viewBind.ivContent.visibility=View.VISIBLE
                if (position==2){
                    viewBind.ivTitle.visibility=View.VISIBLE
                    viewBind.ivTitle.setImageResource(R.mipmap.ic_pay_item_3_bottom_title)
                }
            }
            viewBind.tvTitle.text=item.title
            viewBind.tvContent.text=item.content
            // Example: position 0 with 3 items reads "1/3".
            viewBind.tvNumber.text="${position+1}/${size}"
        }
        private fun initIndex1(viewBind: LayoutItemPayPagesdatasBinding) {
            viewBind.rlContentIndex1.visibility=View.VISIBLE
            val localDayLuckyEntity: DayLuckyEntity =
                DesktopWidgetDataManager.getInstance().localDayLuckyEntity
            viewBind.tvTodayText.text = localDayLuckyEntity.shortCont
            viewBind.tvTitleAdviceText.text = localDayLuckyEntity.todayAdvice
            viewBind.tvTitleShouldText.text = localDayLuckyEntity.luck
            viewBind.tvTitleAvoidText.text = localDayLuckyEntity.bad
            val index: HomePageBean.TodayBean.TodayIndexBean = localDayLuckyEntity.index
           // This runs only when todayIndexBeanList is not null. The list then needs at least
           // three entries, or get(2) throws. Each bar shows num/2 in integer division while the
           // label shows the full number: for num 85 the bar is 42 and the text reads "85%".
           index.todayIndexBeanList?.let { todayIndexBeanList ->
               viewBind.progress0.setProgress(todayIndexBeanList.get(0).num/2)
               viewBind.tvProgress0Num.text=localDayLuckyEntity.index.todayIndexBeanList.get(0).num.toString()+"%"
               viewBind.tvProgress0Name.text=localDayLuckyEntity.index.todayIndexBeanList.get(0).name
               viewBind.progress1.setProgress(todayIndexBeanList.get(1).num/2)
               viewBind.tvProgress1Num.text=localDayLuckyEntity.index.todayIndexBeanList.get(1).num.toString()+"%"
               viewBind.tvProgress1Name.text=localDayLuckyEntity.index.todayIndexBeanList.get(1).name


               viewBind.progress2.setProgress(todayIndexBeanList.get(2).num/2)
               viewBind.tvProgress2Num.text=localDayLuckyEntity.index.todayIndexBeanList.get(2).num.toString()+"%"
               viewBind.tvProgress2Name.text=localDayLuckyEntity.index.todayIndexBeanList.get(2).name
           }
        }

    }

    override fun convert(holder: LoginPayPageViewHolder, item: PayPagerNavigationEntity) {
        // Turning off recycling keeps each holder from being reused for another page, so a view
        // changed for one position never shows up on another.
        holder.setIsRecyclable(false)
        // The position comes from looking the item up in data, not from the holder's adapter
        // position.
        holder.bindView(item,getItemPosition(item),data.size,mCallBack)
    }
}
