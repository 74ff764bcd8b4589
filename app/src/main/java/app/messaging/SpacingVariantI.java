/*
 * Provides corner and letter-spacing values under the same layout mode as SpacingVariantB. Corner
 * keys 11 to 16 map to 12, and letter-spacing keys 60, 107, 182 and 243 map to 8, 0, 12 and 12.
 * Other lookups return null and no state is kept.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantI implements StyleProvider {
    public static final SpacingVariantI INSTANCE = new SpacingVariantI();

    public SpacingVariantI() {}

    public SpacingVariantI(int unused) {}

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
        // The six fall-through cases share one return of 12; anything else returns null.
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
        // 60 has already returned 8. 107 skips this block and returns 0, 182 and 243 both return
        // 12, and any other number returns null.
        if (ordinal != 107) {
            if (!(ordinal == 182 || ordinal == 243)) {
                return null;
            }
            return Float.valueOf(12.0f);
        }
        return Float.valueOf(0.0f);
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        return null;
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
