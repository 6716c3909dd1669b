/*
 * Immutable row for the hourly forecast grid: three display strings, each set once by the
 * constructor.
 */
package tai.mengzhu.circle.entity;

/**
 * One hour of the forecast.
 */
public class JwxsModel {
    public final String time;
    public final String weather;
    public final String temperature;

    public JwxsModel(String time, String weather, String temperature) {
        this.time = time;
        this.weather = weather;
        this.temperature = temperature;
    }
}
