// Stand-in for AndroidPicker's date entity under its shrunk name.
package com.github.gzuliyujiang.wheelpicker.e;

import java.util.Calendar;

public class d_2 {
    public final Calendar calendar = Calendar.getInstance();

    /** The given date; month from 1. */
    public static d_2 g(int year, int month, int day) {
        d_2 date = new d_2();
        date.calendar.set(year, month - 1, day);
        return date;
    }

    /** Today. */
    public static d_2 i() {
        return new d_2();
    }
}
