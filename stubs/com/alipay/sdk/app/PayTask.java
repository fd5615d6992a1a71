// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android): the served SDK calls Alipay's gateways, which aren't
// here, and opens its cashier. This one never pays: payV2 answers 6001 (the user cancelled), and no URL is a pay URL.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public synchronized boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
