/*
 * Mutable holder of title and content text plus three Int media fields, all defaulting to empty or
 * zero.
 */
package com.prirevan.lib_net.api.module.entity

class PayPagerNavigationEntity {
    var content: String ="";
    var title: String ="";
    var imageUrl: Int = 0;

    //顶部视频
    var videoUrl: Int = 0;

    //底部单个显示图片
    var bottomImageUrl: Int = 0;
}
