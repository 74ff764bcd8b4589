/*
 * Chooses ColorData for a background key by switching on the number IteratorUtil.ordinalOf gives,
 * and returns null when no case matches. The ints match ThemeSpectrumYellowSource key by key, so
 * keeping the two in step means editing both tables. Every other mapTo method returns null for any
 * key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class YellowColorSource implements StyleProvider {
    public static final YellowColorSource INSTANCE = new YellowColorSource(0);

    public YellowColorSource() {}

    public YellowColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // Fall-through pairs such as 243/244 return equal data. 0xFFFFEEF9 is the second int of
        // 214 and 250/254 and the first int of 117/212.
        switch (o) {
            case 202: return new ColorData(null, null, 0xFFBE438C, 0xFFBE438C);
            case 214: return IteratorUtil.newColorData(0xFFAD3D7F, 0xFFFFEEF9);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return IteratorUtil.newColorData(0xFFFFDCF5, 0xFF54223E);
            case 250: case 254: return IteratorUtil.newColorData(0xFF9D3773, 0xFFFFEEF9);
            case 117: case 212: return IteratorUtil.newColorData(0xFFFFEEF9, 0xFF3C1C2E);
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
