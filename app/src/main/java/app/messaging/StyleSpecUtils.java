/*
 * Helpers of the style spec providers: the ordinal of a style key, and a colour of the design
 * system built from its light and dark ints.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class StyleSpecUtils {
    private StyleSpecUtils() {
    }

    public static int ordinalOf(Object key) {
        return IteratorUtil.ordinalOf(key);
    }

    /** A line height in sp, as IteratorUtil.newFloatValue makes it. */
    public static FontSize2 newFloatValue(float size) {
        return IteratorUtil.newFloatValue(size);
    }

    /** A text style of a line height, weight, family and font size, as IteratorUtil.newTypedValue makes it. */
    public static TextStyle3 newTypedValue(FontSize2 lineHeight, Integer weight, Object family, float fontSize) {
        return IteratorUtil.textStyleOf(lineHeight, weight, family, fontSize);
    }

    /** A colour with no spectrum shade on either side: lightColor for the light theme, darkColor for the dark. */
    public static ColorData newColorData(int lightColor, int darkColor) {
        return new ColorData(null, null, lightColor, darkColor);
    }
}
