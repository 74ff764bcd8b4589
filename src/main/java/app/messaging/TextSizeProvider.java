/*
 * Answers only spacing lookups: mapToFloatRange returns 12.0f for the key numbers 85, 86 and 87
 * from MessagingHelpers2.ordinalOf, and null otherwise. Nothing is stored, so results depend on
 * the key alone.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Text-size-only provider. mapToFloatRange answers for three key numbers, and every other getter
 * returns null.
 */
public final class TextSizeProvider implements StyleProvider {

    public static final TextSizeProvider INSTANCE = new TextSizeProvider(0);

    public TextSizeProvider() {
    }

    // Used by the singleton; the argument is ignored.
    public TextSizeProvider(int i) {
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        // The number is taken once and reused for all three comparisons, so ordinalOf runs a
        // single time per call.
        int ordinal = MessagingHelpers2.ordinalOf(key);
        // All three numbers map to the same 12.0f, so giving one a different size means splitting
        // it out of this condition; neighbours such as 84 and 88 get null.
        if (ordinal == 85 || ordinal == 86 || ordinal == 87) {
            return Float.valueOf(12.0f);
        }
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }
}
