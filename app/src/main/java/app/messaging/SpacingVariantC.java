/*
 * Provides corner, letter-spacing and shape values. Corner keys 11 to 16 map to 0, letter-spacing
 * keys map to 8, 12 or 16, and shape inputs 0 to 2 map to an BorderStyle on BORDER_UI_EMPHASIS.
 * Color, text, gradient, float and integer lookups return null. It keeps no state and reports the
 * same layout mode as SpacingVariantB.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantC implements StyleProvider {
    public static final SpacingVariantC INSTANCE = new SpacingVariantC();

    public SpacingVariantC() {}

    public SpacingVariantC(int unused) {}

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
        switch (IteratorUtil.ordinalChecked(key, 0)) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 0;
            default:
                return null;
        }
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        int ordinal = IteratorUtil.ordinalOf(key);
        // Key 60 skips the whole block and returns 8; 107 and 182 return 12; 243 returns 16;
        // anything else returns null. Trace for 182: ordinal != 60 is true and the inner negated
        // test is false, so it returns 12.
        if (ordinal != 60) {
            if (!(ordinal == 107 || ordinal == 182)) {
                if (ordinal != 243) {
                    return null;
                }
                return Float.valueOf(16.0f);
            }
            return Float.valueOf(12.0f);
        }
        return Float.valueOf(8.0f);
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        // Inputs 0 and 1 share the value 0.0f and input 2 gets 1.0f, always paired with
        // BORDER_UI_EMPHASIS. Every other number returns null.
        switch (IteratorUtil.ordinalChecked(input, 0)) {
            case 0:
            case 1:
                return new BorderStyle(ColorKey.BORDER_UI_EMPHASIS, 0.0f);
            case 2:
                return new BorderStyle(ColorKey.BORDER_UI_EMPHASIS, 1.0f);
            default:
                return null;
        }
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.MARKETPLACE_BLUEPRINT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
