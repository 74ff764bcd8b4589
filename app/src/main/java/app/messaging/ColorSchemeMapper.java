/*
 * Builds chat theme colors from a MigColorScheme and a theme name, and provides two color-math
 * helpers: converting an sRGB channel to linear light, and reading a hue only from colors that are
 * saturated enough. toThemeColors first picks the accent and accent-text colors from one of three
 * sources: the preset table, the monochrome rule or the brand defaults. It then widens every int
 * color to an unsigned long before storing it.
 */
package app.messaging;

import android.graphics.Color;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ColorSchemeMapper {

    // Named color presets (theme name -> ARGB int).
    public static final Map namedColors = MapFactory2.mapOf(
            Pair2.of("beige", -7442091),
            Pair2.of("purple", -6989610),
            Pair2.of("pink", -1832830),
            Pair2.of("orange", -3708416),
            Pair2.of("green", -11500543)
    );

    /** Converts an sRGB component (0-255) to its linear value. */
    public static final double srgbToLinear(int c) {
        double x = c / 255.0;
        // At or below the 0.04045 threshold the curve is linear; for example, 10 gives 10/255 ≈
        // 0.0392, and dividing by 12.92 gives ≈ 0.00304. Inputs outside 0 to 255 are not clamped.
        if (x <= 0.04045) return x / 12.92;
        // The power branch, for example 128: (0.502 + 0.055) / 1.055 ≈ 0.528, and 0.528 raised to
        // 2.4 ≈ 0.216.
        return Math.pow((x + 0.055) / 1.055, 2.4);
    }

    /**
     * Maps a MigColorScheme and a theme name to HatchChatThemeColors: a named preset, the
     * "monochrome" theme, or the default brand colors chosen by {@code isDark}.
     */
    public static final HatchChatThemeColors toThemeColors(MigColorScheme scheme, String theme, boolean isDark) {
        // A null result means the theme has no preset, which sends control to the monochrome or
        // default branch.
        Number namedArgb = CoroutineUtils.findColor(theme, namedColors);
        int hotpinkArgb;
        int hotpinkContrast;
        Number sandLight;
        Number sandDark;
        if (namedArgb != null) {
            int base = namedArgb.intValue();
            hotpinkArgb = base;
            hotpinkContrast = scheme.getTextWhiteColor();
            sandLight = null;
            sandDark = null;
        } else if ("monochrome".equals(theme)) {
            hotpinkArgb = scheme.getPrimaryTextColor();
            hotpinkContrast = scheme.getSurfaceColor();
            sandLight = null;
            sandDark = null;
        } else {
            // Only this fallback branch fills the primary-action colors; in the other two branches
            // both stay null.
            hotpinkArgb = isDark ? -15766529 : -16226561;
            hotpinkContrast = scheme.getTextWhiteColor();
            sandLight = scheme.getPrimaryButtonEnabledColor();
            sandDark = scheme.getTextWhiteColor();
        }

        // The mask keeps the 32 ARGB bits as an unsigned value. Without it, a negative int
        // sign-extends; for example, -1 would become -1L instead of 4294967295.
        long surface = scheme.getSurfaceColor() & 0xFFFFFFFFL;
        long accent = hotpinkArgb & 0xFFFFFFFFL;
        long onAccent = hotpinkContrast & 0xFFFFFFFFL;
        long bubble = scheme.getMessageBubbleColor() & 0xFFFFFFFFL;
        long primaryText = scheme.getPrimaryTextColor() & 0xFFFFFFFFL;
        Long button = (sandLight != null) ? Long.valueOf(sandLight.intValue() & 0xFFFFFFFFL) : null;
        Long buttonText = (sandDark != null) ? Long.valueOf(sandDark.intValue() & 0xFFFFFFFFL) : null;
        HatchChatThemeColors colors = new HatchChatThemeColors();
        colors.background = surface;
        colors.userBubble = accent;
        colors.userText = onAccent;
        colors.agentBubble = bubble;
        colors.agentText = primaryText;
        colors.primaryActionBackground = button;
        colors.primaryActionForeground = buttonText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return colors;
    }

    /** The hue of a color whose saturation is at least 0.15, else null. */
    public static final Float getHueIfSaturated(int argb) {
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        // Colors with saturation below 0.15 return no hue. colorToHSV reports hue in degrees from
        // 0 to 360 and saturation from 0 to 1.
        if (hsv[1] < 0.15f) return null;
        return Float.valueOf(hsv[0]);
    }
}
