/*
 * Stateless provider that answers one color lookup, for the key numbered 166, with a ColorData
 * built through its constructor rather than through IteratorUtil.newColorData. Every other method
 * returns null, and the layout mode is always DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantD implements StyleProvider {
    public static final ColorVariantD INSTANCE = new ColorVariantD();

    public ColorVariantD() {}

    public ColorVariantD(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Uses IteratorUtil.ordinalChecked with a second argument of 0, where the other color
        // providers use ordinalOf. Only a result of 166 produces a value.
        if (IteratorUtil.ordinalChecked(key, 0) == 166) {
            // Built from two null references followed by two int arguments of 0.
            return new ColorData(null, null, 0, 0);
        }
        return null;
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
