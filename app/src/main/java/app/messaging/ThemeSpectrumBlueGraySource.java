/*
 * Maps background key numbers from IteratorUtil.ordinalOf to ColorData that combines fixed ints
 * with DspSpectrumRef objects on the "color_theme" spectrum. Unmatched numbers and all seven other
 * mapTo methods give null. The ints match BlueGrayColorSource key by key, while here 202, 214 and
 * 250/254 also carry inline DspSpectrumRef objects and 205/209 keep null references.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;
import com.facebook.dsp.core.DspSpectrumRef;

public final class ThemeSpectrumBlueGraySource implements StyleProvider {
    public static final ThemeSpectrumBlueGraySource INSTANCE = new ThemeSpectrumBlueGraySource(0);

    public ThemeSpectrumBlueGraySource() {}

    public ThemeSpectrumBlueGraySource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        // The third DspSpectrumRef argument steps 50, 45, 40 across 202, 214 and 250/254. For 202
        // both references are alike; for 214 and 250/254 the second comes from
        // SpectrumColorUtils.newSpectrumRef. Entries 243/244 and 117/212 go through
        // buildColorPairAlt and buildColorPair, two distinct helpers that should not be swapped.
        switch (o) {
            case 202: return new ColorData(new DspSpectrumRef(null, "color_theme", 50), new DspSpectrumRef(null, "color_theme", 50), 0xFF6760E4, 0xFF6760E4);
            case 214: return new ColorData(new DspSpectrumRef(null, "color_theme", 45), SpectrumColorUtils.newSpectrumRef(), 0xFF5C57D2, 0xFFF5F1FF);
            case 205: case 209: return new ColorData(null, null, 0xFFFFFFFF, 0xFFFFFFFF);
            case 243: case 244: return SpectrumColorUtils.buildColorPairAlt(0xFFEBE2FF, 0xFF302C66);
            case 250: case 254: return new ColorData(new DspSpectrumRef(null, "color_theme", 40), SpectrumColorUtils.newSpectrumRef(), 0xFF534EBF, 0xFFF5F1FF);
            case 117: case 212: return SpectrumColorUtils.buildColorPair(0xFFF5F1FF, 0xFF26214A);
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
