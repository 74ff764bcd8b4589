/*
 * Provides corner and letter-spacing values under the DEFAULT layout mode. Corner keys 11 to 16
 * map to 12. It answers the widest set of letter-spacing keys here, mapping 60, 107, 137, 182 and
 * 243 to 8, 4, 12, 10 and 12. Every other lookup returns null, and the class keeps no fields.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantK implements StyleProvider {
    public static final SpacingVariantK INSTANCE = new SpacingVariantK();

    public SpacingVariantK() {}

    public SpacingVariantK(int unused) {}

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
        // All six corner cases fall through to one return of 12; other numbers give null.
        switch (IteratorUtil.ordinalOf(key)) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 12;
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
            return Float.valueOf(8.0f);
        }
        if (ordinal == 107) {
            return Float.valueOf(4.0f);
        }
        if (ordinal == 137) {
            return Float.valueOf(12.0f);
        }
        // The earlier checks cover 60, 107 and 137. Here 182 skips the block and returns 10, 243
        // returns 12, and any other number returns null.
        if (ordinal != 182) {
            if (ordinal != 243) {
                return null;
            }
            return Float.valueOf(12.0f);
        }
        return Float.valueOf(10.0f);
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
