/*
 * Gives a ColorData only for the key whose IteratorUtil.ordinalOf number is 158, built by
 * IteratorUtil.newColorData. It returns null for every other key and every other kind of lookup,
 * and instances carry no state.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class TealAltColorSource implements StyleProvider {
    public static final TealAltColorSource INSTANCE = new TealAltColorSource(0);

    public TealAltColorSource() {}

    public TealAltColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        // The second int here is 0x16FFFFFF, against 0x14FFFFFF in TealColorSource; the first int
        // is the same in both.
        if (IteratorUtil.ordinalOf(key) == 158) return IteratorUtil.newColorData(0x19000000, 0x16FFFFFF);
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
