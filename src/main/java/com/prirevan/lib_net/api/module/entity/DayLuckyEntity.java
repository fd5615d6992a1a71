/*
 * Read-only holder with no setters; Gson fills its fields by name from the JSON that
 * AppDataManager stores.
 */
package com.prirevan.lib_net.api.module.entity;

import java.util.List;

/**
 * Today's fortune for the home-screen widgets; time is yyyy-MM-dd, tomorrowTimestamp seconds.
 */
public class DayLuckyEntity {

    private String time;
    private String todayAdvice;
    private String luck;
    private String bad;
    private String shortCont;
    /**
     * Starts as an empty TodayIndexBean, so it stays non-null when the JSON has no index key,
     * though its inner list is then null.
     */
    private HomePageBean.TodayBean.TodayIndexBean index = new HomePageBean.TodayBean.TodayIndexBean();
    private long tomorrowTimestamp;
    private String tomorrowRemind;
    /**
     * Null when absent, unlike index.
     */
    private List<ItemIndexBean> tomorrowIndex;

    public String getTime() {
        return time;
    }

    public String getTodayAdvice() {
        return todayAdvice;
    }

    public String getLuck() {
        return luck;
    }

    public String getBad() {
        return bad;
    }

    public String getShortCont() {
        return shortCont;
    }

    public HomePageBean.TodayBean.TodayIndexBean getIndex() {
        return index;
    }

    public long getTomorrowTimestamp() {
        return tomorrowTimestamp;
    }

    public String getTomorrowRemind() {
        return tomorrowRemind;
    }

    public List<ItemIndexBean> getTomorrowIndex() {
        return tomorrowIndex;
    }
}
