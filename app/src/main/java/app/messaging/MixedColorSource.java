/*
 * Resolves background keys to ColorData through a switch on IteratorUtil.ordinalOf, over the key
 * numbers 11, 21, 143, 192 and 196 rather than the 117 to 254 set most sibling sources share. Any
 * other number yields null, and every non-color mapTo method yields null for any key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Mixes two construction styles. Ordinal 11 uses the ColorData constructor with null references;
 * the others go through IteratorUtil.newColorData.
 */
public final class MixedColorSource implements StyleProvider {
    public static final MixedColorSource INSTANCE = new MixedColorSource(0);

    public MixedColorSource() {}

    public MixedColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // 192 and 196 share one result. Its second int, 0xFF84878B, is also the second int for
        // 143, so those entries are linked.
        switch (o) {
            case 11: return new ColorData(null, null, 0xFF080809, 0xFF080809);
            case 21: return IteratorUtil.newColorData(0xFFD0D3D7, 0xFF6F7276);
            case 143: return IteratorUtil.newColorData(0xFFB0B3B8, 0xFF84878B);
            case 192: case 196: return IteratorUtil.newColorData(0xFF65686C, 0xFF84878B);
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
