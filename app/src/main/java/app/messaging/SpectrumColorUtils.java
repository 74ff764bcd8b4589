package app.messaging;

import com.facebook.dsp.core.ColorData;
import com.facebook.dsp.core.DspSpectrumRef;

/**
 * Spectrum references that the theme colour sources share. Shades of "color_theme" run from 0
 * (darkest) to 100 (lightest) in steps of 5; each helper names the shades whose colours the given
 * light and dark ints match in every theme profile.
 */
public final class SpectrumColorUtils {
    public static final String SPECTRUM = "color_theme";

    private SpectrumColorUtils() {
    }

    /** The pale tint (shade 95) that the dark side of the strong accents shows. */
    public static DspSpectrumRef newSpectrumRef() {
        return new DspSpectrumRef(null, SPECTRUM, 95);
    }

    /** A background pair: shade 95 on the light side, shade 15 on the dark side. */
    public static ColorData buildColorPair(int lightColor, int darkColor) {
        return new ColorData(new DspSpectrumRef(null, SPECTRUM, 95), new DspSpectrumRef(null, SPECTRUM, 15), lightColor, darkColor);
    }

    /** A muted pair: shade 85 on the light side, shade 20 on the dark side. */
    public static ColorData buildColorPairAlt(int lightColor, int darkColor) {
        return new ColorData(new DspSpectrumRef(null, SPECTRUM, 85), new DspSpectrumRef(null, SPECTRUM, 20), lightColor, darkColor);
    }
}
