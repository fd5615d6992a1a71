/*
 * One comment entry; channelUrl alone is nullable, and the other fields start as strings.
 */
package com.prirevan.lib_net.api.module.entity

class UsersCommentsEntity {
    var name: String = ""
    var content: String = ""
    var headUrl: String = ""
    var channelUrl: String? = null
}
