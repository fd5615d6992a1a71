/*
 * Callbacks that PostsAdapter fires for share, head-icon (report) and whole-row (message) clicks.
 * The last two also get the holder's layout position.
 */
package com.rennorex.astrohome.view.adapter

import com.prirevan.lib_net.api.module.entity.PostsBean

interface OnPostsAdapterListener {
    /**
     * 分享点击
     */
    fun onShareClick(postsBean:PostsBean)

    /**
     * 举报点击
     */
    fun onReportClick(postsBean: PostsBean, layoutPosition: Int)

    /**
     * 信息点击
     */
    fun onMsgClick(postsBean: PostsBean, layoutPosition: Int)

}
