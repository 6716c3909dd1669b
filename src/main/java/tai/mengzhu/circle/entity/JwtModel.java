/*
 * Immutable row for the daily forecast grid: three display strings, each set once by the
 * constructor.
 */
package tai.mengzhu.circle.entity;

/**
 * One day of the forecast.
 */
public class JwtModel {
    public final String day;
    public final String weather;
    public final String temperature;

    public JwtModel(String day, String weather, String temperature) {
        this.day = day;
        this.weather = weather;
        this.temperature = temperature;
    }
}
