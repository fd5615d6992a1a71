package com.prirevan.lib_net.api.module.entity

/**
 * errCode: WeChat's BaseResp.errCode, -900 WeChat too old to pay, -1 the request wasn't sent.
 */
class WxPayResult(errCode: Int) {
    val isSucceed = errCode == 0
    val errInfo = when (errCode) {
        -2 -> "支付已取消"
        -900 -> "微信版本过低，不支持支付"
        else -> "支付失败"
    }
}
