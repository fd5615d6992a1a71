/*
 * A comment's author and text; Serializable, with userId 0 and the strings null until filled.
 */
package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

class CommentBean : Serializable {
    var userId = 0
    var headUrl: String? = null
    var nickName: String? = null
    var content: String? = null
}
