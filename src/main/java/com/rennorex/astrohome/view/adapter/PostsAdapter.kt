/*
 * Lists PostsBean items in two layouts, chosen per item by isSelected: selected items use the
 * essence binding and the others use the normal one. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding into a private holder class, and
 * onBindViewHolder dispatches on the holder's class to showNormalData or showEssenceData. Both
 * fill label, content, avatar and nickname. Both then wire three listeners to the optional
 * OnPostsAdapterListener: the head icon to onReportClick, the share view to onShareClick and the
 * whole row to onMsgClick.
 */
package com.rennorex.astrohome.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennorex.astrohome.databinding.ItemCommunityPostsEssenceBinding
import com.rennorex.astrohome.databinding.ItemCommunityPostsNormalBinding
import com.rennorex.astrohome.listener.OnQuickInterceptClick
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.entity.PostsBean
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.base.kt.displayImage

class PostsAdapter(private var dataList: ArrayList<PostsBean>, private var onPostsAdapterListener: OnPostsAdapterListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_ESSENCE = 1
        private const val TYPE_NORMAL = 0
        /**
         * The private holder types let onBindViewHolder tell the two layouts apart with an is
         * check instead of reading the view type again.
         */
        private class NormalViewHolder(val binding: ItemCommunityPostsNormalBinding) : RecyclerView.ViewHolder(binding.root)
        private class EssenceViewHolder(val binding: ItemCommunityPostsEssenceBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ESSENCE falls through to the normal layout. Views are
        // inflated with an inflater taken from ApplicationHolder's application, not from parent's
        // context.
        return when (viewType) {
            TYPE_ESSENCE -> {
                val viewBinding = ItemCommunityPostsEssenceBinding.inflate(LayoutInflater.from(ApplicationHolder.getApplication()),parent,false)
                EssenceViewHolder(viewBinding)
            }
            else -> {
                val viewBinding = ItemCommunityPostsNormalBinding.inflate(LayoutInflater.from(ApplicationHolder.getApplication()),parent,false)
                NormalViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> { //普通贴类型
                showNormalData(holder, position)
            }
            is EssenceViewHolder -> { //精华贴类型
                showEssenceData(holder, position)
            }
        }
    }

    /**
     * 展示普通贴类型
     */
    private fun showNormalData(holder: NormalViewHolder, position: Int) {
        val postsBean = dataList[position]
        // The message count is capped for display: 999 shows as 999, and 1000 or more shows as
        // 999+.
        holder.binding.run {
            tvPostsLabel.text = BaseConstants.CONSTELLATION_DESC[postsBean.astroId]
            tvContent.text = postsBean.content
            //头像
            ivPostsHeadIcon.displayImage(postsBean.headUrl)
            //发表帖子的用户昵称
            tvPostsNickName.text = postsBean.nickName
            //消息数量
            tvPostsMsg.text = if (postsBean.num > 999) "999+" else postsBean.num.toString()
        }
        //举报
        holder.binding.ivPostsHeadIcon.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                // holder.layoutPosition is read at tap time, so it follows rows moved since this
                // bind, while postsBean is the bean captured when the row was bound.
                onPostsAdapterListener?.onReportClick(postsBean, holder.layoutPosition)
            }
        })

        //分享
        holder.binding.tvPostsShare.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onPostsAdapterListener?.onShareClick(postsBean)
            }
        })
        //消息
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onPostsAdapterListener?.onMsgClick(postsBean, holder.layoutPosition)
            }
        })
    }
    /**
     * 展示精华贴类型
     */
    private fun showEssenceData(holder: EssenceViewHolder, position: Int) {
        val postsBean = dataList[position]
        holder.binding.run {
            tvPostsLabel.text = BaseConstants.CONSTELLATION_DESC[postsBean.astroId]
            tvContent.text = postsBean.content
            //头像
            ivPostsHeadIcon.displayImage(postsBean.headUrl)
            //发表帖子的用户昵称
            tvPostsNickName.text = postsBean.nickName

            // commentList and num are passed on every bind, whether or not the layout ends up
            // visible.
            flowUserLayout.setFollowUsers(
                postsBean.commentList,
                postsBean.num
            )
            // Visibility is set on each bind because views are reused. Items get the essence type
            // only when isSelected, so in practice num decides: num 0 gives GONE and num 3 gives
            // VISIBLE.
            flowUserLayout.visibility = if ( postsBean.isSelected&&postsBean.num > 0) View.VISIBLE else View.GONE

        }
        //举报
        holder.binding.ivPostsHeadIcon.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onPostsAdapterListener?.onReportClick(postsBean, holder.layoutPosition)
            }
        })

        //分享
        holder.binding.ivShare.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                onPostsAdapterListener?.onShareClick(postsBean)
            }
        })

        //消息
        holder.itemView.setOnClickListener(object : OnQuickInterceptClick() {
            // Rebound with each bind, so the tap reports this row's bean instead of a bean from
            // the view's earlier use.
            override fun onNoDoubleClick(v: View) {
                onPostsAdapterListener?.onMsgClick(postsBean, holder.layoutPosition)
            }
        })

    }

    override fun getItemCount() = dataList.size
    /**
     * RecyclerView calls this per position before creating or reusing a holder. The returned type
     * keys both the recycled-holder pool and the branch taken in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isSelected) TYPE_ESSENCE else TYPE_NORMAL
    }

}
