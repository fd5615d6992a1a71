/*
 * Receives the picked date, which TimePickerView caps at the current time.
 */
package com.rennorex.astrohome.widget.pickerview;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
