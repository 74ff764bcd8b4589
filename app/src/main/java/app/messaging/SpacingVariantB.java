/*
 * Provides corner and letter-spacing values under a layout mode other than DEFAULT. All six corner
 * keys 11 to 16 map to 8, and letter-spacing keys 60, 107, 182 and 243 map to 4, 4, 8 and 4. Every
 * other lookup returns null, and the class holds no state.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantB implements StyleProvider {
    public static final SpacingVariantB INSTANCE = new SpacingVariantB();

    public SpacingVariantB() {}

    public SpacingVariantB(int unused) {}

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
        switch (IteratorUtil.ordinalOf(key)) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 8;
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
        // The nested tests send 60, 107 and 243 to the shared return of 4 below. Only 182 takes
        // the inner else and returns 8, and any other number returns null. Trace for 243: it fails
        // the first test, passes ordinal != 182, fails ordinal != 243, and falls through to 4.
        if (!(ordinal == 60 || ordinal == 107)) {
            if (ordinal != 182) {
                if (ordinal != 243) {
                    return null;
                }
            } else {
                return Float.valueOf(8.0f);
            }
        }
        return Float.valueOf(4.0f);
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        // Reports the same layout mode as SpacingVariantC and SpacingVariantI.
        return ThemeVariant.MARKETPLACE_BLUEPRINT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
