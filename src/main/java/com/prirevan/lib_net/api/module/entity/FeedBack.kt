/*
 * One piece of feedback's text and its reply, both null until set.
 */
package com.prirevan.lib_net.api.module.entity

class FeedBack {
    var content: String? = null
    var reply: String? = null
}
