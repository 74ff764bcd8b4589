/*
 * Picks the scheme's text colour that reads best on a background colour.
 */
package app.messaging;

import androidx.core.graphics.ColorUtils;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorContrastUtils {
    private ColorContrastUtils() {}

    /**
     * The scheme's black or white text colour, whichever has the higher contrast ratio against the
     * background (relative luminance, as WCAG measures it).
     */
    public static int getContrastColor(MigColorScheme scheme, int background) {
        int black = scheme.getTextBlackColor();
        int white = scheme.getTextWhiteColor();
        double backgroundLuminance = ColorUtils.calculateLuminance(background);
        return contrast(black, backgroundLuminance) >= contrast(white, backgroundLuminance) ? black : white;
    }

    private static double contrast(int color, double backgroundLuminance) {
        double luminance = ColorUtils.calculateLuminance(color);
        return (Math.max(luminance, backgroundLuminance) + 0.05) / (Math.min(luminance, backgroundLuminance) + 0.05);
    }
}
