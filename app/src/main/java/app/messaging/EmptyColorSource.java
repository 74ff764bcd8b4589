package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Every lookup returns null regardless of key, getColorData included; only getDefaultMode gives a
 * value.
 */
public final class EmptyColorSource implements StyleProvider {
    public static final EmptyColorSource INSTANCE = new EmptyColorSource(0);

    public EmptyColorSource() {}

    /**
     * The int argument is ignored, so INSTANCE is equivalent to a no-arg instance.
     */
    public EmptyColorSource(int i) {}

    @Override public ThemeVariant getDefaultMode() { return ThemeVariant.DEFAULT; }

    @Override public ColorData getColorData(BackgroundType key) { return null; }
    @Override public TextStyle3 getLayout(TypographyKey k) { return null; }
    @Override public BorderStyle getTextStyle(BorderKey k) { return null; }
    @Override public Float getScale(SpacingKey k) { return null; }
    @Override public Float getAlpha(SizeKey k) { return null; }
    @Override public Integer getTintColor(CornerRadiusKey k) { return null; }
    @Override public ShadowSpec getShadow(ShadowKey k) { return null; }
    @Override public Integer getBadgeColor(AnimationKey k) { return null; }
}
