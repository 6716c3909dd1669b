/*
 * Initializes LitePal once per process, before any screen reads or saves records.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
