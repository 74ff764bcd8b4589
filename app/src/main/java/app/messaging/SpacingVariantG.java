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
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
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
