// Stand-in for Alipay's H5PayResultModel (see PayTask): the H5 pay result, with the page to return to.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl;
    }
}
