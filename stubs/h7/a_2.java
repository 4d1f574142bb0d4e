package h7;

import android.content.Context;
import android.graphics.Color;

import g7.PixelTransformation;

/** Stand-in for the contrast filter: spreads each channel away from mid-grey by the strength. */
public final class a_2 extends PixelTransformation {
    public final float contrast;

    public a_2(Context context, float contrast) {
        super("contrast" + contrast);
        this.contrast = contrast;
    }

    @Override
    protected int pixel(int c) {
        return argb(c, (Color.red(c) - 128) * contrast + 128, (Color.green(c) - 128) * contrast + 128, (Color.blue(c) - 128) * contrast + 128);
    }
}
