/*
 * Shows a DatePicker wheel in a dialog pinned to the bottom of the screen and reports the
 * confirmed date to an OnDateChooseListener. The public setters only store settings in fields.
 * onCreateView applies them to the newly inflated picker and buttons, so most setters must be
 * called before show. The title, text-size, right-text, cancel and end-limit setters also update a
 * dialog that already exists, through getDialog or mDatePicker. Confirm sends year, month and day,
 * plus epoch millis if asked, and cancel dismisses the dialog and then calls onCancel.
 */
package com.rennorex.astrohome.widget.datepiker.date;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rennorex.astrohome.R;
import com.prirevan.lib_net.api.module.LanguageUtils;
import com.dalrenex.base.ApplicationHolder;
import com.dalrenex.base.widget.dialog.NoLeakDialog;

import java.util.Calendar;

/**
 * 选择日期的DialogFragment
 *
 */
public class DatePickerDialogFragment extends DialogFragment {
    private static final String TAG = "DATE_PICKER_DIALOG";

    protected DatePicker mDatePicker;

    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private long currentMills;


    //选中的日期
    private int mSelectedYear = -1;
    /**
     * Months here are 1-based: setSelectedDate(long) adds 1 to Calendar.MONTH before storing. A
     * year of -1 means no date was preset.
     */
    private int mSelectedMonth = -1;
    private int mSelectedDay = -1;
    private int mSelectedHours = 0;
    private int mSelectedMinute = 0;
    /**
     * Hours and minutes start hidden, so by default only year, month and day wheels show.
     */
    private boolean isDayGone;
    private boolean isHoursGone = true;
    private boolean isMinuteGone = true;


    //可选日期范围
    private long mMaxDate;
    /**
     * A value of 0 leaves that bound unset, so a bound at exactly epoch millisecond 0 cannot be
     * set.
     */
    private long mMinDate;
    private OnDateChooseListener mOnDateChooseListener;
    private Dialog dialog;

    //各个选择器的权重
    private boolean isResetPickerWeight = false;
    private float mFirstPickerWeight;
    private float mTwoPickerWeight;
    private float mThreePickerWeight;
    private float mFourPickerWeight;
    private float mFivePickerWeight;
    /**
     * Passed to mDatePicker in onCreateView and again by its setter whenever the picker exists.
     */
    private boolean isLimitEndTimeIsCurrentTime = true;
    private boolean confirmAutoDismiss = true;
    private boolean canceledOnTouchOutside = true;
    private String centerTitle;
    private int centerTitleTextSize;
    private String rightText;
    private float rightTextSize;
    private int leftTextSize;
    private int pickerSelectedItemTextSize;
    private int pickerNormalItemTextSize;
    private boolean isNeedHoursAndMinute = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        currentMills = Calendar.getInstance().getTimeInMillis();
        View rootView = inflater.inflate(R.layout.dialog_select_date, container);
        mDatePicker = rootView.findViewById(R.id.dayPicker_dialog);

        if (isDayGone) {
            mDatePicker.setDayGone();
        }
        if (isHoursGone) {
            mDatePicker.setHoursGone();
        }
        if (isMinuteGone) {
            mDatePicker.setMinuteGone();
        }

        // The Chinese branch clears all five indicator labels and uses the weights in the order
        // given. Other languages get month names from EnMonthFormat instead.
        if (LanguageUtils.isZhHans()) {
            mDatePicker.setIndicatorText("", "", "", "", "");
            mDatePicker.setIndicatorTextColor(getResources().getColor(R.color.black));
            if (isResetPickerWeight) {
                mDatePicker.resetPickerWeight(mFirstPickerWeight, mTwoPickerWeight, mThreePickerWeight, mFourPickerWeight, mFivePickerWeight);
            }
        } else {
            mDatePicker.setMonthPickerEnFormat(new EnMonthFormat());
            if (isResetPickerWeight) { //非中文时调整前三个权重的顺序
                // For example, weights (2, 1, 1, 0, 0) reach the picker as (1, 2, 1, 0, 0): the
                // third weight moves to the front.
                mDatePicker.resetPickerWeight(mThreePickerWeight, mFirstPickerWeight, mTwoPickerWeight, mFourPickerWeight, mFivePickerWeight);
            }
        }

        mDatePicker.setCyclic(false);

