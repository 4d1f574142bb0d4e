/*
 * Sepia matrix on each pixel's original channels; argb clamps sums above 255 and keeps alpha.
 */
package g7;

import android.graphics.Color;

/** Stand-in for a colour filter: sepia tones. */
public final class e_2 extends PixelTransformation {
    public e_2() {
        super("sepia");
    }

    @Override
    protected int pixel(int c) {
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        return argb(c, 0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b, 0.272f * r + 0.534f * g + 0.131f * b);
    }
}
