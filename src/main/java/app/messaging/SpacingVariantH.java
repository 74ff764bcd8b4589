/*
 * Like SpacingVariantG, maps corner keys 11 to 16 to 4, and adds one letter-spacing value: key 60
 * maps to 4. Every other lookup returns null. The class keeps no state and shares its layout mode
 * with SpacingVariantD through SpacingVariantG.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantH implements StyleProvider {
    public static final SpacingVariantH INSTANCE = new SpacingVariantH();

    public SpacingVariantH() {}

    public SpacingVariantH(int unused) {}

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
        // All six corner cases fall through to one return of 4; numbers outside 11 to 16 give
        // null.
        switch (IteratorUtil.ordinalOf(key)) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 4;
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
        // Only 60 is matched, so keys 107, 182 and 243, which other spacing providers answer,
        // return null here.
        if (IteratorUtil.ordinalOf(key) == 60) {
            return Float.valueOf(4.0f);
        }
        return null;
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
