/*
 * Shows user comments in a BaseQuickAdapter, with each row's name, text, avatar and an optional
 * channel icon. convert hands each item to the holder's binView, and the holder looks up its four
 * views once when it is created.
 */
package com.rennorex.astrohome.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennorex.astrohome.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirevan.lib_net.api.module.entity.UsersCommentsEntity
import com.dalrenex.base.base.kt.displayImage

class UsersCommentsListAdapter(datas: MutableList<UsersCommentsEntity>):BaseQuickAdapter<UsersCommentsEntity,
        UsersCommentsListAdapter.UsersCommomViewHolder>(R.layout.layout_item_users_comments_list,datas){

    /**
     * Holds the same list reference given to the constructor, so changes made to that list through
     * the constructor argument are visible here.
     */
    var datas:List<UsersCommentsEntity> = emptyList();

    init {
        this.datas = datas
    }

    override fun convert(holder: UsersCommomViewHolder, item: UsersCommentsEntity) {
        holder.binView(item)
    }

    /**
     * The views are found once per holder and reused on every bind.
     */
    class UsersCommomViewHolder(view: View) : BaseViewHolder(view) {

        var tvName = view.findViewById<TextView>(R.id.tvName)
        var tvContent = view.findViewById<TextView>(R.id.tvContent)

        var ivChannelIcon : ImageView = view.findViewById(R.id.ivChannelIcon)
        var ivDeskThemeItemIcon : ImageView = view.findViewById(R.id.ivDeskThemeItemIcon)


        fun binView(item: UsersCommentsEntity){

            tvName.text = item.name
            tvContent.text = item.content

            // The avatar is loaded from headUrl on every bind, with no check for an empty value.
            ivDeskThemeItemIcon.displayImage(item.headUrl)

            // A channel URL is loaded only when it is non-empty. For null or empty, the icon view
            // is cleared.
            if(!item.channelUrl.isNullOrEmpty()){
                ivChannelIcon.displayImage(item.channelUrl)
            } else {
                ivChannelIcon.setImageDrawable(null)
            }
        }

    }

}
