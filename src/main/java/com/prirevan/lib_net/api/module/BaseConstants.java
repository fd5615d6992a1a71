/*
 * Static tables for the 12 signs, all sharing one index order from 白羊座 at 0 to 双鱼座 at 11: names,
 * names with date ranges, and drawables. It also holds the four element groups and the preference
 * file and key names.
 */
package com.prirevan.lib_net.api.module;

import com.rennorex.astrohome.R;

import java.util.Arrays;

/**
 * The 12 signs, indexed by astro_id.
 */
public class BaseConstants {

    public static final String[] CONSTELLATION_DESC = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /**
     * Same order as CONSTELLATION_DESC; the range for 摩羯座 wraps across the year end.
     */
    public static final String[] CONSTELLATION_DESC_WITH_DATE = {"白羊座 3.21-4.19", "金牛座 4.20-5.20",
            "双子座 5.21-6.21", "巨蟹座 6.22-7.22", "狮子座 7.23-8.22", "处女座 8.23-9.22", "天秤座 9.23-10.23",
            "天蝎座 10.24-11.22", "射手座 11.23-12.21", "摩羯座 12.22-1.19", "水瓶座 1.20-2.18", "双鱼座 2.19-3.20"};

    public static final int[] CONSTELLATION_IMG = {R.drawable.ic_astro_0, R.drawable.ic_astro_1, R.drawable.ic_astro_2,
            R.drawable.ic_astro_3, R.drawable.ic_astro_4, R.drawable.ic_astro_5, R.drawable.ic_astro_6,
            R.drawable.ic_astro_7, R.drawable.ic_astro_8, R.drawable.ic_astro_9, R.drawable.ic_astro_10,
            R.drawable.ic_astro_11};

    /**
     * Each group holds names spelled exactly as in CONSTELLATION_DESC.
     */
    public static final String[] FIRE_SIGN_ASTROS = {"白羊座", "狮子座", "射手座"};
    public static final String[] EARTH_SIGN_ASTROS = {"金牛座", "处女座", "摩羯座"};
    public static final String[] WIND_SIGN_ASTROS = {"双子座", "天秤座", "水瓶座"};
    public static final String[] WATER_SIGN_ASTROS = {"巨蟹座", "天蝎座", "双鱼座"};

    /**
     * -1 when desc is no sign's name.
     */
    public static int getConstellationIndex(String desc) {
        // Exact match only: "金牛座" gives 1, but "金牛座 4.20-5.20" from the dated table gives -1.
        return Arrays.asList(CONSTELLATION_DESC).indexOf(desc);
    }

    public static class SP_constants {
        /**
         * The file AppDataManager opens for every one of its keys.
         */
        public static final String PREFERENCES = "astro_home_preferences";
        /**
         * Key for the chosen sign's index.
         */
        public static final String PREFERENCES_ASTRO_ID = "astro_id";
        public static final String themeEntityData = "themeEntityData";
        public static final String themeEntityData_TODAY = "themeEntityData_TODAY";
        public static final String themeEntityData_TOMORROW = "themeEntityData_TOMORROW";
        public static final String themeEntity_Curr_name = "themeEntity_Curr_name";
        public static final String WEBVIEW_CONFIG_getCacheFlag = "getCacheFlag";
    }
}
