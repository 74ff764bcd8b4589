/*
 * A stateless StyleProvider with a single color entry: key number 158 maps to a pair built by
 * IteratorUtil.newColorData. Any other key, and every typography, border, spacing, size, corner,
 * shadow and animation lookup, returns null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class TealColorSource implements StyleProvider {
    public static final TealColorSource INSTANCE = new TealColorSource(0);

    public TealColorSource() {}

    public TealColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        // Matched on the number from IteratorUtil.ordinalOf, not on the key itself;
        // TealAltColorSource differs only in the second int.
        if (IteratorUtil.ordinalOf(key) == 158) return IteratorUtil.newColorData(0x19000000, 0x14FFFFFF);
        // Null is the result for every key number other than 158, so callers must treat a missing
        // color as a normal outcome.
        return null;
    }
    @Override public TextStyle3 mapToRange(TypographyKey k) { return null; }
    @Override public BorderStyle mapToShape(BorderKey k) { return null; }
    @Override public Float mapToFloatRange(SpacingKey k) { return null; }
    @Override public Float mapToFloat(SizeKey k) { return null; }
    @Override public Integer mapToColorIndex(CornerRadiusKey k) { return null; }
    @Override public ShadowSpec mapToGradient(ShadowKey k) { return null; }
    @Override public Integer mapToInteger(AnimationKey k) { return null; }
}
