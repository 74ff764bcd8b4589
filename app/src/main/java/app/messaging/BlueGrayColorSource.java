/*
 * Looks up ColorData for a background key using the number IteratorUtil.ordinalOf returns for it,
 * through a fixed switch table, and returns null for any number the table does not list. The seven
 * mapTo methods besides mapToColorData return null for any key. The class has no fields, so every
 * instance, INSTANCE included, answers the same way.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class BlueGrayColorSource implements StyleProvider {
    public static final BlueGrayColorSource INSTANCE = new BlueGrayColorSource(0);

    public BlueGrayColorSource() {}

    public BlueGrayColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Paired labels fall through to one result. The second int of 214 and of 250/254 equals
        // the first int of 117/212 (0xFFF5F1FF), so a change to that value belongs in all three
        // entries.
        switch (o) {
            case 202: return new ColorData(null, null, 0xFF6760E4, 0xFF6760E4);
            case 214: return IteratorUtil.newColorData(0xFF5C57D2, 0xFFF5F1FF);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return IteratorUtil.newColorData(0xFFEBE2FF, 0xFF302C66);
            case 250: case 254: return IteratorUtil.newColorData(0xFF534EBF, 0xFFF5F1FF);
            case 117: case 212: return IteratorUtil.newColorData(0xFFF5F1FF, 0xFF26214A);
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
