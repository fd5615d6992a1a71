/*
 * Callbacks from MyPostsAdapter for a row tap, and for a more-icon tap with the row's position.
 */
package com.rennorex.astrohome.view.adapter

import com.prirevan.lib_net.api.module.entity.PostsBean

interface OnMyPostsAdapterListener {
    fun onItemClick(itemBean : PostsBean)
    fun onItemMoreClick(itemBean: PostsBean,adapterPosition : Int)
}
