/*
 * Payment request body: goods_type is fixed at construction, and pay_type is set afterwards.
 */
package com.prirevan.lib_net.api.module.entity

/**
 * pay_type: "1" WeChat, "2" Alipay.
 */
class PayRequestEntity(var goods_type: String) {
    var pay_type: String = ""
}
