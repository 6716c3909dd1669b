// Stand-in for the media library's permission helper: asks the system, and reports the answer when
// the activity comes back from the system's permission screen.
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import b.c.a.h0;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, String rationale, PermissionListener listener,
                                          String... permissions) {
        if (granted(activity, permissions)) {
            listener.onGranted();
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    if (granted(activity, permissions)) {
                        listener.onGranted();
                    } else {
                        listener.onDenied();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        activity.requestPermissions(permissions, 1);
    }

    private static boolean granted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!h0.f(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
