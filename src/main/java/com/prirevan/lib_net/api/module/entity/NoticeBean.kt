package com.prirevan.lib_net.api.module.entity

/**
 * A reply to one of my posts; posts is the text of that post.
 */
class NoticeBean {
    var postsId = 0
    var headUrl: String = ""
    var nickName: String = ""
    var content: String = ""
    var posts: String = ""
}
