/*
 * Stateless style provider whose only non-null lookups are two color pairs from mapToColorData,
 * for the keys numbered 127 and 316. All other mappings return null and the layout mode is always
 * DEFAULT, so one shared INSTANCE can serve every caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantC implements StyleProvider {
    public static final ColorVariantC INSTANCE = new ColorVariantC();

    public ColorVariantC() {}

    public ColorVariantC(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        int secondaryColor;
        int primaryColor;
        // The two cases only choose the arguments. The default branch returns before newColorData
        // runs, so an unmatched key yields null, never a partly filled ColorData.
        switch (IteratorUtil.ordinalOf(key)) {
            case 127:
                primaryColor = -16226561;
                secondaryColor = -1;
                break;
            case 316:
                primaryColor = -854793;
                secondaryColor = -14935011;
                break;
            default:
                return null;
        }
        // Arguments go in primary, secondary order; for example, key 316 passes -854793 and then
        // -14935011.
        return IteratorUtil.newColorData(primaryColor, secondaryColor);
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
