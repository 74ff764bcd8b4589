package app.messaging;

import com.facebook.dsp.core.ColorData;

/** Style provider that supplies no overrides. */
public final class EmptyColorScheme implements StyleProvider {
    public static final EmptyColorScheme INSTANCE = new EmptyColorScheme(0);

    public EmptyColorScheme() {}

    @Override
    public ThemeVariant getVariant() {
        // This still returns a non-null variant while every other lookup returns null.
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData getColorData(BackgroundType type) {
        return null;
    }

    @Override
    public BorderStyle getBorderStyle(BorderKey key) {
        return null;
    }

    @Override
    public ShadowSpec getShadowStyle(ShadowKey key) {
        return null;
    }

    @Override
    public Integer getSpacing(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Float getAlpha(SpacingKey key) {
        return null;
    }

    @Override
    public Float getTextSize(SizeKey key) {
        return null;
    }

    @Override
    public Integer getIconColor(AnimationKey key) {
        return null;
    }

    @Override
    public TextStyle3 getAnimationStyle(TypographyKey key) {
        return null;
    }

    /**
     * The int argument is ignored. It only gives INSTANCE a constructor to call.
     */
    public EmptyColorScheme(int i) {}
}
