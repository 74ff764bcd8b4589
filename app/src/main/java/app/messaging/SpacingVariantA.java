/*
 * Provides corner and letter-spacing values only: corner keys 11 to 16 all map to 0,
 * letter-spacing key 60 maps to 4, and key 243 maps to 0. Other lookups return null, the object
 * keeps no state, and the layout mode is always DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingVariantA implements StyleProvider {
    public static final SpacingVariantA INSTANCE = new SpacingVariantA();

    public SpacingVariantA() {}

    public SpacingVariantA(int unused) {}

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
        // Cases 11 through 16 fall through to one return, so all six corner keys get the same
        // value. Any other number gives null.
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
        // Because 60 is checked first and everything except 243 is then rejected, 243 is the only
        // way to reach the 0 return; for example, 107 returns null here.
        if (ordinal != 243) {
            return null;
        }
        return Float.valueOf(0.0f);
    }

    @Override
    public BorderStyle mapToShape(BorderKey input) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
