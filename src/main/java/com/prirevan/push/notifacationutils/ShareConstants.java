/*
 * Hash-route fragments for share pages; the tarot answer route adds a type=answer query, and none
 * of the fields are final.
 */
package com.prirevan.push.notifacationutils;

public class ShareConstants {
    public static String SHARE_URL_WEEK = "#/shareweek";
    public static String SHARE_URL_QUARTER = "#/sharequarter";
    public static String SHARE_URL_YEAR = "#/shareyear";
    public static String SHARE_URL_tarot = "#/tarot";
    public static String SHARE_URL_tarot_answer = "#/tarot?type=answer";
}
