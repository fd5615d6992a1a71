// Stand-in for Alipay's H5PayCallback (see PayTask): never called, as the stand-in intercepts no URL.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
