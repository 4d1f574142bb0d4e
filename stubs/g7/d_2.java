package g7;

import android.graphics.Color;

/** Stand-in for a colour filter: the negative of each pixel. */
public final class d_2 extends PixelTransformation {
    public d_2() {
        super("invert");
    }

    @Override
    protected int pixel(int c) {
        return argb(c, 255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c));
    }
}
