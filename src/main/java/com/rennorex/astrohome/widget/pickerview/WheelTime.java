/*
 * Keeps one selected value per field (year, month, day, hour, minute) and rebuilds all five wheels
 * after each change. Each wheel then offers only values that are valid given the wheels before it
 * and the start and end limits. A wheel selection is turned back into a value through the
 * per-wheel offset saved by the last refresh, and then refresh clamps and redraws. The constructor
 * does not call refresh, so the wheels get adapters only after setPicker or setRangDate.
 */
package com.rennorex.astrohome.widget.pickerview;

import android.view.View;

import com.rennorex.astrohome.R;
import com.torrirel.android.wheelview.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 驱动年、月、日、时、分五个 WheelView；月份从 0 开始，与 Calendar 一致。
 * 选到起止日期的边界时，后面的滚轮跟着收窄。
 */
public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final WheelView[] mWheels;
    /**
     * Selected value of each field in Calendar units, so month 0 is January.
     */
    private final int[] mValues = new int[5];
    /**
     * First value each wheel shows, saved by refresh so a wheel index can be mapped back to a
     * field value.
     */
    private final int[] mFrom = new int[5];
    private Calendar mStart = Calendar.getInstance();
    private Calendar mEnd = Calendar.getInstance();
    private ISelectTimeCallback mSelectChangeCallback;

    public WheelTime(View view) {
        mWheels = new WheelView[]{view.findViewById(R.id.view_picker_time_year), view.findViewById(R.id.view_picker_time_month),
                view.findViewById(R.id.view_picker_time_day), view.findViewById(R.id.view_picker_time_hour), view.findViewById(R.id.view_picker_time_min)};
        String[] labels = view.getResources().getStringArray(R.array.wheel_time_labels);
        mStart.set(1900, 0, 1, 0, 0);
        mEnd.set(2100, 11, 31, 23, 59);
        for (int i = 0; i < 5; i++) {
            final int k = i;
            mWheels[i].setLabel(labels[i]);
            mWheels[i].setOnItemSelectedListener(index -> {
                // index counts from the start of the wheel's range; e.g. a day wheel starting at
                // 15 with index 3 gives day 18.
                mValues[k] = mFrom[k] + index;
                refresh();
                if (mSelectChangeCallback != null) mSelectChangeCallback.onTimeSelectChanged();
            });
        }
    }

    public void setRangDate(Calendar start, Calendar end) {
        // Keeps the caller's Calendar objects themselves, so later changes to them move the range
        // at the next refresh.
        mStart = start;
        mEnd = end;
        refresh();
    }

    public void setPicker(int year, int month, int day, int hour, int minute) {
        mValues[0] = year;
        mValues[1] = month;
        mValues[2] = day;
        mValues[3] = hour;
        mValues[4] = minute;
        refresh();
    }

    /** 逐个滚轮按上一级的选择算出范围，选择收回到范围内 */
    private void refresh() {
        Calendar c = Calendar.getInstance();
        // Cleared so each field's actual minimum and maximum depend only on fields set earlier in
        // this loop; e.g. after year 2024 and month 1 the day maximum is 29.
        c.clear();
        // Each flag stays true only while every earlier wheel sits exactly on the limit's value,
        // and only then is the next wheel bounded by that limit. E.g. with start 2020-03-15, year
        // 2020 limits months to 2..11, and month 2 then limits days to 15..31. Picking 2021 frees
        // the month wheel to 0..11.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 5; i++) {
            int field = FIELDS[i];
            int from = atStart ? mStart.get(field) : c.getActualMinimum(field);
            int to = atEnd ? mEnd.get(field) : c.getActualMaximum(field);
            // Clamp into [from, to]; e.g. day 31 becomes 30 when the month changes to one with 30
            // days.
            int value = Math.max(from, Math.min(to, mValues[i]));
            mValues[i] = value;
            mFrom[i] = from;
            c.set(field, value);
            atStart &= value == mStart.get(field);
            atEnd &= value == mEnd.get(field);
            // Month labels are shifted by one so January shows as 01 while values stay 0-based.
            int shown = from + (i == 1 ? 1 : 0);
            int count = to - from + 1;
            mWheels[i].setAdapter(new WheelView.Adapter() {
                @Override
                public int getItemsCount() {
                    return count;
                }

                @Override
                public Object getItem(int index) {
                    return String.format(Locale.getDefault(), "%02d", shown + index);
                }
            });
            mWheels[i].setCurrentItem(value - from);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : mWheels) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : mWheels) wheel.setCyclic(cyclic);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        mSelectChangeCallback = callback;
    }

    /** 格式同 dateFormat */
    public String getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Hour and minute are included even when their wheels are hidden.
        for (int i = 0; i < 5; i++) c.set(FIELDS[i], mValues[i]);
        return dateFormat.format(c.getTime());
    }

    /** 只选日期：隐藏时、分 */
    public void hideHourView() {
        mWheels[3].setVisibility(View.GONE);
        mWheels[4].setVisibility(View.GONE);
    }
}
