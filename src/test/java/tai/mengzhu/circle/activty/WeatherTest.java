/*
 * Robolectric tests of the two weather screens against a local WeatherServer. Before each test a
 * new server starts and its address is written under weather_base_url, so the activity's requests
 * go to it; the server is closed after the test. Each test waits for the readings, then changes
 * the city through the province dialog. It then checks the shown values and the city number the
 * screen saved back to the same preferences.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cxwu.dsu.dssfc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import weather.WeatherServer;

/** The stand-in server gives 北京 (101010100) 25℃, feels 27℃, 1010 hPa, 60%, 220° at 1 km/h, 晴; 上海 15℃; 台北 11℃. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * This is the preferences file the tests share with the screens: the server address is written
     * here, and the city number the screen stores is read back from here.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("weather_radar", 0);
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = new WeatherServer();
        // Each server listens on a new port, so the address has to be stored again before every
        // activity starts.
        preferences.edit().putString("weather_base_url", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static String text(View screen, int id) {
        // The cast is unchecked, so the id must name a TextView inside the given view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String cell(View cell) {
        // Joins a forecast row's three texts with spaces, for example "今天 晴 30/22℃".
        return text(cell, R.id.tv1) + " " + text(cell, R.id.tv2) + " " + text(cell, R.id.tv3);
    }

    private static void pickProvince(TextView title, int province) {
        // Tapping the title opens the province dialog. The first NumberPicker found depth-first is
        // set to the index, and then the dialog is confirmed. NumberPicker.setValue does not fire
        // the wheel's change listener.
        title.performClick();
        Ui.idle();
        Ui.find(Ui.dialog(), NumberPicker.class).setValue(province);
        Ui.click(Ui.dialog(), "确定");
    }

    @Test
    public void sswdShowsTheSavedCityAndChangesIt() throws Exception {
        ActivityController<SswdActivity> controller = Robolectric.buildActivity(SswdActivity.class).setup();
        SswdActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        // Readings arrive asynchronously, so the test waits for the temperature before it reads
        // the other fields.
        Ui.await(() -> text(root, R.id.tv_temperature).equals("25℃"));
        assertEquals("27℃", text(root, R.id.tv_feels_like));
        assertEquals("北京", text(root, R.id.tv_title));
        // The wd view keeps this value in a private field, so it is read by reflection.
        assertEquals(45f, (float) ReflectionHelpers.getField(screen.findViewById(R.id.wd), "currentCount"), 0);

        // This screen rejects province index 5: it only shows a toast and leaves weather_city
        // unset. TianqiActivity accepts the same index below and shows 台北.
        pickProvince(screen.findViewById(R.id.tv_title), 5);
        assertEquals("暂不支持该地区查询", ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getString("weather_city", null));

        pickProvince(screen.findViewById(R.id.tv_title), 1);
        // Index 1 gives 上海. The screen saves 101020100 and requests again, so the test waits for
        // that city's 15℃.
        Ui.await(() -> text(root, R.id.tv_temperature).equals("15℃"));
        assertEquals("上海", text(root, R.id.tv_title));
        assertEquals("101020100", preferences.getString("weather_city_num", null));
        controller.destroy();
    }

    @Test
    public void unknownCityNumberShowsTheError() throws Exception {
        // The value is written before setup, so the first request uses it. "999" does not match
        // the server's pattern of 101 followed by six digits, so the server answers 404.
        preferences.edit().putString("weather_city_num", "999").commit();
        ActivityController<SswdActivity> controller = Robolectric.buildActivity(SswdActivity.class).setup();
        // The failure shows only as a toast, so the wait polls the latest toast text.
        Ui.await(() -> "天气查询错误！".equals(ShadowToast.getTextOfLatestToast()));
        controller.destroy();
    }

    @Test
    public void tianqiShowsDetailsAndFollowsThePickedCity() throws Exception {
        ActivityController<TianqiActivity> controller = Robolectric.buildActivity(TianqiActivity.class).setup();
        TianqiActivity screen = controller.get();
        // The server sends six daily values, but the list is expected to settle at five rows.
        Ui.await(() -> screen.jwttq.getAdapter().getItemCount() == 5);
        assertEquals("25℃/27℃", screen.tvWd.getText().toString());
        // The wind angle of 220° is shown as 西南风 with the speed 1km/h after it; pressure and
        // humidity appear as sent.
        assertEquals("1010 60% 西南风1km/h", screen.tvQy.getText() + " " + screen.tvSd.getText() + " " + screen.tvFk.getText());
        assertEquals(5, screen.day5.getAdapter().getItemCount());
        assertEquals("现在 晴 25℃", cell(Ui.row(screen.day5, 0)));
        // The first daily row reads 30/22℃. These are the server's first daily high and low, t+5
        // and t-3, for t = 25.
        assertEquals("今天 晴 30/22℃", cell(Ui.row(screen.jwttq, 0)));

        pickProvince(screen.tvTitle, 5);
        assertEquals("台北", screen.tvTitle.getText().toString());
        assertEquals("101340101", preferences.getString("weather_city_num", null));
        // 台北 is 101340101. That number mod 35 is 16, and minus 5 gives 11℃, so the feels-like
        // value is 13℃.
        Ui.await(() -> screen.tvWd.getText().toString().equals("11℃/13℃"));
        controller.destroy();
    }
}
