package tai.mengzhu.circle.util;

public class WindDirectionUtils {
    private static final String[] NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** The name of the wind that blows from the given bearing in degrees. */
    public String getDirectionName(double degrees) {
        return NAMES[(int) Math.round((degrees % 360 + 360) % 360 / 45) % 8];
    }
}
