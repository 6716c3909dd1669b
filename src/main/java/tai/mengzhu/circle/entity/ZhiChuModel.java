package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An expense: what, how much, on which day, and when it was saved.
 */
public class ZhiChuModel extends LitePalSupport {
    private long id;
    public String title;
    public double zhichu;
    public String mYear;
    public String mMonth;
    public String mDay;
    public String time;
}
