/*
 * Turns a month number from 1 to 12 into its name from the months string array, and returns any
 * other number as plain digits.
 */
package com.rennorex.astrohome.widget.datepiker.date;

import com.rennorex.astrohome.R;
import com.dalrenex.base.ApplicationHolder;

public class EnMonthFormat {
    public String format(Number month) {
        int monthNumber = month.intValue();
        if (monthNumber < 1 || monthNumber > 12) {
            return String.valueOf(month.intValue());
        }
        return ApplicationHolder.getApplication().getResources().getStringArray(R.array.months)[monthNumber - 1];
    }

}
