package b7;

import android.net.Uri;

/** Stand-in for the image loader: makes requests that Picasso 2.5.2 carries out. */
public final class s_2 {
    private static final s_2 loader = new s_2();

    public static s_2 d() {
        return loader;
    }

    public final w_2 e(int resourceId) {
        return new w_2(this, null, resourceId);
    }

    public final w_2 f(Uri uri) {
        return new w_2(this, uri, 0);
    }
}
