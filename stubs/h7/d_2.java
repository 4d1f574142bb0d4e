package h7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import g7.PixelTransformation;

/**
 * Stand-in for the vignette filter: pixels fade towards the colour (red, green, blue from 0 to 1)
 * with their distance from the centre (fractions of width and height); the corners of a centred
 * vignette take the colour whole.
 */
public final class d_2 extends PixelTransformation {
    public final PointF center;
    public final float[] color;

    public d_2(Context context, PointF center, float[] color) {
        super("vignette" + center + color[0] + "," + color[1] + "," + color[2]);
        this.center = center;
        this.color = color;
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f) / width - center.x;
                float dy = (y + 0.5f) / height - center.y;
                float t = Math.min(1f, 2f * (dx * dx + dy * dy));
                int c = pixels[y * width + x];
                pixels[y * width + x] = argb(c, Color.red(c) * (1 - t) + 255 * color[0] * t, Color.green(c) * (1 - t) + 255 * color[1] * t, Color.blue(c) * (1 - t) + 255 * color[2] * t);
            }
        }
    }
}
