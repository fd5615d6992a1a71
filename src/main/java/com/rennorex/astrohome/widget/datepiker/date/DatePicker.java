/*
 * Lays out five WheelPickers side by side and keeps them consistent through update. update runs
 * whenever the year, month, day or hour wheel reports a selection. It clamps the year and then the
 * month into the allowed range, passes the range to the day wheel, and narrows hours and minutes
 * only while every earlier field sits exactly on the min or max boundary. mUpdating blocks
 * re-entry, because filling a wheel fires its listener, which calls update again. Year and month
 * are kept in fields; day, hour and minute are read back from their wheels.
 */
package com.rennorex.astrohome.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rennorex.astrohome.widget.datepiker.WheelPicker;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年、月、日、时、分五个滚轮；月份从 1 开始。可选范围由最小、最大日期限定，
 * 选到边界的年月日时，后面的滚轮跟着收窄。
 */
public class DatePicker extends LinearLayout {
    private final WheelPicker<Integer> mYearPicker;
    private final WheelPicker<Integer> mMonthPicker;
    private final DayPicker mDayPicker;
    private final HMPicker mHourPicker;
    private final HMPicker mMinutePicker;
    /**
     * The order is year, month, day, hour, minute. setIndicatorText and resetPickerWeight index by
     * this order.
     */
    private final WheelPicker<?>[] mPickers;
    private long mMinDate;
    private long mMaxDate;
    private boolean mLimitEndTimeIsCurrentTime;
    private int mYear;
    private int mMonth;
    private boolean mUpdating;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mYearPicker = new WheelPicker<>(context, null, 0);
        mMonthPicker = new WheelPicker<>(context, null, 0);
        mDayPicker = new DayPicker(context);
        mHourPicker = new HMPicker(context);
        mMinutePicker = new HMPicker(context);
        mPickers = new WheelPicker<?>[]{mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker};
        for (WheelPicker<?> picker : mPickers) {
            // A width of 0 with weight 1 splits the width equally.
            addView(picker, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January and 11 below is December.
        c.set(1900, 0, 1, 0, 0, 0);
        mMinDate = c.getTimeInMillis();
        c.set(2100, 11, 31, 23, 59, 59);
        mMaxDate = c.getTimeInMillis();

        mYearPicker.setOnWheelChangeListener((item, position) -> {
            mYear = item;
            update();
        });
        mMonthPicker.setOnWheelChangeListener((item, position) -> {
            mMonth = item;
            update();
        });
        mDayPicker.setOnDaySelectedListener(day -> update());
        mHourPicker.setOnSelectedListener(data -> update());

        c = Calendar.getInstance();
        // Adds 1 because the wheels use 1-based months, while Calendar uses 0-based ones.
        setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
    }

    private long maxDate() {
        // When the limit is on, the upper bound is the earlier of the set maximum and now.
        return mLimitEndTimeIsCurrentTime ? Math.min(mMaxDate, System.currentTimeMillis()) : mMaxDate;
    }

    /** 按当前选择和日期范围重建各滚轮的数据，超出范围的选择收回到边界 */
    private void update() {
        // The wheel listeners fired by fill and setData land here and return at once.
        if (mUpdating) return;
        mUpdating = true;
        long maxDate = maxDate();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mMinDate);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);

        // For example, with a minimum year of 1900 a stored year of 1899 becomes 1900.
        mYear = fill(mYearPicker, min.get(Calendar.YEAR), max.get(Calendar.YEAR), mYear);
        boolean atMin = mYear == min.get(Calendar.YEAR);
        boolean atMax = mYear == max.get(Calendar.YEAR);
        // The months start at the min month only in the min year and end at the max month only in
        // the max year; otherwise they run 1..12. For example, if the max is in June of the max
        // year, months run 1..6.
        mMonth = fill(mMonthPicker, atMin ? min.get(Calendar.MONTH) + 1 : 1, atMax ? max.get(Calendar.MONTH) + 1 : 12, mMonth);
        // A boundary flag stays true only while the month is also on that boundary. The same holds
        // for day and hour below.
        atMin &= mMonth == min.get(Calendar.MONTH) + 1;
        atMax &= mMonth == max.get(Calendar.MONTH) + 1;

        mDayPicker.setMinDate(mMinDate);
        mDayPicker.setMaxDate(maxDate);
        mDayPicker.setMonth(mYear, mMonth);
        // The day is read after the day wheel has received the new month and range.
        atMin &= getDay() == min.get(Calendar.DAY_OF_MONTH);
        atMax &= getDay() == max.get(Calendar.DAY_OF_MONTH);

