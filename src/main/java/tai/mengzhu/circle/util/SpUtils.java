/*
 * Thin wrapper over a private SharedPreferences file chosen by name. apply updates memory at once
 * and writes to disk in the background.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values in one named preferences file.
 */
public class SpUtils {
    private final SharedPreferences preferences;

    public SpUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
