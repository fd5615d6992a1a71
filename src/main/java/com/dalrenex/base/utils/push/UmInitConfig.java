/*
 * Calls run in a fixed order: SDK init, then the keys for three share platforms, then push
 * registration. The device token is stored in AppDataManager only from the registration callback,
 * so this code sets it only after registration succeeds.
 */
package com.dalrenex.base.utils.push;

import android.content.Context;

import com.dalrenex.base.constants.Constants;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.LogUtils;
import com.prirevan.push.PushConstants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟初始化：统计、分享平台参数、推送注册（设备 token 存入 AppDataManager）
 */
public class UmInitConfig {

    public void UMinit(Context context) {
        UMConfigure.init(context, PushConstants.UMENG_APPKEY, PushConstants.CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, PushConstants.UMENG_MESSAGE_SECRET);
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRETE);
        PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_APP_key);
        PlatformConfig.setSinaWeibo(Constants.SINA_APP_ID, Constants.SINA_APP_key, "http://sns.whalecloud.com");
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Overwrites any previously stored token with the one from this registration.
                AppDataManager.getInstance().setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // Failure is only logged; no token is stored and no retry happens here.
                LogUtils.e("push register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
