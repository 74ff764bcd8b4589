package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Overrides nothing. Every lookup returns null whatever the key, and getLayoutMode always reports
 * ThemeVariant.DEFAULT.
 */
public final class EmptyShapeTheme implements StyleProvider {
    /**
     * Has no fields, so one shared instance serves all callers.
     */
    public static final EmptyShapeTheme INSTANCE = new EmptyShapeTheme(0);

    public EmptyShapeTheme() {}

    public EmptyShapeTheme(int variant) {}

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
    public ThemeVariant getLayoutMode() {
        return ThemeVariant.DEFAULT;
    }
}
