/*
 * Receives callbacks from the WeChat SDK. The activity builds an API object with the app id from
 * AppDataManager and lets it parse the launching intent. Each request or response callback closes
 * the activity, and so does an intent the SDK does not handle. No content view is set.
 */
package com.rennorex.astrohome.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调入口：交给微信 SDK 解析后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent is not one it can parse, and then no callback
        // will arrive to close the activity.
        if (!WXAPIFactory.createWXAPI(this, AppDataManager.getInstance().getWxAppId()).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
