package com.prirevan.lib_net.api.module.entity

/**
 * A home-screen widget theme; bgColor is a color resource id, 0 for none.
 */
class ThemeEntity(var name: String = Theme_Style_Default_name) {
    var bgColor = 0
    var selected = 0

    companion object {
        const val Theme_Style_Default_name = "default"
        const val Theme_Style_1_name = "black"
        const val Theme_Style_2_name = "gold"
    }
}
