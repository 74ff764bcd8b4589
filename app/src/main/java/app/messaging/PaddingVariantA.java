/*
 * Answers two lookups and returns null for the rest: mapToColorData gives a ColorData for the key
 * numbered 274, and mapToFloatRange gives a Float for the key numbered 117. It has no fields, so
 * the shared INSTANCE is enough, and the layout mode is always DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class PaddingVariantA implements StyleProvider {
    public static final PaddingVariantA INSTANCE = new PaddingVariantA();

    public PaddingVariantA() {}

    public PaddingVariantA(int unused) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        if (IteratorUtil.ordinalOf(key) == 274) {
            // The two leading arguments are null, and both int arguments carry the same value.
            return new ColorData(null, null, -14298266, -14298266);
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
        if (IteratorUtil.ordinalOf(key) == 117) {
            // The Float comes from ProviderFactory.defaultFloat (1) on every match, rather than
            // from a literal as in the other providers.
            return ProviderFactory.defaultFloat();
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
