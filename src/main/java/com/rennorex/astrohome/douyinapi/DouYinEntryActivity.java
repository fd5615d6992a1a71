/*
 * Receives callbacks from the Douyin open SDK. onCreate builds a DouYinOpenApi for this activity
 * and hands it the launching intent; the SDK then reports back through onReq, onResp or
 * onErrorIntent. A share response with a nonzero error code, or an intent the SDK cannot handle,
 * leads to a toast and a debug log; other callbacks do nothing.
 */
package com.rennorex.astrohome.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rennorex.astrohome.R;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.prirevan.lib_net.api.module.LogUtils;
import com.dalrenex.base.utils.UIUtils;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    private static final String TAG = "DouYinEntryActivity";

    /**
     * Package-private; set in onCreate and null before it runs.
     */
    DouYinOpenApi douYinOpenApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }


    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Only type 4 is handled, its object cast to Share.Response. An errorCode of 0 passes
        // silently, and every other type falls to the empty default.
        switch (baseResp.getType()) {
            // share response
            case 4:
                final Share.Response response = (Share.Response) baseResp;

                if (response.errorCode != 0) {
                    UIUtils.showToast(R.string.share_failed);
                    LogUtils.dTag(TAG, "分享失败" + ",errorCode: " + response.errorCode + "subcode" + response.subErrorCode + " Error Msg : " + response.errorMsg);
                }
                break;
            default:
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // 错误数据
        UIUtils.showToast(R.string.share_failed);
        LogUtils.dTag(TAG, "Intent出错");
    }
}
