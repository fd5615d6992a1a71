/*
 * A wheel of two-digit integers from mMinDate to mMaxDate, with an optional higher starting value
 * mLimitStartData. setData rebuilds the list from the current bounds and moves the selection to
 * the requested value, clamped to the list's ends. The wheel listener updates mSelectedData and
 * passes each pick on to OnSelectedListener.
 */
package com.rennorex.astrohome.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.rennorex.astrohome.widget.datepiker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class HMPicker extends WheelPicker<Integer> {
    /**
     * Despite the names, these bounds are plain int values, not timestamps.
     */
    private int mMaxDate;
    private int mMinDate;

    private OnSelectedListener mOnSelectedListener;

    private int mSelectedData;
    private boolean isLimitStartData = true;
    private int mLimitStartData = -1;

    public HMPicker(Context context) {
        this(context, null);
    }

    public HMPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HMPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);

        updateData();
        // Both bounds are still 0 here and the start limit is -1, so the first list is just [0].
        setSelectedData(mSelectedData, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedData = item;
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(item);
                }
            }
        });
    }


    public int getSelectedData() {
        return mSelectedData;
    }

    public void setSelectedData(int data) {
        setSelectedData(data, true);
    }

    /**
     * The list can start above mMinDate, so the position is found with indexOf instead of being
     * computed. A value missing from the list gives -1 from indexOf. mSelectedData is stored
     * before that lookup either way.
     */
    public void setSelectedData(int day, boolean smoothScroll) {
        mSelectedData = day;
        int indexOf = list == null ? 0 : list.indexOf(day);
        setCurrentPosition(indexOf, smoothScroll);
    }

    public void setMaxDate(int maxDate) {
        this.mMaxDate = maxDate;
    }

    public void setMinDate(int minDate) {
        this.mMinDate = minDate;
    }

    public void setLimitStartData(boolean limitStartData) {
        isLimitStartData = limitStartData;
    }

    public void setLimitStartData(int limitStartData) {
        mLimitStartData = limitStartData;
    }

    /**
     * The setters only store bounds; this rebuild is what applies them. Clamping example: with a
     * list of 5..23, a data of 2 selects 5 and 30 selects 23.
     */
    public void setData(int data) {
        updateData();
        int limitData = 0;

        if (list != null && !list.isEmpty()) {
            int start = list.get(0);
            int end = list.get(list.size() - 1);

            limitData = data < start ? start : data;
            limitData = limitData > end ? end : limitData;
        } else {
            updateData();
            limitData = mMinDate;
        }
        setSelectedData(limitData, false);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }

    private List<Integer> list;

    private void updateData() {
        if (list == null) list = new ArrayList<>();
        list.clear();

        // The lower bound is the larger of mLimitStartData and mMinDate, capped at mMaxDate. With
        // bounds 0..59, a limit of 30 gives 30..59, a limit of 70 gives just [59], and the -1
        // default gives 0..59.
        if (isLimitStartData) {
            int min = (mLimitStartData < mMinDate) ? mMinDate : mLimitStartData;
            min = (mLimitStartData > mMaxDate) ? mMaxDate : min;

            for (int i = min; i <= mMaxDate; i++) {
                list.add(i);
            }
        } else {
            for (int i = mMinDate; i <= mMaxDate; i++) {
                list.add(i);
            }
        }

        // The same list instance is cleared, refilled and handed over again on every rebuild.
        setDataList(list);
    }

    public interface OnSelectedListener {
        void onSelected(int data);
    }
}
