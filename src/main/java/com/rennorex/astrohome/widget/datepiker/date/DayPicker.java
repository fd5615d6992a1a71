/*
 * A wheel of day-of-month numbers, limited to the month being shown and to optional min/max dates
 * in epoch millis. setMonth works out the first and last allowed day, rebuilds the consecutive
 * list and puts the selection back inside it. The wheel listener keeps mSelectedDay current and
 * passes each pick on to OnDaySelectedListener.
 */
package com.rennorex.astrohome.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.rennorex.astrohome.widget.datepiker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * date choose to the day.
 *
 */
public class DayPicker extends WheelPicker<Integer> {
    private int mMinDay;
    private int mMaxDay;
    private long mMinDate;
    private long mMaxDate;

    private int mMonth;
    private int mYear;
    private OnDaySelectedListener mOnDaySelectedListener;
    private int mSelectedDay;

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Two-digit sizing and a NumberFormat padded to two digits, so day 5 shows as "05".
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);

        mMinDay = 1;
        // Until setMonth is called, the list covers every day of the current month.
        mMaxDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        updateDay();
        mSelectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        setSelectedDay(mSelectedDay, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedDay = item;
                if (mOnDaySelectedListener != null) {
                    mOnDaySelectedListener.onDaySelected(item);
                }
            }
        });
    }

    /**
     * Month is 1-based. Each bound cuts the range only when it falls in the same year and month;
     * other months run from 1 to their real length. Bounds are read in the default time zone.
     */
    public void setMonth(int year, int month) {
        int selectedYear;
        int selectedMonth;
        int selectedDay;

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(mMaxDate);
        selectedYear = maxCalendar.get(Calendar.YEAR);
        selectedMonth = maxCalendar.get(Calendar.MONTH) + 1;
        selectedDay = maxCalendar.get(Calendar.DAY_OF_MONTH);
        if (selectedYear == year && selectedMonth == month) {
            mMaxDay = selectedDay;
        } else {
            // Setting day 1 first stops a current day such as 31 from rolling the calendar into
            // the next month before getActualMaximum runs. February of a leap year then gives 29.
            maxCalendar.set(year, month - 1, 1);
            mMaxDay = maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(mMinDate);
        selectedYear = minCalendar.get(Calendar.YEAR);
        selectedMonth = minCalendar.get(Calendar.MONTH) + 1;
        selectedDay = minCalendar.get(Calendar.DAY_OF_MONTH);
        if (selectedYear == year && selectedMonth == month) {
            mMinDay = selectedDay;
        } else {
            mMinDay = 1;
        }

        updateDay();
        // Keeps the selection in range. For example, day 31 becomes 30 in a 30-day month, and day
        // 3 becomes 10 when the min date is the 10th.
        if (mSelectedDay < mMinDay) {
            setSelectedDay(mMinDay, false);
        } else if (mSelectedDay > mMaxDay) {
            setSelectedDay(mMaxDay, false);
        } else {
            setSelectedDay(mSelectedDay, false);
        }
    }

    public int getSelectedDay() {
        return mSelectedDay;
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, true);
    }

    public void setSelectedDay(int day, boolean smoothScroll) {
        // The list counts up by one from mMinDay, so the position is an offset: with min 10, day
        // 12 is at position 2.
        setCurrentPosition(day - mMinDay, smoothScroll);
    }

    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
    }


    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.mOnDaySelectedListener = onDaySelectedListener;
    }

    private void updateDay() {
        List<Integer> dayList = new ArrayList<>();
        // Both ends are included. If mMinDay is above mMaxDay, the list is empty.
        for (int i = mMinDay; i <= mMaxDay; i++) {
            dayList.add(i);
        }
        setDataList(dayList);
    }

    public interface OnDaySelectedListener {
        void onDaySelected(int day);
    }

}
