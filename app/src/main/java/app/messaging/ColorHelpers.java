/*
 * Holds color and drawable helpers. One converts a base color to HSL, rescales its lightness by a
 * clamped luminance factor, and converts the result back to a clamped RGB int. The other turns
 * four corner values into pixel radii on a new gradient drawable. The LRU cache is not read in the
 * code shown.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.util.LruCache;

public abstract class ColorHelpers {
    public static final LruCache cache = new LruCache(100);

    /**
     * Chroma is (1 - |2L - 1|) * S, the offset m is L - C/2, and X is C * (1 - |(H/60 mod 2) -
     * 1|). Each channel is then C, X or 0 plus m, scaled to 0..255.
     */
    public static final int hsvToColor(float f, float f2, float f3) {
        float[] fArr = new float[3];
        int red = Color.red(0);
        int green = Color.green(0);
        int blue = Color.blue(0);
        ColorHelper.rgbToHsl(red, green, fArr, blue);
        float f4 = blue / 255.0f;
        float f8 = red / 255.0f;
        float f5 = green / 255.0f;
        // Luminance scaled by f, clamped to [f2, f3]
        f = (float) Math.max(Math.min((double) (((f8 * 0.299f) + (f5 * 0.587f) + (f4 * 0.114f)) * f), (double) f3), (double) f2);
        float f6 = fArr[0];
        f5 = fArr[1];
        f4 = fArr[2] * f;
        float abs = (1.0f - LayoutHelpers.absDifference(f4 * 2.0f, 1.0f)) * f5;
        float f7 = f4 - (0.5f * abs);
        f3 = (1.0f - LayoutHelpers.absDifference((f6 / 60.0f) % 2.0f, 1.0f)) * abs;
        // Back to RGB by 60-degree hue sector
        switch ((int) f6 / 60) {
            case 0:
                red = AlphaMath.scaleToInt(abs + f7, 255.0f);
                green = AlphaMath.scaleToInt(f3 + f7, 255.0f);
                blue = Math.round(f7 * 255.0f);
                break;
            case 1:
                red = AlphaMath.scaleToInt(f3 + f7, 255.0f);
                green = AlphaMath.scaleToInt(abs + f7, 255.0f);
                blue = Math.round(f7 * 255.0f);
                break;
            case 2:
                red = AlphaMath.scaleToInt(f7, 255.0f);
                green = Math.round((abs + f7) * 255.0f);
                blue = Math.round((f3 + f7) * 255.0f);
                break;
            case 3:
                red = AlphaMath.scaleToInt(f7, 255.0f);
                green = Math.round((f3 + f7) * 255.0f);
                blue = Math.round((abs + f7) * 255.0f);
                break;
            case 4:
                red = AlphaMath.scaleToInt(f3 + f7, 255.0f);
                green = Math.round(f7 * 255.0f);
                blue = Math.round((abs + f7) * 255.0f);
                break;
            case 5:
            case 6:
                red = AlphaMath.scaleToInt(abs + f7, 255.0f);
                green = Math.round(f7 * 255.0f);
                blue = Math.round((f3 + f7) * 255.0f);
                break;
            default:
                red = 0;
                green = 0;
                blue = 0;
                break;
        }
        // Rounding can land just outside 0..255, so every channel is clamped before Color.rgb.
        if (red >= 0) {
            red = Math.min(red, 255);
        } else {
            red = 0;
        }
        if (green >= 0) {
            green = Math.min(green, 255);
        } else {
            green = 0;
        }
        if (blue >= 0) {
            blue = Math.min(blue, 255);
        } else {
            blue = 0;
        }
        return Color.rgb(red, green, blue);
    }

    /**
     * Reads fArr[0..3], so the array must have at least four entries. Each value is converted to
     * pixels. The eight-slot radii array takes an x/y pair per corner: the first two corners are
     * filled here, and CardUpdater.setBottomCorners fills the rest from the third and fourth
     * values.
     */
    public static final DrawableHandle createCornerRadiiDrawable(ComponentContext componentContext, float[] fArr) {
        DrawableHandle newGradientDrawable = DrawableHandle.create();
        Context context = componentContext.androidContext;
        float pixels = DimenUtils.toPixels(context, fArr[0]);
        float pixels2 = DimenUtils.toPixels(context, fArr[1]);
        float pixels3 = DimenUtils.toPixels(context, fArr[2]);
        float pixels4 = DimenUtils.toPixels(context, fArr[3]);
        // Reassigns the parameter, so the caller's array is left unchanged.
        fArr = new float[8];
        fArr[0] = pixels;
        fArr[1] = pixels;
        fArr[2] = pixels2;
        fArr[3] = pixels2;
        CardUpdater.setBottomCorners(fArr, pixels3, pixels4);
        newGradientDrawable.setCornerRadii(fArr);
        return newGradientDrawable;
    }
}
