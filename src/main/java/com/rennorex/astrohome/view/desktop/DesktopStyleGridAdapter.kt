/*
 * Binds each theme entry from DesktopWidgetDataManager's allDesktopThemeData to one image cell,
 * choosing the preview drawable by the theme's name.
 */
package com.rennorex.astrohome.view.desktop

import com.rennorex.astrohome.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager

/**
 * The item list is fetched from the manager singleton once, when the adapter is constructed.
 */
class DesktopStyleGridAdapter : BaseQuickAdapter<ThemeEntity, BaseViewHolder>(
    R.layout.layout_item_iamgeview,
    DesktopWidgetDataManager.getInstance().allDesktopThemeData
) {
    override fun convert(helper: BaseViewHolder, item: ThemeEntity) {
        // A name that matches none of the three branches sets no image and leaves the image view
        // as it was.
        when (item.name) {
            ThemeEntity.Theme_Style_Default_name -> {
                helper.setImageResource(R.id.imageView, R.drawable.ic_bg_desk_top_0)
            }
            ThemeEntity.Theme_Style_1_name -> {
                helper.setImageResource(R.id.imageView, R.drawable.ic_bg_desktop_black_normal_1)
            }
            ThemeEntity.Theme_Style_2_name -> {
                helper.setImageResource(R.id.imageView, R.drawable.ic_bg_desktop_gold_normal_1)
            }
        }
    }

}
