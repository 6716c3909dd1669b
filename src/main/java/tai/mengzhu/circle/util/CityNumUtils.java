package tai.mengzhu.circle.util;

import java.util.HashMap;
import java.util.Map;

/**
 * City names to weather.com.cn city numbers, for the cities the address picker offers.
 */
public class CityNumUtils {
    private static final Map<String, String> NUMBERS = new HashMap<>();

    static {
        NUMBERS.put("北京", "101010100");
        NUMBERS.put("上海", "101020100");
        NUMBERS.put("广州", "101280101");
        NUMBERS.put("深圳", "101280601");
        NUMBERS.put("杭州", "101210101");
        NUMBERS.put("成都", "101270101");
        NUMBERS.put("台北", "101340101");
    }

    /** The city's number, or "" when unknown. */
    public static String getCityNum(String city) {
        String number = NUMBERS.get(city);
        return number == null ? "" : number;
    }
}
