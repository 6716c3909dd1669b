/*
 * Robolectric test that presses each launcher button in order and checks that each one starts the
 * expected screen. It then sets that screen up from the same intent and destroys it. A camera is
 * added and a local WeatherServer is started before any screen is built.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import weather.WeatherServer;

/** The start: the launcher opens every screen, with the weather stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEachScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A camera is registered so the screens set up below find one.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        try (WeatherServer server = new WeatherServer()) {
            // The local server's address is stored under this preference key, and commit writes it
            // before any screen is built.
            app.getSharedPreferences("weather_radar", 0).edit().putString("weather_base_url", server.url()).commit();
            Activity launcher = Robolectric.setupActivity(MainActivity.class);
            String[] buttons = {"事件提醒", "物品", "记账", "手电筒", "SOS", "实时温度", "天气"};
            Class<?>[] screens = {EventActivity.class, WuPingActivity.class, JzActivity.class, FlashlightActivity.class,
                    SosActivity.class, SswdActivity.class, TianqiActivity.class};
            View root = launcher.findViewById(android.R.id.content);
            // buttons and screens are parallel arrays in launcher order; each screen is destroyed
            // before the next button is pressed.
            for (int i = 0; i < buttons.length; i++) {
                Ui.click(root, buttons[i]);
                Intent intent = shadowOf(launcher).getNextStartedActivity();
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                        screens[i].asSubclass(Activity.class), intent).setup();
                screen.destroy();
            }
        }
    }
}
