/*
 * Supplies style values through the StyleProvider methods, but only one answer is non-null:
 * mapToColorData gives a color pair for the key numbered 316. Every other lookup returns null, and
 * the layout mode is always DEFAULT. The class holds no fields, so the shared INSTANCE can serve
 * every caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantA implements StyleProvider {
    public static final ColorVariantA INSTANCE = new ColorVariantA();

    public ColorVariantA() {}

    public ColorVariantA(int unused) {}

    @Override
    public ColorData mapToColorData(ColorKey key) {
        // Only the key that IteratorUtil.ordinalOf numbers 316 gets colors. The second argument
        // matches ColorVariantB and ColorVariantC, and the first differs.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.newColorData(-5196872, -14935011);
        }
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
