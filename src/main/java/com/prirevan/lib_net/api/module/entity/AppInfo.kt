package com.prirevan.lib_net.api.module.entity

/**
 * The newest version; content's lines are separated by '&'.
 */
class AppInfo {
    var version: String = ""
    var content: String = ""
    /** The server's forced_update: 1 when the update can't be put off. */
    var forced_update = 0
    val isForcedUpdate get() = forced_update == 1

    fun getFormatContent() = content.replace("&", "\n")
}
