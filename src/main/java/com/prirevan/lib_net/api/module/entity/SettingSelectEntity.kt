/*
 * A mutable name and int img pair, with img starting at 0.
 */
package com.prirevan.lib_net.api.module.entity

class SettingSelectEntity {
    var name: String = ""
    var img = 0
}
