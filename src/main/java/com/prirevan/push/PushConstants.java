/*
 * Static configuration for push delivery: a channel name, plus app keys, ids and secrets for each
 * vendor push channel.
 */
package com.prirevan.push;

public class PushConstants {

    /**
     * 渠道名
     */
    public static final String CHANNEL = "offical";

    /**
     * 友盟后台的信息
     */
    //应用key
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    //push_key
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";


    /**
     * 小米推送参数
     */
    public static String XIAOMI_ID = "YOUR_XIAOMI_ID";
    public static final String XIAOMI_KEY = "YOUR_XIAOMI_KEY";

    /**
     * 魅族推送参数
     */
    public static String MEIZU_APPID = "YOUR_MEIZU_APPID";
    /**
     * MEIZU_APPID, MEIZU_APPKEY, XIAOMI_ID, OPPO_ID and OPPO_KET are not final, so code can
     * reassign them at runtime, unlike the final keys and secrets.
     */
    public static String MEIZU_APPKEY = "YOUR_MEIZU_APPKEY";


    /**
     * OPPO推送参数
     */
    public static String OPPO_ID = "YOUR_OPPO_ID";

    public static String OPPO_KET = "YOUR_OPPO_KEY";

    public static final String OPPO_SECRET = "YOUR_OPPO_SECRET";

}
