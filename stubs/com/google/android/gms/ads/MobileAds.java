package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's start, with no ad network: it reports completion at once. */
public final class MobileAds {
    public static void a(Context context, w2.b_2 listener) {
        Log.i("MobileAds", "ads stand-in started");
        listener.a();
    }
}
