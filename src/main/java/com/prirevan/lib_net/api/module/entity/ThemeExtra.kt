package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

/**
 * 桌面小组件 额外内容
 */
data class ThemeExtra(
    /**
     * 小组件类型
     */
    var desktopTypeIndex: Int = -1,

    /**
     * 额外的url：（如，运势h5页的url）
     */
    var extraWebUrl: String = "",
) : Serializable
