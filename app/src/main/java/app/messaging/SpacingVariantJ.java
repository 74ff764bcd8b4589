/*
 * Provides corner and letter-spacing values under the DEFAULT layout mode. Corner keys 11 to 16
 * map to 0, letter-spacing key 60 maps to 4, and key 243 maps to 0. These mappings match
 * SpacingVariantA exactly; every other lookup returns null and no state is held.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantJ implements StyleProvider {
    public static final SpacingVariantJ INSTANCE = new SpacingVariantJ();

    public SpacingVariantJ() {}

    public SpacingVariantJ(int unused) {}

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
        // The six fall-through cases return 0; numbers outside 11 to 16 give null.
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
        if (ordinal == 60) {
            return Float.valueOf(4.0f);
        }
        // With 60 handled above, only 243 reaches the 0 return; for example, 107 returns null.
        if (ordinal != 243) {
            return null;
        }
        return Float.valueOf(0.0f);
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
