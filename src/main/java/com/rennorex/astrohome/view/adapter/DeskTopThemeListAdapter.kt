/*
 * Shows the desktop theme choices. The list starts with the one-entry data built by initListData.
 * Each row shows either a solid colour or the default background, the theme name, and a selected
 * state taken from the entity.
 */
package com.rennorex.astrohome.view.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennorex.astrohome.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.dalrenex.base.base.kt.displayImage

class DeskTopThemeListAdapter : BaseQuickAdapter<ThemeEntity,DeskTopThemeListAdapter.DeskTopThemeViewHolder>(
    R.layout.layout_item_desktop_theme_list, initListData()){

    init {
        initListData()
    }

    override fun convert(holder: DeskTopThemeViewHolder, item: ThemeEntity) {
        // A bgColor above 0 is used as a colour resource id. A value of 0 or below falls back to
        // the default drawable.
        if (item.bgColor>0){
            holder.ivDeskThemeItemIcon.displayImage(ColorDrawable(ContextCompat.getColor(context, item.bgColor)))
        }else{
            holder.ivDeskThemeItemIcon.displayImage(R.drawable.ic_bg_desk_top_0)
        }
        holder.tvDeskThemeItemName.text=item.name
        // isSelected is set on every bind, true only for selected equal to 1, so a reused row
        // never keeps an old selection.
        holder.rlContent.isSelected=item.selected==1
    }

    /**
     * The three views are looked up once per holder rather than on every convert.
     */
    class DeskTopThemeViewHolder(view:View) : BaseViewHolder(view){
        var rlContent: RelativeLayout
        var ivDeskThemeItemIcon: ImageView
        var tvDeskThemeItemName:TextView
        init {
            rlContent=view.findViewById<RelativeLayout>(R.id.rlContent)
            ivDeskThemeItemIcon=view.findViewById<ImageView>(R.id.ivDeskThemeItemIcon)
            tvDeskThemeItemName=view.findViewById<TextView>(R.id.tvDeskThemeItemName)
        }


    }
}
