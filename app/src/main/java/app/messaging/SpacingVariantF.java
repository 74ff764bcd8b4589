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
