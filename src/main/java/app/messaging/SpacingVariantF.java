/*
 * Provides only corner values: keys 11 to 16 all map to 0, while letter spacing and every other
 * lookup return null. SpacingVariantD and SpacingVariantE, by contrast, also supply spacing. The
 * class holds no state and reports the same layout mode as those two.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantF implements StyleProvider {
    public static final SpacingVariantF INSTANCE = new SpacingVariantF();

    public SpacingVariantF() {}

    public SpacingVariantF(int unused) {}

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
        // The six corner cases fall through to one return of 0; other numbers, including 10 and
        // 17, give null.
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