        if (mMaxDate != 0) {
            mDatePicker.setMaxDate(mMaxDate);
        }
        if (mMinDate != 0) {
            mDatePicker.setMinDate(mMinDate);
        }
        TextView tvCancel = rootView.findViewById(R.id.btn_dialog_date_cancel);
        TextView tvDecide = rootView.findViewById(R.id.btn_dialog_date_decide);
        if (!TextUtils.isEmpty(rightText)) {
            tvDecide.setText(rightText);
        }
        setLeftTextSize(tvCancel);
        setRightTextSize(tvDecide);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mOnDateChooseListener != null) {
                mOnDateChooseListener.onCancel();
            }
        });
        tvDecide.setOnClickListener(v -> {
            if (mOnDateChooseListener != null) {
                // The year/month/day callback fires on every confirm while a listener is set. The
                // millis callback follows only when setNeedHoursAndMinute(true) was called.
                mOnDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDay());
                if (isNeedHoursAndMinute) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker month is 1-based and Calendar months are 0-based, so picker month
                    // 3 becomes Calendar.MARCH (2). Seconds are set to 0 here and milliseconds on
                    // the next line, so the millis value is always a whole minute.
                    calendar.set(mDatePicker.getYear(), mDatePicker.getMonth() - 1, mDatePicker.getDay(), mDatePicker.getHours(), mDatePicker.getMinute(), 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    mOnDateChooseListener.onDateChoose(calendar.getTimeInMillis());
                }
            }
            // With auto-dismiss off, the dialog stays open after confirm and the caller must
            // dismiss it.
            if (confirmAutoDismiss) {
                dismiss();
            }
        });

        TextView tvTitle = rootView.findViewById(R.id.tv_dialog_date_title);
        if (!TextUtils.isEmpty(centerTitle)) {
            tvTitle.setText(centerTitle);
        }
        setCenterTitleSize(tvTitle);
        // The -1 default skips preselection, so the picker keeps its own starting date.
        if (mSelectedYear > 0) {
            setSelectedDate();
        }
        if (mDatePicker != null) {
            mDatePicker.setLimitEndTimeIsCurrentTime(isLimitEndTimeIsCurrentTime);
        }
        if (mDatePicker != null && pickerSelectedItemTextSize > 0) {
            mDatePicker.setSelectedItemTextSize(pickerSelectedItemTextSize);
        }
        if (mDatePicker != null && pickerNormalItemTextSize > 0) {
            mDatePicker.setTextSize(pickerNormalItemTextSize);
        }
        // Subclass hook, called after every setting above has been applied and before the view is
        // returned.
        initChild();
        return rootView;
    }

    /**
     * Only acts once the picker exists; before that, the stored fields wait for onCreateView.
     */
    private void setSelectedDate() {
        if (mDatePicker != null) {
            mDatePicker.setDate(mSelectedYear, mSelectedMonth, mSelectedDay, mSelectedHours, mSelectedMinute, false);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the actionSheetDialog style and, further down, hands this fragment to the dialog
        // through setHostFragmentReference.
        NoLeakDialog dialog = new NoLeakDialog(getActivity(), R.style.actionSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_date);
        // One flag drives both the dialog's and the fragment's cancelable state as well as
        // cancel-on-outside-touch, so back press and outside taps behave the same.
        dialog.setCancelable(canceledOnTouchOutside);
        setCancelable(canceledOnTouchOutside);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window win = dialog.getWindow();

        // Full-width window at the bottom with the slide animation style, a transparent background
        // and the content behind dimmed to 50%.
        if (null != win) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.Bottom_Dialog_Animation_Bottom_In_Out;
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.5f;
            win.setAttributes(params);
            win.setBackgroundDrawable(new ColorDrawable(0));
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setHostFragmentReference(this);

        this.dialog = dialog;
        return dialog;
    }

    /**
     * The isAdded check stops the same instance from being added to a FragmentManager twice under
     * TAG.
     */
    public void show(FragmentManager fm) {
        if (!this.isAdded()) {
            this.show(fm, TAG);
        }
    }

    /**
     * Closes a dialog still on screen when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The resource id is resolved to pixels through the application's resources. The value is
     * kept, so onCreateView can apply it if the picker does not exist yet. Sizes of 0 or less are
     * stored but never applied.
     */
    public void setPickerSelectedItemTextSize(int resId) {
        int itDimension = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resId);
        pickerSelectedItemTextSize = itDimension;
        if (mDatePicker != null && itDimension > 0) {
            mDatePicker.setSelectedItemTextSize(itDimension);
        }
    }


    public void setPickerNormalItemTextSize(int resId) {
        int itDimension = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resId);
        pickerNormalItemTextSize = itDimension;
        if (mDatePicker != null && itDimension > 0) {
            mDatePicker.setTextSize(itDimension);
        }
    }

    /**
     * Also updates a title view that already exists.
     */
    public void setCenterTitle(String title) {
        this.centerTitle = title;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_date_title);
        tvTitle.setText(title);
    }

    public void setCenterTitleTextSize(int resId) {
        int itDimension = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resId);
        this.centerTitleTextSize = itDimension;
        if (itDimension <= 0) return;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_date_title);
        setCenterTitleSize(tvTitle);
    }

    /**
     * Paint.setTextSize takes pixels, which matches the getDimensionPixelSize values stored by the
     * public setters.
     */
    private void setCenterTitleSize(TextView tvTitle) {
        if (tvTitle == null) return;
        if (centerTitleTextSize > 0) {
            tvTitle.getPaint().setTextSize(centerTitleTextSize);
        }
    }

    /**
     * Month is 1-based, as in the picker. Hours and minutes keep whatever values they had before.
     */
    public void setSelectedDate(int year, int month, int day) {
        mSelectedYear = year;
        mSelectedMonth = month;
        mSelectedDay = day;
        setSelectedDate();
    }

    /**
     * Splits the millis in the default time zone. For example, a time of 14:05 stores hours 14 and
     * minute 5, then the date part goes to the three-argument overload.
     */
    public void setSelectedDate(long currentTimeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        mSelectedHours = calendar.get(Calendar.HOUR_OF_DAY);
        mSelectedMinute = calendar.get(Calendar.MINUTE);
        setSelectedDate(selectedYear, selectedMonth, selectedDay);
    }

    /**
     * Only stored; it reaches the picker in onCreateView, so it must be set before show.
     */
    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
    }

    public long getMinDate() {
        return mMinDate;
    }

    /**
     * This and the two setters below take effect only when the view is next created.
     */
    public void setDayGone(boolean dayGone) {
        isDayGone = dayGone;
    }

    public void setHoursGone(boolean hoursGone) {
        isHoursGone = hoursGone;
    }

    public void setMinuteGone(boolean minuteGone) {
        isMinuteGone = minuteGone;
    }

    /**
     * Weights are given in Chinese-layout order; onCreateView rotates the first three for other
     * languages.
     */
    public void resetPickerWeight(boolean isResetPickerWeight, float firstPickerWeight, float twoPickerWeight, float threePickerWeight, float fourPickerWeight, float fivePickerWeight) {
        this.isResetPickerWeight = isResetPickerWeight;
        this.mFirstPickerWeight = firstPickerWeight;
        this.mTwoPickerWeight = twoPickerWeight;
        this.mThreePickerWeight = threePickerWeight;
        this.mFourPickerWeight = fourPickerWeight;
        this.mFivePickerWeight = fivePickerWeight;
    }

    public void setLimitEndTimeIsCurrentTime(boolean limitEndTimeIsCurrentTime) {
        isLimitEndTimeIsCurrentTime = limitEndTimeIsCurrentTime;
        if (mDatePicker != null) {
            mDatePicker.setLimitEndTimeIsCurrentTime(isLimitEndTimeIsCurrentTime);
        }
    }

    /**
     * An empty text is ignored and the decide button keeps the text from its layout.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (TextUtils.isEmpty(rightText)) return;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        TextView tvRight = dialog.findViewById(R.id.btn_dialog_date_decide);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
    }

    /**
     * Stored as a float and applied only when positive, either now to an existing dialog or later
     * in onCreateView.
     */
    public void setRightTextSize(int resId) {
        int itDimension = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resId);
        this.rightTextSize = itDimension;
        if (rightTextSize <= 0) return;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        TextView tvRight = dialog.findViewById(R.id.btn_dialog_date_decide);
        setRightTextSize(tvRight);
    }

    private void setRightTextSize(TextView view) {
        if (view == null) return;
        if (rightTextSize > 0) {
            view.getPaint().setTextSize(rightTextSize);
        }
    }

    /**
     * Same flow as setRightTextSize, for the cancel button.
     */
    public void setLeftTextSize(int resId) {
        int itDimension = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resId);
        this.leftTextSize = itDimension;
        if (leftTextSize <= 0) return;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        TextView tvLeft = dialog.findViewById(R.id.btn_dialog_date_cancel);
        setLeftTextSize(tvLeft);
    }

    private void setLeftTextSize(TextView view) {
        if (view == null) return;
        if (leftTextSize > 0) {
            view.getPaint().setTextSize(leftTextSize);
        }
    }

    public void setConfirmAutoDismiss(boolean confirmAutoDismiss) {
        this.confirmAutoDismiss = confirmAutoDismiss;
    }

    /**
     * Updates an existing dialog straight away. onCreateDialog reads the stored value for dialogs
     * created later.
     */
    public void setCanceledOnTouchOutside(boolean canceled) {
        canceledOnTouchOutside = canceled;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCancelable(canceled);
        dialog.setCanceledOnTouchOutside(canceled);
    }



    public void setNeedHoursAndMinute(boolean needHoursAndMinute) {
        isNeedHoursAndMinute = needHoursAndMinute;
    }

    /**
     * Receives the result of the confirm and cancel buttons; on confirm, the three-int form always
     * comes before the millis form.
     */
    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);

        /**
         * The default does nothing, so listeners that only need year, month and day can skip it.
         */
        default void onDateChoose(long currentTimeMillis) {
        }

        void onCancel();
    }


    protected void initChild() {
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.mOnDateChooseListener = onDateChooseListener;
    }
}
