/*
 * Provides corner and letter-spacing values under another non-default layout mode. Corner keys 11
 * to 16 map to 0, and letter-spacing keys 60, 107 and 243 map to 4, 8 and 0. Every other lookup
 * returns null and no state is held. SpacingVariantE through SpacingVariantH share the same mode.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantD implements StyleProvider {
    public static final SpacingVariantD INSTANCE = new SpacingVariantD();

    public SpacingVariantD() {}

    public SpacingVariantD(int unused) {}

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
        // All six corner cases fall through to one return of 0; numbers outside 11 to 16 give
        // null.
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
        // With 60 already handled, 107 skips this block and returns 8, and 243 returns 0. For
        // example, 182 matches neither and returns null.
        if (ordinal != 107) {
            if (ordinal != 243) {
                return null;
            }
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(8.0f);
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
