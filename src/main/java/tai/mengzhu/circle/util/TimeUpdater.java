package tai.mengzhu.circle.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the time of day in a TextView, once a second while started.
 */
public class TimeUpdater {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private final TextView view;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            view.setText(format.format(new Date()));
            handler.postDelayed(this, 1000);
        }
    };

    public TimeUpdater(TextView view) {
        this.view = view;
    }

    /** Starting again restarts the one ticker. */
    public void start() {
        stop();
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
