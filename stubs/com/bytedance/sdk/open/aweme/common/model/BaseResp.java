// Stand-in for the Douyin open SDK (not served here): an answer from Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
