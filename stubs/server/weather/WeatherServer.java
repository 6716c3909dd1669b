// Stand-in for the outside weather service, for tests and the start: answers
// GET /wtr-v3/weather/all on 127.0.0.1 with readings computed from the city number in locationKey,
// and 404 when locationKey holds no city number.
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WeatherServer implements AutoCloseable {
    private static final Pattern CITY = Pattern.compile("(?:^|&)locationKey=weathercn:(101\\d{6})(?:&|$)");
    private static final int[] CODES = {0, 1, 2, 3, 7};
    private final HttpServer server;

    public WeatherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wtr-v3/weather/all", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher city = CITY.matcher(String.valueOf(exchange.getRequestURI().getQuery()));
        byte[] body = city.find() ? json(city.group(1)).getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String json(String cityNum) {
        long n = Long.parseLong(cityNum);
        // Unlike a real service, the readings here are arithmetic on the city number. For
        // 101010100, n mod 35 is 30, so the temperature is 25 and the feels-like value is 27.
        long t = n % 35 - 5;
        StringBuilder hourlyTemperature = new StringBuilder();
        StringBuilder hourlyWeather = new StringBuilder();
        StringBuilder dailyTemperature = new StringBuilder();
        StringBuilder dailyWeather = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            String comma = i == 0 ? "" : ",";
            int code = CODES[(int) ((n + i) % CODES.length)];
            hourlyTemperature.append(comma).append(t + i);
            hourlyWeather.append(comma).append(code);
            dailyTemperature.append(comma).append(String.format("{\"from\":\"%d\",\"to\":\"%d\"}", t + 5 + i, t - 3 + i));
            dailyWeather.append(comma).append(String.format("{\"from\":\"%d\",\"to\":\"%d\"}", code, CODES[i % CODES.length]));
        }
        return String.format("{\"current\":{\"temperature\":{\"unit\":\"℃\",\"value\":\"%d\"},"
                        + "\"feelsLike\":{\"unit\":\"℃\",\"value\":\"%d\"},\"humidity\":{\"unit\":\"%%\",\"value\":\"%d\"},"
                        + "\"pressure\":{\"unit\":\"hPa\",\"value\":\"%d\"},\"wind\":{\"direction\":{\"unit\":\"°\",\"value\":\"%d\"},"
                        + "\"speed\":{\"unit\":\"km/h\",\"value\":\"%d\"}},\"weather\":\"%d\"},\"aqi\":{\"aqi\":\"%d\",\"co\":\"0.5\"},"
                        + "\"forecastHourly\":{\"temperature\":{\"unit\":\"℃\",\"value\":[%s]},\"weather\":{\"value\":[%s]}},"
                        + "\"forecastDaily\":{\"temperature\":{\"unit\":\"℃\",\"value\":[%s]},\"weather\":{\"value\":[%s]}}}",
                t, t + 2, 20 + n % 60, 1000 + n % 30, n % 360, 1 + n % 20, CODES[(int) (n % CODES.length)], n % 200,
                hourlyTemperature, hourlyWeather, dailyTemperature, dailyWeather);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
