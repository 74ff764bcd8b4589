/*
 * Holds no state and answers one style lookup: mapToColorData returns a pair built by
 * IteratorUtil.newColorData for the key numbered 316, and null for every other key. All other
 * mapping methods return null, and getDefaultColors always reports LayoutMode.DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorVariantB implements StyleProvider {
    public static final ColorVariantB INSTANCE = new ColorVariantB();

    public ColorVariantB() {}

    public ColorVariantB(int unused) {}

    @Override
    public ColorData mapToColorData(ColorKey key) {
        // Uses the same key and the same second argument as ColorVariantA; only the first value
        // passed to newColorData differs.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.newColorData(-3091497, -14935011);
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
