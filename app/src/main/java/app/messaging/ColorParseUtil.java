/*
 * Turns a color string into an int color, falling back to plain white or black when the string is
 * empty, unparseable or equal to the background.
 */
package app.messaging;

import android.graphics.Color;

public abstract class ColorParseUtil {
    public static final int parseColorOrContrast(String str, int backgroundColor) {
        if (str != null && str.length() != 0) {
            try {
                int parseColor = Color.parseColor(str);
                // A parsed color that matches the background would be invisible, so it falls
                // through to the contrast fallback.
                if (parseColor != backgroundColor) {
                    return parseColor;
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        // Fall back to white or black, whichever contrasts more with the opaque background
        int opaqueColor = ColorHelper.withAlpha(backgroundColor, 255);
        // Ties go to white (-1), because the comparison is greater-or-equal.
        if (ColorHelper.contrastRatio(-1, opaqueColor) >= ColorHelper.contrastRatio(-16777216, opaqueColor)) {
            return -1;
        }
        return -16777216;
    }
}
