/*
 * Answers two lookups and returns null for the rest: mapToColorData gives a ColorData for the key
 * numbered 274, and mapToFloatRange gives a Float for the key numbered 117. It has no fields, so
 * the shared INSTANCE is enough, and the layout mode is always DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class PaddingVariantA implements StyleProvider {
    public static final PaddingVariantA INSTANCE = new PaddingVariantA();

    public PaddingVariantA() {}

    public PaddingVariantA(int unused) {}

    @Override
    public ColorData mapToColorData(ColorKey key) {
        if (IteratorUtil.ordinalOf(key) == 274) {
            // The two leading arguments are null, and both int arguments carry the same value.
            return new ColorData(null, null, -14298266, -14298266);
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
        if (IteratorUtil.ordinalOf(key) == 117) {
            // The Float comes from ContextUtil.newPlaceholder, called on every match, rather than
            // from a literal as in the other providers.
            return ContextUtil.newPlaceholder();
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
