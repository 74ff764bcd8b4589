/*
 * Colour blending for the thread view schemes: a colour that may be translucent, laid over a
 * background colour.
 */
package app.messaging;

import androidx.core.graphics.ColorUtils;

public final class ColorUtils3 {
    private ColorUtils3() {}

    /** The overlay composited over the base colour, as it shows on screen. */
    public static int blendColors(int overlay, int base) {
        return ColorUtils.compositeColors(overlay, base);
    }
}
