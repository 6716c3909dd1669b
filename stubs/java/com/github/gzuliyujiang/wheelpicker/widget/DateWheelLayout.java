// Stand-in for AndroidPicker's date wheels: Android's own DatePicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.DatePicker;

import com.github.gzuliyujiang.wheelpicker.e.d_2;

import java.util.Calendar;

public class DateWheelLayout extends DatePicker {
    public DateWheelLayout(Context context) {
        super(context);
    }

    /** Sets the range and the date shown first. */
    public void u(d_2 start, d_2 shown, d_2 end) {
        setMinDate(start.calendar.getTimeInMillis());
        setMaxDate(end.calendar.getTimeInMillis());
        Calendar date = shown.calendar;
        updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** Mode 0, year, month and day, is the only one DatePicker shows. */
    public void setDateMode(int mode) {
    }
}
