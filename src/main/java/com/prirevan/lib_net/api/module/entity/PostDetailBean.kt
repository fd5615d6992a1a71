/*
 * A post plus its comments wrapped in RespBaseBean; either may be null.
 */
package com.prirevan.lib_net.api.module.entity

class PostDetailBean {
    var postsBean: PostsBean? = null
    var commentList: RespBaseBean<List<CommentBean>>? = null
}
