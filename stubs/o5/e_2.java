package o5;

import android.content.Context;
import android.util.Log;

/** Stand-in for the app-services start: there are no services to start. */
public final class e_2 {
    public static void e(Context context) {
        Log.i("AppServices", "app-services stand-in started");
    }
}
