/*
 * Selects ColorData for a background key from a switch on IteratorUtil.ordinalOf(key) and gives
 * null for any number missing from the table. Its ints equal those of ThemeSpectrumColorSource
 * case by case, so keeping the two in step means editing both. The seven other mapTo methods
 * return null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class PinkColorSource implements StyleProvider {
    public static final PinkColorSource INSTANCE = new PinkColorSource(0);

    public PinkColorSource() {}

    public PinkColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Two labels on one line share a result. 0xFFE7F5FF is both the second int of 214 and
        // 250/254 and the first int of 117/212.
        switch (o) {
            case 202: return new ColorData(null, null, 0xFF0078B5, 0xFF0078B5);
            case 214: return IteratorUtil.newColorData(0xFF006DA4, 0xFFE7F5FF);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return IteratorUtil.newColorData(0xFFC9EAFF, 0xFF12364F);
            case 250: case 254: return IteratorUtil.newColorData(0xFF006395, 0xFFE7F5FF);
            case 117: case 212: return IteratorUtil.newColorData(0xFFE7F5FF, 0xFF132839);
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
