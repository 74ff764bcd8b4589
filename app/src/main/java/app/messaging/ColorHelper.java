package app.messaging;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Color arithmetic on packed ARGB ints: alpha replacement, blending, the HSL form, relative
 * luminance and the contrast ratio between two colors (as the WCAG defines them).
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The color with its alpha replaced by alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** color moved toward target by ratio (0 gives color, 1 gives target), each ARGB channel alike. */
    public static int blendColor(float ratio, int color, int target) {
        return ColorUtils.blendARGB(color, target, ratio);
    }

    /** The hue, saturation and lightness of the color red, green, blue (0-255 each), into outHsl. */
    public static void rgbToHsl(int red, int green, float[] outHsl, int blue) {
        ColorUtils.RGBToHSL(red, green, blue, outHsl);
    }

    /** Relative luminance of an opaque color, from 0 (black) to 1 (white). */
    public static double luminance(int color) {
        double r = linear(Color.red(color) / 255.0);
        double g = linear(Color.green(color) / 255.0);
        double b = linear(Color.blue(color) / 255.0);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    /** Contrast ratio (1 to 21) of a foreground against an opaque background. */
    public static double contrastRatio(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
        double fg = luminance(foreground) + 0.05;
        double bg = luminance(background) + 0.05;
        return Math.max(fg, bg) / Math.min(fg, bg);
    }

    private static double linear(double channel) {
        return channel < 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