        mHourPicker.setMinDate(atMin ? min.get(Calendar.HOUR_OF_DAY) : 0);
        mHourPicker.setMaxDate(atMax ? max.get(Calendar.HOUR_OF_DAY) : 23);
        // Re-sets the hour wheel with its own current hour after its bounds change.
        mHourPicker.setData(getHours());
        atMin &= getHours() == min.get(Calendar.HOUR_OF_DAY);
        atMax &= getHours() == max.get(Calendar.HOUR_OF_DAY);

        mMinutePicker.setMinDate(atMin ? min.get(Calendar.MINUTE) : 0);
        mMinutePicker.setMaxDate(atMax ? max.get(Calendar.MINUTE) : 59);
        mMinutePicker.setData(getMinute());
        mUpdating = false;
    }

    /**
     * Builds the list from..to, clamps value into it and selects its index. For example, from=3,
     * to=12, value=1 gives 3 at index 0. The non-smooth selection fires the wheel's listener,
     * which mUpdating absorbs.
     */
    private static int fill(WheelPicker<Integer> picker, int from, int to, int value) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        picker.setDataList(list);
        value = Math.max(from, Math.min(to, value));
        picker.setCurrentPosition(value - from, false);
        return value;
    }

    /**
     * Year and month go through update first, so the day, hour and minute wheels hold the right
     * ranges before their values are set.
     */
    public void setDate(int year, int month, int day, int hours, int minute, boolean smoothScroll) {
        mYear = year;
        mMonth = month;
        update();
        mDayPicker.setSelectedDay(day, smoothScroll);
        mHourPicker.setData(hours);
        mMinutePicker.setData(minute);
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDayPicker.getSelectedDay();
    }

    public int getHours() {
        return mHourPicker.getSelectedData();
    }

    public int getMinute() {
        return mMinutePicker.getSelectedData();
    }

    /**
     * Each range setter reruns update, which pulls the current selection back inside the new
     * range.
     */
    public void setMaxDate(long maxDate) {
        mMaxDate = maxDate;
        update();
    }

    public void setMinDate(long minDate) {
        mMinDate = minDate;
        update();
    }

    /** 为 true 时最大日期不超过此刻 */
    public void setLimitEndTimeIsCurrentTime(boolean limit) {
        mLimitEndTimeIsCurrentTime = limit;
        update();
    }

    /**
     * Hiding a wheel does not remove its value; getDay still returns the day wheel's selection.
     * The same holds for hours and minutes.
     */
    public void setDayGone() {
        mDayPicker.setVisibility(GONE);
    }

    public void setHoursGone() {
        mHourPicker.setVisibility(GONE);
    }

    public void setMinuteGone() {
        mMinutePicker.setVisibility(GONE);
    }

    public void setIndicatorText(String year, String month, String day, String hours, String minute) {
        String[] texts = {year, month, day, hours, minute};
        for (int i = 0; i < texts.length; i++) mPickers[i].setIndicatorText(texts[i]);
    }

    public void setIndicatorTextColor(int color) {
        for (WheelPicker<?> picker : mPickers) picker.setIndicatorTextColor(color);
    }

    /** 依次为年、月、日、时、分滚轮的宽度权重 */
    public void resetPickerWeight(float year, float month, float day, float hours, float minute) {
        float[] weights = {year, month, day, hours, minute};
        for (int i = 0; i < weights.length; i++) {
            ((LayoutParams) mPickers[i].getLayoutParams()).weight = weights[i];
        }
        requestLayout();
    }

    /** 月份改用 EnMonthFormat 显示（1 月起） */
    public void setMonthPickerEnFormat(EnMonthFormat enFormat) {
        // Wraps EnMonthFormat as a java.text.Format. The month wheel's items are Integers from 1.
        // parseObject returns null, so only formatting works.
        mMonthPicker.setDataFormat(new Format() {
            @Override
            public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
                return toAppendTo.append(enFormat.format((Number) obj));
            }

            @Override
            public Object parseObject(String source, ParsePosition pos) {
                return null;
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        // Applies to all five wheels, including the year.
        for (WheelPicker<?> picker : mPickers) picker.setCyclic(cyclic);
    }

    public void setTextSize(int size) {
        // Values are in px, as in WheelPicker.setTextSize.
        for (WheelPicker<?> picker : mPickers) picker.setTextSize(size);
    }

    public void setSelectedItemTextSize(int size) {
        for (WheelPicker<?> picker : mPickers) picker.setSelectedItemTextSize(size);
    }
}
