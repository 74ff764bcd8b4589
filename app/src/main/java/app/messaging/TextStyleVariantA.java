/*
 * Supplies text styles only: mapToRange turns three text keys into a TextStyle3 built from a font
 * size, weight, family and line height, and every other lookup returns null. The class keeps no
 * fields, so INSTANCE can be shared, and the layout mode is always DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class TextStyleVariantA implements StyleProvider {
    public static final TextStyleVariantA INSTANCE = new TextStyleVariantA();

    public TextStyleVariantA() {}

    public TextStyleVariantA(int unused) {}

    /**
     * Each case fills all four locals before the single newTypedValue call. The default branch
     * returns null early, which is why the locals need no initial values.
     */
    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        float lineHeight;
        Integer weight;
        FontFamily2 family;
        FontSize2 size;
        // Keys 4 and 20 share size 20 and line height 14 and differ only in weight (DEFAULT_WEIGHT
        // versus ALTERNATE_WEIGHT). Key 7 uses ALTERNATE_WEIGHT with size 16 and line height 13.
        // All three use ROBOTO.
        switch (IteratorUtil.ordinalOf(key)) {
            case 4:
                family = FontFamily2.ROBOTO;
                weight = IntConstants.weightRegular;
                size = IteratorUtil.newFloatValue(20.0f);
                lineHeight = 14.0f;
                break;
            case 7:
                family = FontFamily2.ROBOTO;
                weight = IntConstants.weightMedium;
                size = IteratorUtil.newFloatValue(16.0f);
                lineHeight = 13.0f;
                break;
            case 20:
                family = FontFamily2.ROBOTO;
                weight = IntConstants.weightMedium;
                size = IteratorUtil.newFloatValue(20.0f);
                lineHeight = 14.0f;
                break;
            default:
                return null;
        }
        // Arguments go in the order size, weight, family, line height; for example, key 7 passes
        // newFloatValue(16.0f), ALTERNATE_WEIGHT, ROBOTO and 13.0f.
        return IteratorUtil.textStyleOf(size, weight, family, lineHeight);
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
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
        return ThemeVariant.DEFAULT;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }
}
