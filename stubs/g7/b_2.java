package g7;

import android.graphics.Color;

/** Stand-in for the tint filter: blends each pixel towards the colour by the colour's alpha. */
public final class b_2 extends PixelTransformation {
    public final int color;

    public b_2(int color) {
        super("tint" + Integer.toHexString(color));
        this.color = color;
    }

    @Override
    protected int pixel(int c) {
        float t = Color.alpha(color) / 255f;
        return argb(c, Color.red(c) * (1 - t) + Color.red(color) * t, Color.green(c) * (1 - t) + Color.green(color) * t, Color.blue(c) * (1 - t) + Color.blue(color) * t);
    }
}
