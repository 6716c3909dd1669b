// Stand-in for AndroidPicker's date-picked listener under its shrunk name.
package com.github.gzuliyujiang.wheelpicker.d;

public interface h {
    void a(int year, int month, int day);
}
