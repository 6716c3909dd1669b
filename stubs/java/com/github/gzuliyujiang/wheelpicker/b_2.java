// Stand-in for AndroidPicker's date picker dialog under its shrunk name: confirming hands the picked
// year, month (from 1) and day to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.d.h;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class b_2 {
    private final AlertDialog.Builder builder;
    private final DateWheelLayout wheelLayout;
    private h listener;

    public b_2(Activity activity) {
        wheelLayout = new DateWheelLayout(activity);
        builder = new AlertDialog.Builder(activity).setView(wheelLayout).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.a(wheelLayout.getYear(),
                        wheelLayout.getMonth() + 1, wheelLayout.getDayOfMonth()));
    }

    /** Sets the listener. */
    public void C(h listener) {
        this.listener = listener;
    }

    /** The wheels. */
    public DateWheelLayout B() {
        return wheelLayout;
    }

    public void show() {
        builder.show();
    }
}
