package com.prirevan.lib_net.api.module.entity

/**
 * The result map of Alipay's PayTask.payV2.
 */
class AliPayResult(result: Map<String, String>) {
    val isPaySuccess = result["resultStatus"] == "9000"
}
