// Stand-in for the Douyin open SDK (not served here): requests are taken as sent, and no answer comes back.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.ShareToContact;

public class DouYinOpenApi {
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        return false;
    }

    public boolean share(Share.Request request) {
        return true;
    }

    public boolean shareToContacts(ShareToContact.Request request) {
        return true;
    }

    public boolean isAppSupportShareToContacts() {
        return false;
    }
}
