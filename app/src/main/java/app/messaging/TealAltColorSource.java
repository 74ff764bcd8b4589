package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Same shape as TealColorSource: only key ordinal 158 yields colours, and every other lookup
 * returns null.
 */
public final class TealAltColorSource implements StyleProvider {
    public static final TealAltColorSource INSTANCE = new TealAltColorSource(0);

    public TealAltColorSource() {}

    public TealAltColorSource(int i) {}

    @Override public ThemeVariant getDefaultMode() { return ThemeVariant.DEFAULT; }

    @Override public ColorData getColorData(BackgroundType key) {
        // Shares the first int with TealColorSource; only the second value differs.
        if (IteratorUtil.ordinalOf(key) == 158) return IteratorUtil.newColorData(0x19000000, 0x16FFFFFF);
        return null;
    }
    @Override public TextStyle3 getLayout(TypographyKey k) { return null; }
    @Override public BorderStyle getTextStyle(BorderKey k) { return null; }
    @Override public Float getScale(SpacingKey k) { return null; }
    @Override public Float getAlpha(SizeKey k) { return null; }
    @Override public Integer getTintColor(CornerRadiusKey k) { return null; }
    @Override public ShadowSpec getShadow(ShadowKey k) { return null; }
    @Override public Integer getBadgeColor(AnimationKey k) { return null; }
}
