/*
 * Returns ColorData with the same values for four key numbers from IteratorUtil.ordinalOf (28, 45,
 * 248, 299) and null for everything else, including every non-color lookup. No state is kept.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class RedColorSource implements StyleProvider {
    public static final RedColorSource INSTANCE = new RedColorSource(0);

    public RedColorSource() {}

    public RedColorSource(int i) {}

    @Override public ThemeVariant getDefaultColors() { return ThemeVariant.DEFAULT; }

    @Override public ColorData mapToColorData(BackgroundType key) {
        int o = IteratorUtil.ordinalOf(key);
        switch (o) {
            // All four labels fall through to one constructor call, so each call builds a fresh
            // ColorData with null references and the same int in both int slots.
            case 28: case 45: case 248: case 299:
                return new ColorData(null, null, 0xAA333334, 0xAA333334);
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
