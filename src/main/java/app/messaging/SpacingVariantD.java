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
    public ColorData mapToColorData(ColorKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TextKey key) {
        return null;
    }

    @Override
    public BorderSpec mapToGradient(BorderKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerKey key) {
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
    public Float mapToFloat(LineHeightKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(LetterSpacingKey key) {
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
    public EnumValueTwo mapToShape(PropsHolder input) {
        return null;
    }

    @Override
    public LayoutMode getDefaultColors() {
        return LayoutMode.MARKETPLACE_PRODUCT_TILE_SECTION_BLUEPRINT;
    }

    @Override
    public Integer mapToInteger(ElementParams key) {
        return null;
    }
}
