package com.prirevan.lib_net.api.module.entity

/**
 * The newest version; content's lines are separated by '&'.
 */
class AppInfo {
    var version: String = ""
    var content: String = ""
    var isForcedUpdate = false

    fun getFormatContent() = content.replace("&", "\n")
}
