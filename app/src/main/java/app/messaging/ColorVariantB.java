/*
 * Holds no state and answers one style lookup: mapToColorData returns a pair built by
 * IteratorUtil.newColorData for the key numbered 316, and null for every other key. All other
 * mapping methods return null, and getDefaultColors always reports ThemeVariant.DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantB implements StyleProvider {
    public static final ColorVariantB INSTANCE = new ColorVariantB();

    public ColorVariantB() {}

    public ColorVariantB(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Uses the same key and the same second argument as ColorVariantA; only the first value
        // passed to newColorData differs.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.newColorData(-3091497, -14935011);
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
