/*
 * Supplies style values through the StyleProvider methods, but only one answer is non-null:
 * mapToColorData gives a color pair for the key numbered 316. Every other lookup returns null, and
 * the layout mode is always DEFAULT. The class holds no fields, so the shared INSTANCE can serve
 * every caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantA implements StyleProvider {
    public static final ColorVariantA INSTANCE = new ColorVariantA();

    public ColorVariantA() {}

    public ColorVariantA(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Only the key that IteratorUtil.ordinalOf numbers 316 gets colors. The second argument
        // matches ColorVariantB and ColorVariantC, and the first differs.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.newColorData(-5196872, -14935011);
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
