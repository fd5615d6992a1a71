package com.prirevan.lib_net.api.module.entity

/**
 * orderinfo is the Alipay order string, wechatpay the WeChat pay request.
 */
class OrderPayEntity {
    var orderinfo: String = ""
    var wechatpay: WechatPay = WechatPay()

    class WechatPay {
        var appid: String = ""
        var partnerid: String = ""
        var prepayid: String = ""
        var packageValue: String = ""
        var noncestr: String = ""
        var timestamp: String = ""
        var sign: String = ""
    }
}
