/*
 * Maps seven key numbers from IteratorUtil.ordinalOf (167, 168, 179, 184, 185, 200, 315) each to
 * its own ColorData, and returns null for any other number and for every non-color lookup. The
 * class keeps no state, so INSTANCE can be shared.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class WarmColorSource implements StyleProvider {
    public static final WarmColorSource INSTANCE = new WarmColorSource(0);

    public WarmColorSource() {}

    public WarmColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Single-int entries use the constructor with null references and the int repeated. 168
        // and 315 pass two different ints to IteratorUtil.newColorData, and 315's second int
        // equals 185's int, 0xFFF9CF00, so changing one may call for changing the other.
        switch (o) {
            case 167: return new ColorData(null, null, 0xFFFB3C44, 0xFFFB3C44);
            case 168: return IteratorUtil.newColorData(0xFFFFE3DE, 0xFFB91828);
            case 179: return new ColorData(null, null, 0xFFF68628, 0xFFF68628);
            case 184: return new ColorData(null, null, 0xFF00AE8F, 0xFF00AE8F);
            case 185: return new ColorData(null, null, 0xFFF9CF00, 0xFFF9CF00);
            case 200: return new ColorData(null, null, 0xFF31A73B, 0xFF31A73B);
            case 315: return IteratorUtil.newColorData(0xFFD4AF00, 0xFFF9CF00);
            default: return null;
        }
    }
    @Override public TextStyle3 mapToRange(TypographyKey k) { return null; }
    @Override public BorderStyle mapToShape(BorderKey k) { return null; }
    @Override public Float mapToFloatRange(SpacingKey k) { return null; }
    @Override public Float mapToFloat(SizeKey k) { return null; }
    @Override public Integer mapToColorIndex(CornerRadiusKey k) { return null; }
    @Override public ShadowSpec mapToGradient(ShadowKey k) { return null; }
    @Override public Integer mapToInteger(AnimationKey k) { return null; }
}
