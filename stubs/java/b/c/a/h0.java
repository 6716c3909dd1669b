// Stand-in for a shrunk permission check: whether the permission is granted.
package b.c.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h0 {
    private h0() {
    }

    public static boolean f(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
