package g7;

import android.graphics.Color;

/** Stand-in for the grayscale filter: each pixel becomes its luminance. */
public final class c_2 extends PixelTransformation {
    public c_2() {
        super("grayscale");
    }

    @Override
    protected int pixel(int c) {
        float y = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
        return argb(c, y, y, y);
    }
}
