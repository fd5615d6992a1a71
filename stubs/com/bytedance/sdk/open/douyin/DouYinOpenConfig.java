// Stand-in for the Douyin open SDK (not served here): nothing reaches Douyin, so the client key is not kept.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public DouYinOpenConfig(String clientKey) {
    }
}
