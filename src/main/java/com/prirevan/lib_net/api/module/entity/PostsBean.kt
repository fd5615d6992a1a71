package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

/**
 * A community post; isSelected marks an essence post, createAt is in seconds.
 */
class PostsBean : Serializable {
    var id = 0
    var userId = 0
    var astroId = 0
    var content: String = ""
    var headUrl: String = ""
    var nickName: String = ""
    var num = 0
    var isSelected = false
    var commentList: List<CommentBean>? = null
    var createAt = 0L
}
