package b3;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the interstitial ad, with no ad network: every load reports a loaded ad, and
 * showing it reports shown, then dismissed, to the content callback that c keeps.
 */
public class a_2 {
    public a1.a_2 contentCallback;

    public static void b(Context context, String adUnitId, q2.e_2 request, b_2 callback) {
        callback.j(new a_2());
    }

    public final void c(a1.a_2 callback) {
        contentCallback = callback;
    }

    public final void e(Activity activity) {
        contentCallback.k();
        contentCallback.g();
    }
}
