package de.sydatia.babyapp.utils;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public class ColorUtils {
    /**
     * Calculate the final color of a background, if a transparent overlay is put ontop of it.
     * Alpha-Value of bgColor is ignored and expected to be fully opaque (255).
     *
     * @param bgColor    the background color
     * @param fillOrigin the color and alpha of the filter overlay
     * @return the color of the bgColor after the fillOrigin is overlaid.
     */
    @ColorInt
    public static int calculateOverlaidColor(@ColorInt int bgColor, @ColorInt int fillOrigin) {
        // Overlay alpha as a fraction from 0 to 1.
        float alpha = Color.alpha(fillOrigin) / 255f;
        // Each channel is bg*(1-a) + fill*a, truncated and capped at 255. For example, bg red 200
        // under fill red 0 with alpha 128 gives 200*127/255 ≈ 99.6, so red is 99.
        int red = Color.red(bgColor) * (1 - alpha) + Color.red(fillOrigin) * alpha < 255 ? (int) (Color.red(bgColor) * (1 - alpha) + Color.red(fillOrigin) * alpha) : 255;
        int green = Color.green(bgColor) * (1 - alpha) + Color.green(fillOrigin) * alpha < 255 ? (int) (Color.green(bgColor) * (1 - alpha) + Color.green(fillOrigin) * alpha) : 255;
        int blue = Color.blue(bgColor) * (1 - alpha) + Color.blue(fillOrigin) * alpha < 255 ? (int) (Color.blue(bgColor) * (1 - alpha) + Color.blue(fillOrigin) * alpha) : 255;

        // The result is always fully opaque.
        return Color.argb(255, red, green, blue);
    }
}
