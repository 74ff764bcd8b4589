/*
 * Stateless style provider whose only non-null lookups are two color pairs from mapToColorData,
 * for the keys numbered 127 and 316. All other mappings return null and the layout mode is always
 * DEFAULT, so one shared INSTANCE can serve every caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantC implements StyleProvider {
    public static final ColorVariantC INSTANCE = new ColorVariantC();

    public ColorVariantC() {}

    public ColorVariantC(int unused) {}

    @Override
    public ColorData mapToColorData(ColorKey key) {
        int secondaryColor;
        int primaryColor;
        // The two cases only choose the arguments. The default branch returns before newColorData
        // runs, so an unmatched key yields null, never a partly filled ColorData.
        switch (IteratorUtil.ordinalOf(key)) {
            case 127:
                primaryColor = -16226561;
                secondaryColor = -1;
                break;
            case 316:
                primaryColor = -854793;
                secondaryColor = -14935011;
                break;
            default:
                return null;
        }
        // Arguments go in primary, secondary order; for example, key 316 passes -854793 and then
        // -14935011.
        return IteratorUtil.newColorData(primaryColor, secondaryColor);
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
        return null;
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
        return LayoutMode.DEFAULT;
    }

    @Override
    public Integer mapToInteger(ElementParams key) {
        return null;
    }
}
