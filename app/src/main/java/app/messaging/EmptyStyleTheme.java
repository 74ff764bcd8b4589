package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Overrides nothing. Every lookup returns null whatever the key, and getLayoutMode always reports
 * ThemeVariant.DEFAULT.
 */
public final class EmptyStyleTheme implements StyleProvider {
    /**
     * Has no fields, so one shared instance serves all callers.
     */
    public static final EmptyStyleTheme INSTANCE = new EmptyStyleTheme(0);

    public EmptyStyleTheme() {}

    public EmptyStyleTheme(int variant) {}

    @Override
    public TextStyle3 getTextStyle(TypographyKey key) {
        return null;
    }

    @Override
    public Float getLetterSpacing(SpacingKey key) {
        return null;
    }

    @Override
    public Float getLineHeight(SizeKey key) {
        return null;
    }

    @Override
    public Integer getCornerRadius(CornerRadiusKey key) {
        return null;
    }

    @Override
    public ShadowSpec getBorderSpec(ShadowKey key) {
        return null;
    }

    @Override
    public Integer getMaxLines(AnimationKey key) {
        return null;
    }

    @Override
    public BorderStyle getShadowSpec(BorderKey key) {
        return null;
    }

    @Override
    public ColorData getColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ThemeVariant getLayoutMode() {
        return ThemeVariant.DEFAULT;
    }
}
