// Stand-in for the Douyin open SDK (not served here): share to a Douyin contact.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.base.MediaContent;

public class ShareToContact {
    public static class Request {
        public MediaContent mMediaContent;
    }
}
