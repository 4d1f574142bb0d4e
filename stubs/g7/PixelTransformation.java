package g7;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

/**
 * Base of the filter stand-ins (g7, h7): a Picasso transformation that changes the bitmap's
 * pixels, one colour at a time unless apply is overridden.
 */
public abstract class PixelTransformation implements Transformation {
    private final String key;

    protected PixelTransformation(String key) {
        this.key = key;
    }

    protected void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixel(pixels[i]);
        }
    }

    protected int pixel(int color) {
        return color;
    }

    /** The colour with its alpha and the given channels, each kept within 0..255. */
    public static int argb(int color, float red, float green, float blue) {
        return Color.argb(Color.alpha(color), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        apply(pixels, width, height);
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        source.recycle();
        return result;
    }

    @Override
    public final String key() {
        return key;
    }
}
