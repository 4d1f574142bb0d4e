/*
 * Box blur in two passes, across then down, each reading a copy; edge pixels average only
 * in-bounds neighbours, and k = 0 keeps count at least one.
 */
package g7;

import android.content.Context;
import android.graphics.Color;

/** Stand-in for the blur filter: a box blur of the given radius, across and then down. */
public final class a_2 extends PixelTransformation {
    public final int radius;

    public a_2(Context context, int radius) {
        super("blur" + radius);
        this.radius = radius;
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        pass(pixels, width, height, 1, 0);
        pass(pixels, width, height, 0, 1);
    }

    private void pass(int[] pixels, int width, int height, int dx, int dy) {
        int[] source = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                for (int k = -radius; k <= radius; k++) {
                    int sx = x + k * dx;
                    int sy = y + k * dy;
                    if (sx >= 0 && sx < width && sy >= 0 && sy < height) {
                        int c = source[sy * width + sx];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        count++;
                    }
                }
                pixels[y * width + x] = Color.argb(Math.round(a / count), Math.round(r / count), Math.round(g / count), Math.round(b / count));
            }
        }
    }
}
