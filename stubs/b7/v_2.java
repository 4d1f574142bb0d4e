package b7;

import android.net.Uri;

import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the image loader's request. */
public final class v_2 {

    /** What to load and how: a(w, h) the size, e center-crop, f its gravity, the transformations. */
    public static final class a_2 {
        public final Uri uri;
        public final int resourceId;
        public int targetWidth;
        public int targetHeight;
        public boolean e;
        public int f;
        public final List<Transformation> transformations = new ArrayList<>();

        public a_2(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }

        public final a_2 a(int width, int height) {
            targetWidth = width;
            targetHeight = height;
            return this;
        }
    }
}
