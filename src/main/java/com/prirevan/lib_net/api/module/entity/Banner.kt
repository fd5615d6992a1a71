package com.prirevan.lib_net.api.module.entity

/**
 * A community banner: image is shown, url opens on a tap (full screen when isFull, else under title).
 */
class Banner {
    var image: String = ""
    var isFull = false
    var url: String = ""
    var title: String = ""
}
