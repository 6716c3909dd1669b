/*
 * Unit checks of the weather lookup helpers. Wind angles fold into one turn, so 350 and 360 both
 * give 北风 and -45 gives 西北风. An unknown weather code gives 未知, and an unknown city gives an empty
 * number.
 */
package tai.mengzhu.circle.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeatherRulesTest {
    @Test
    public void windDirectionsWrapAroundNorth() {
        WindDirectionUtils directions = new WindDirectionUtils();
        assertEquals("北风", directions.getDirectionName(350));
        assertEquals("北风", directions.getDirectionName(360));
        assertEquals("东北风", directions.getDirectionName(23));
        assertEquals("西北风", directions.getDirectionName(-45));
    }

    @Test
    public void unknownNamesFallBack() {
        assertEquals("未知", WeatherUtils.getWeatherName("99"));
        assertEquals("", CityNumUtils.getCityNum("拉萨"));
    }
}
