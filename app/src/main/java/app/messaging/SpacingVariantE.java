/*
 * Follows the same layout as SpacingVariantD: corner keys 11 to 16 map to 0, and letter-spacing
 * keys 60 and 243 map to 4 and 0, but key 107 maps to 12 instead of 8. All other lookups return
 * null, the class keeps no fields, and it reports the same layout mode as SpacingVariantD.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantE implements StyleProvider {
    public static final SpacingVariantE INSTANCE = new SpacingVariantE();

    public SpacingVariantE() {}

    public SpacingVariantE(int unused) {}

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
        // The six fall-through cases share one return of 0; any other number returns null.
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
        // For 107 the block is skipped and the final return gives 12. 243 returns 0 from inside
        // the block, and anything else, such as 182, returns null.
        if (ordinal != 107) {
            if (ordinal != 243) {
                return null;
            }
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(12.0f);
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.MARKETPLACE_PRODUCT_TILE_SECTION_BLUEPRINT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
