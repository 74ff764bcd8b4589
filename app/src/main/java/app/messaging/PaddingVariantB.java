/*
 * Stateless provider with a single non-null answer: mapToFloatRange returns 12 for the
 * letter-spacing key numbered 137. Every other lookup, including every other letter-spacing key,
 * returns null, and getDefaultColors always reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class PaddingVariantB implements StyleProvider {
    public static final PaddingVariantB INSTANCE = new PaddingVariantB();

    public PaddingVariantB() {}

    public PaddingVariantB(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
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
        // SpacingVariantK also maps the key numbered 137 to 12.
        if (IteratorUtil.ordinalOf(key) == 137) {
            return Float.valueOf(12.0f);
        }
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
