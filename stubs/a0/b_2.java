package a0;

import android.app.Activity;

/** Stand-in for the support library's permission request: the platform's. */
public final class b_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
