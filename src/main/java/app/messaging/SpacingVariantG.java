/*
 * Provides corner values only: corner keys 11 to 16 all map to 4, and every other lookup, letter
 * spacing included, returns null. It holds no state and reports the same layout mode as
 * SpacingVariantD through SpacingVariantH.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantG implements StyleProvider {
    public static final SpacingVariantG INSTANCE = new SpacingVariantG();

    public SpacingVariantG() {}

    public SpacingVariantG(int unused) {}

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
        // Uses IteratorUtil.ordinalOf rather than the ordinalChecked call used by the corner
        // providers that return 0. The six cases fall through to a single return of 4.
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
