/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and builds
 * midnight timestamps from calendar fields.
 */
package com.dalrenex.base.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String longToDateStr(long millis, String pattern) {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 解析失败返回 null
     */
    public static Date stringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * month 从 1 开始；返回当天 0 点的毫秒数
     */
    public static long getRealMonthCalendarTimeInMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so the result is midnight rather than carrying the current
        // time of day.
        calendar.clear();
        // Calendar months count from 0: month 3 becomes 2, which is March.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /**
     * 生日格式 yyyy-MM-dd
     */
    public static String getBirthdayFormatTime(Context context, long millis) {
        return longToDateStr(millis, "yyyy-MM-dd");
    }
}
