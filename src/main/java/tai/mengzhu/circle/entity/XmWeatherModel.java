/*
 * Data shape for the weather answer. Every field is private and has only a getter, with no setter
 * or constructor, so values can get in only by reflection, the way a JSON mapper fills them.
 * FeelsLikeModel's unit and value pair is reused for humidity, pressure, wind direction and wind
 * speed. Forecast is generic: the hourly forecast holds plain strings per hour, and the daily
 * forecast holds Range pairs per day.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * The weather service's answer: current readings, air quality, and hourly and daily forecasts.
 */
public class XmWeatherModel {
    private CurrentModel current;
    private ApiModel aqi;
    /**
     * WeatherUtils reads entry i of both the temperature and weather series together, so the two
     * lists must line up hour by hour.
     */
    private Forecast<String> forecastHourly;
    /**
     * In the daily weather series, only Range.from is read, as the daytime weather code.
     */
    private Forecast<Range> forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public ApiModel getAqi() {
        return aqi;
    }

    public Forecast<String> getForecastHourly() {
        return forecastHourly;
    }

    public Forecast<Range> getForecastDaily() {
        return forecastDaily;
    }

    /** A reading with its unit. */
    public static class FeelsLikeModel {
        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        private FeelsLikeModel humidity;
        private FeelsLikeModel pressure;
        private Wind wind;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public FeelsLikeModel getHumidity() {
            return humidity;
        }

        public FeelsLikeModel getPressure() {
            return pressure;
        }

        public Wind getWind() {
            return wind;
        }

        /**
         * Same shape as FeelsLikeModel: a unit and a value.
         */
        public static class TemperatureModel extends FeelsLikeModel {
        }
    }

    public static class Wind {
        private FeelsLikeModel direction;
        private FeelsLikeModel speed;

        public FeelsLikeModel getDirection() {
            return direction;
        }

        public FeelsLikeModel getSpeed() {
            return speed;
        }
    }

    public static class ApiModel {
        private String co;

        public String getCo() {
            return co;
        }
    }

    /** Values by hour or by day, with their unit. */
    public static class Series<T> {
        /**
         * The one unit applies to every entry in value, and WeatherUtils appends it to each
         * temperature it shows.
         */
        private String unit;
        private List<T> value;

        public String getUnit() {
            return unit;
        }

        public List<T> getValue() {
            return value;
        }
    }

    public static class Forecast<T> {
        private Series<T> temperature;
        private Series<T> weather;

        public Series<T> getTemperature() {
            return temperature;
        }

        public Series<T> getWeather() {
            return weather;
        }
    }

    /** A day's span: from day to night. */
    public static class Range {
        /**
         * For daily temperatures, WeatherUtils prints the pair as from/to followed by the unit.
         */
        public String from;
        public String to;
    }
}
