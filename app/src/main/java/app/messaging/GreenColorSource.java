/*
 * Resolves a background key to ColorData by switching on IteratorUtil.ordinalOf(key). It uses the
 * same key numbers and layout as BlueGrayColorSource but its own ints, and unlisted numbers give
 * null. The seven other mapTo methods give null for any key, and because the class keeps no state,
 * INSTANCE can be shared.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class GreenColorSource implements StyleProvider {
    public static final GreenColorSource INSTANCE = new GreenColorSource(0);

    public GreenColorSource() {}

    public GreenColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Entries 202 and 205/209 use the constructor with null references and one int given
        // twice. The rest go through IteratorUtil.newColorData, where 0xFFE3FAE0 recurs in 214,
        // 250/254 and 117/212.
        switch (o) {
            case 202: return new ColorData(null, null, 0xFF24832C, 0xFF24832C);
            case 214: return IteratorUtil.newColorData(0xFF227728, 0xFFE3FAE0);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return IteratorUtil.newColorData(0xFFBFF3B8, 0xFF193B18);
            case 250: case 254: return IteratorUtil.newColorData(0xFF206C25, 0xFFE3FAE0);
            case 117: case 212: return IteratorUtil.newColorData(0xFFE3FAE0, 0xFF152B14);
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
