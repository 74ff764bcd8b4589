/*
 * Stateless provider with a single non-null answer: mapToFloatRange returns 12 for the
 * letter-spacing key numbered 137. Every other lookup, including every other letter-spacing key,
 * returns null, and getDefaultColors always reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class PaddingVariantB implements StyleProvider {
    public static final PaddingVariantB INSTANCE = new PaddingVariantB();

    public PaddingVariantB() {}

    public PaddingVariantB(int unused) {}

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
        return null;
    }

    @Override
    public Float mapToFloat(LineHeightKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(LetterSpacingKey key) {
        // SpacingVariantK also maps the key numbered 137 to 12.
        if (IteratorUtil.ordinalOf(key) == 137) {
            return Float.valueOf(12.0f);
        }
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
