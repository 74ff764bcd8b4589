/*
 * Answers colors for eleven background ordinals through mapToColorData; everything else returns
 * null. Some entries construct ColorData directly from two "color_theme" DspSpectrumRef values and
 * two ints. Others take their second reference from SpectrumColorUtils.newSpectrumRef, or delegate
 * entirely to SpectrumColorUtils.buildColorPair or buildColorPairAlt.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;
import com.facebook.dsp.core.DspSpectrumRef;

/**
 * Provides color-data overrides, partly backed by spectrum references.
 */
public final class SpectrumColorTheme implements StyleProvider {
    public static final SpectrumColorTheme INSTANCE = new SpectrumColorTheme(0);

    public SpectrumColorTheme() {}

    public SpectrumColorTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Ordinal 202 passes two equal references with index 50 and repeats -2284748 for both
        // ints. Ordinals 117 and 212 delegate to buildColorPair(-3601, -11987949), and 243 and 244
        // to buildColorPairAlt(-8487, -10217960). Ordinals 205 and 209 pass null for both
        // references with ints -1 and -1. Any other ordinal returns null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 202:
                return new ColorData(new DspSpectrumRef(null, "color_theme", 50), new DspSpectrumRef(null, "color_theme", 50), -2284748, -2284748);
            case 214:
                // Entries 45 and 40 differ only in the first reference and first int. Their second
                // reference comes from SpectrumColorUtils.newSpectrumRef().
                return new ColorData(new DspSpectrumRef(null, "color_theme", 45), SpectrumColorUtils.newSpectrumRef(), -3466194, -3601);
            case 250:
            case 254:
                return new ColorData(new DspSpectrumRef(null, "color_theme", 40), SpectrumColorUtils.newSpectrumRef(), -4646872, -3601);
            case 117:
            case 212:
                return SpectrumColorUtils.buildColorPair(-3601, -11987949);
            case 205:
            case 209:
                return new ColorData(null, null, -1, -1);
            case 243:
            case 244:
                return SpectrumColorUtils.buildColorPairAlt(-8487, -10217960);
            default:
                return null;
        }
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }
}
