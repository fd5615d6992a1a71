/*
 * Forwards each payment response to RxBus and then closes, reusing the parent's intent handling.
 */
package com.rennorex.astrohome.wxapi;

import com.dalrenex.base.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果：发到 RxBus，由 PayHelper 接收
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        RxBus.getDefault().post(resp);
        finish();
    }
}
