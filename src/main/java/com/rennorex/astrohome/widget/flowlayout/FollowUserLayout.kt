/*
 * Shows up to two follower avatars, plus a badge with the number of remaining followers once the
 * total count is above two. setFollowUsers copies the given list into followUsers, stores
 * followNum and then redraws. insertFollowUsers puts a user at the front of that stored list and
 * redraws with the count raised by one, so it builds on whatever the last setFollowUsers stored.
 */
package com.rennorex.astrohome.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennorex.astrohome.databinding.LayoutFollowUsersBinding
import com.prirevan.lib_net.api.module.entity.CommentBean
import com.dalrenex.base.base.kt.displayImage

class FollowUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutFollowUsersBinding.inflate(LayoutInflater.from(context), this, true)
    private var followNum = 0
    private var followUsers: ArrayList<CommentBean> = arrayListOf()

    fun setFollowUsers(followUsers: List<CommentBean>?, followNum: Int) {
        this.followUsers.clear()
        followUsers?.let { this.followUsers.addAll(followUsers) }
        this.followNum = followNum
        // A null list still clears the stored users and stores the count, but the views are left
        // as they were.
        followUsers ?: return

        // Everything is hidden first so that a shorter list leaves no stale icons or badge.
        mBinding.ivUserIcon1.visibility = View.GONE
        mBinding.ivUserIcon2.visibility = View.GONE

        mBinding.layoutUserIconMore.visibility = View.GONE

        if (followUsers.isNotEmpty()) {
            mBinding.ivUserIcon1.displayImage(followUsers[0].headUrl)
            mBinding.ivUserIcon1.visibility = View.VISIBLE

            if (followUsers.size > 1) {
                mBinding.ivUserIcon2.displayImage(followUsers[1].headUrl)
                mBinding.ivUserIcon2.visibility = View.VISIBLE

                // The badge depends on followNum, not on the list size, and it shows only when the
                // list holds at least two users.
                if (followNum > 2) {
                    //超过两个，显示剩余数量
                    mBinding.layoutUserIconMore.visibility = View.VISIBLE
                    val moreCount = followNum - 2
                    // For example, followNum 5 gives "3+", and followNum 150 gives "99+".
                    mBinding.tvUserMoreCount.text = if (moreCount > 99) "99+" else "${moreCount}+"
                }
            }
        }
    }

    // 插入新用户 （同时更新总关注数）
    fun insertFollowUsers(entity: CommentBean) {
        followUsers.add(0, entity)
        // A copy is needed because setFollowUsers clears followUsers before adding; passing the
        // same list would leave it empty.
        val newUsers = ArrayList(followUsers)
        setFollowUsers(newUsers, followNum + 1)
    }
}
