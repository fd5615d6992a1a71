/*
 * Collects app-wide codes and names on top of the inherited base constants. It holds activity
 * request codes, file directory names, media filters, head-modified flags, the group and type
 * codes for horoscope cards, and app ids and keys for social platform SDKs.
 */
package com.dalrenex.base.constants;

import com.prirevan.lib_net.api.module.BaseConstants;

public class Constants extends BaseConstants {

    /**
     * The two request codes differ so one result handler can tell a camera capture from a chooser
     * pick.
     */
    public static final int REQUEST_CODE_CAMERA = 3010;
    public static final int REQUEST_CODE_CHOOSE = 3011;

    public static class AppFileDir {
        public static final String IMAGE = "image";
        public static final String SHARE_DATA = "shareData";
    }

    public static class Media {
        /**
         * TYPE_ALL is -1, outside the 0-based single-type codes, so it can never be mistaken for
         * image or video.
         */
        public static final int TYPE_ALL = -1;
        public static final int TYPE_IMAGE = 0;
        public static final int TYPE_VIDEO = 1;
    }

    public static class HeadStatus {
        public static final int UN_MODIFY = 0; //未修改
        public static final int MODIFIED = 1; //已修改
    }

    /**
     * Five topic indexes from 0 to 4, and CardType repeats this order for both its week and month
     * blocks.
     */
    public static class GroupIndexType {
        public static final int FEELING = 0;
        public static final int CAUSE = 1;
        public static final int FORTUNE = 2;
        public static final int STUDIES = 3;
        public static final int HEALTHY = 4;
    }

    /**
     * 日、周、月
     */
    public static class CardGroupType {
        /**
         * STARS adds a fourth group after day, week and month.
         */
        public static final int DAY = 0;
        public static final int WEEK = 1;
        public static final int MONTH = 2;
        public static final int STARS = 3;
    }

    /**
     * After DAY and TOMORROW, each period is a block of a summary followed by the five topics in
     * GroupIndexType order. For example, WEEK_FEELING 3 is WEEK_SUMMARY 2 plus 1 plus FEELING 0,
     * and MONTH_HEALTHY 13 is MONTH_SUMMARY 8 plus 1 plus HEALTHY 4.
     */
    public static class CardType {
        public static final int DAY = 0;
        public static final int TOMORROW = 1;
        public static final int WEEK_SUMMARY = 2;
        public static final int WEEK_FEELING = 3;
        public static final int WEEK_CAUSE = 4;
        public static final int WEEK_FORTUNE = 5;
        public static final int WEEK_STUDIES = 6;
        public static final int WEEK_HEALTHY = 7;
        public static final int MONTH_SUMMARY = 8;
        public static final int MONTH_FEELING = 9;
        public static final int MONTH_CAUSE = 10;
        public static final int MONTH_FORTUNE = 11;
        public static final int MONTH_STUDIES = 12;
        public static final int MONTH_HEALTHY = 13;
        public static final int STARS = 14;
    }

    /**
     * App ids and keys for the social login and share SDKs, grouped by platform.
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_key = "YOUR_QQ_APP_KEY";
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_key = "YOUR_SINA_APP_KEY";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRETE = "YOUR_WX_APP_SECRET";
    public static final String TIKTOK_APP_key = "YOUR_TIKTOK_APP_KEY";

}
