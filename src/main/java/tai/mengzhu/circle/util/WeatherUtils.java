package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;

/**
 * Turns forecasts into the five cells each grid shows.
 */
public class WeatherUtils {
    private static final int CELLS = 5;

    /** The weather's name for its code. */
    public static String getWeatherName(String code) {
        switch (code) {
            case "0": return "晴";
            case "1": return "多云";
            case "2": return "阴";
            case "3": return "阵雨";
            case "4": return "雷阵雨";
            case "7": return "小雨";
            case "8": return "中雨";
            case "9": return "大雨";
            case "13": return "阵雪";
            case "14": return "小雪";
            case "18": return "雾";
            case "53": return "霾";
            default: return "未知";
        }
    }

    /** The next five hours, this one first. */
    public static List<JwxsModel> getHourlyModels(XmWeatherModel.Series<String> temperature,
                                                  XmWeatherModel.Series<String> weather) {
        List<JwxsModel> models = new ArrayList<>();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < CELLS && i < temperature.getValue().size(); i++) {
            models.add(new JwxsModel(i == 0 ? "现在" : String.format("%02d:00", (hour + i) % 24),
                    getWeatherName(weather.getValue().get(i)), temperature.getValue().get(i) + temperature.getUnit()));
        }
        return models;
    }

    /** The next five days, today first, with the daytime weather and the high/low temperature. */
    public static List<JwtModel> getDailyModels(XmWeatherModel.Forecast<XmWeatherModel.Range> daily) {
        List<JwtModel> models = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        List<XmWeatherModel.Range> temperatures = daily.getTemperature().getValue();
        for (int i = 0; i < CELLS && i < temperatures.size(); i++) {
            XmWeatherModel.Range temperature = temperatures.get(i);
            models.add(new JwtModel(i == 0 ? "今天" : (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DAY_OF_MONTH),
                    getWeatherName(daily.getWeather().getValue().get(i).from),
                    temperature.from + "/" + temperature.to + daily.getTemperature().getUnit()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return models;
    }

    /** The city to ask for in a province that the picker gives no city for. */
    public static String getCityByProvince(String province) {
        return "台湾".equals(province) ? "台北" : province;
    }
}
