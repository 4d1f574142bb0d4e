package h7;

import android.content.Context;
import android.graphics.Color;

import g7.PixelTransformation;

/** Stand-in for a cartoon-like filter: each channel posterized to four levels. */
public final class c_2 extends PixelTransformation {
    public c_2(Context context) {
        super("posterize");
    }

    @Override
    protected int pixel(int c) {
        return argb(c, level(Color.red(c)), level(Color.green(c)), level(Color.blue(c)));
    }

    private static float level(int channel) {
        return channel / 64 * 85;
    }
}
