/*
 * Turns a background key into ColorData from a switch on the number IteratorUtil.ordinalOf yields,
 * returning null when the number is not listed. It shares the key numbers of BlueGrayColorSource
 * and GreenColorSource and differs only in the ints. Its seven other mapTo methods return null for
 * any key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class OrangeColorSource implements StyleProvider {
    public static final OrangeColorSource INSTANCE = new OrangeColorSource(0);

    public OrangeColorSource() {}

    public OrangeColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Entries built with the constructor are new objects on each call, and 205/209 give the
        // same ints as the sibling sources. 0xFFFFF1EF is the second int of 214 and 250/254 and
        // the first int of 117/212.
        switch (o) {
            case 202: return new ColorData(null, null, 0xFFDD2334, 0xFFDD2334);
            case 214: return IteratorUtil.newColorData(0xFFCB1C2E, 0xFFFFF1EF);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return IteratorUtil.newColorData(0xFFFFDED9, 0xFF641618);
            case 250: case 254: return IteratorUtil.newColorData(0xFFB91828, 0xFFFFF1EF);
            case 117: case 212: return IteratorUtil.newColorData(0xFFFFF1EF, 0xFF491413);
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
