/*
 * Bottom popup holding a wheel date picker limited to 1900-01-01 through 2050-12-31. The
 * constructor builds the views and the wheel range. Each show call stores the listener and an
 * optional "yyyy-MM-dd HH:mm" birthday, then setTime seeds the wheels from that birthday or from
 * now. If a listener is present, setTime also registers a wheel callback that parses the wheel's
 * time, replaces any future time with now, and reports the result. A type above 0 hides the hour
 * wheel and changes the title.
 */
package com.rennorex.astrohome.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorex.astrohome.R;
import com.prirevan.lib_net.api.module.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述:时间选择弹窗
 */
public class TimePickerView extends BasePopupWindow {

    /**
     * Replaced on every show call; setTime registers the wheel callback only when this is
     * non-null.
     */
    private OnTimeSelectChangeListener onTimeSelectChangeListener;

    /**
     * Read only in setTime, so a type passed to the constructor takes effect at the first show.
     */
    private int mType = 0;

    /**
     * Only show(String, ...) sets this; show(listener) leaves it unchanged, so a reused popup
     * keeps the last birthday.
     */
    private String birthDay;

    private Context context;

    private WheelTime wheelTime;

    private TextView ivViewPickerTimeTipContent;
    private TextView tvTitle;

    public TimePickerView(Context context) {
        super(context);
        init(context);
    }

    public TimePickerView(Context context, int type) {
        super(context);
        mType = type;
        init(context);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from offset 1 to 0 in 200 ms; the dismiss animation runs the
        // reverse.
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    @Override
    public View onCreateContentView() {
        // The layout must contain every id that init looks up, or findViewById returns null and
        // init fails.
        return createPopupById(R.layout.view_picker_time);
    }

    /**
     * 创建UI
     */
    private void init(Context context1) {

        context = context1;

        TextView tvClose = findViewById(R.id.iv_view_picker_time_close);

        //时间选择器
        LinearLayout timePickerView = findViewById(R.id.ll_picker_time_view);

        tvTitle = findViewById(R.id.tvTitle);
        ivViewPickerTimeTipContent = findViewById(R.id.iv_view_picker_time_tip_content);

        // Hidden by default; showTipView makes it visible.
        ivViewPickerTimeTipContent.setVisibility(View.GONE);

        //关闭
        tvClose.setOnClickListener(view -> dismiss());

        // 加上年月日
        wheelTime = new WheelTime(timePickerView);

        // set(year, month, day) leaves the time-of-day fields at the current clock, so both range
        // ends carry today's hour and minute.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, Calendar.DECEMBER, 31);
        wheelTime.setRangDate(startDate, endDate);
    }

    /**
     * 设置日期
     */
    private void setTime() {

        Calendar calendar = Calendar.getInstance();
        // currentDate returns 0 for a missing or unparsable birthday, and that 0 selects the
        // current time.
        calendar.setTimeInMillis(currentDate() == 0 ? System.currentTimeMillis() : currentDate());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The month is 0-based, as Calendar returns it.
        wheelTime.setPicker(year, month, day, hour, minute);

        wheelTime.setLineSpacingMultiplier(2.4F);
        wheelTime.setCyclic(false);

        //时间变化的回调监听
        if (onTimeSelectChangeListener != null) {
            wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        // The wheel's time must be in WheelTime.dateFormat's pattern; on a
                        // ParseException the error is printed and the listener is not called.
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        //如果选择的时间大于当前时间则以当前时间为准
                        if (date.getTime() > System.currentTimeMillis()) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(System.currentTimeMillis());
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);

                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);

                            // Repeats setTime's seeding steps, using the current time.
                            wheelTime.setPicker(year, month, day, hour, minute);

                            wheelTime.setLineSpacingMultiplier(2.4F);
                            wheelTime.setCyclic(false);

                            onTimeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                        } else {
                            onTimeSelectChangeListener.onTimeSelectChanged(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Any positive type hides the hour wheel and sets the title text.
        if (mType > 0) {
            wheelTime.hideHourView();
            tvTitle.setText("纪念日");
        }
    }

    /**
     * 获取当前用户的日期
     *
     * @return date
     */
    private long currentDate() {

        if (StringUtils.isEmpty(birthDay)) {
            return 0;
        }

        // The pattern needs the time part, so a date-only string such as "2000-05-01" fails to
        // parse and falls back to now. Parsing is lenient by default, so "2000-13-01 10:00" rolls
        // over to 2001-01-01.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(birthDay);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns this so it can be chained before show.
     */
    public TimePickerView showTipView() {
        ivViewPickerTimeTipContent.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 显示
     */
    public void show(final OnTimeSelectChangeListener listener) {

        // The listener is assigned before setTime, which checks it when registering the wheel
        // callback.
        onTimeSelectChangeListener = listener;

        setTime();
        showPopupWindow();
    }

    /**
     * 显示
     *
     * @param birthday 已经选择的出生年月日
     */
    public void show(String birthday, final OnTimeSelectChangeListener listener) {

        onTimeSelectChangeListener = listener;
        birthDay = birthday;

        setTime();
        showPopupWindow();
    }
}
