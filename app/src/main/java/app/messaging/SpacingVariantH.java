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
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        // Only 60 is matched, so keys 107, 182 and 243, which other spacing providers answer,
        // return null here.
        if (IteratorUtil.ordinalOf(key) == 60) {
            return Float.valueOf(4.0f);
        }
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
