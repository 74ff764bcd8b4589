package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Supplies one spec through getBorderSpec, and everything else returns null.
 */
public final class ShadowEmphasisTheme implements StyleProvider {
    public static final ShadowEmphasisTheme INSTANCE = new ShadowEmphasisTheme(0);

    public ShadowEmphasisTheme() {}

    public ShadowEmphasisTheme(int variant) {}

    @Override
    public ShadowSpec getBorderSpec(ShadowKey key) {
        // Only ordinal 11 matches. Both BackgroundType slots use SHADOW_UI_EMPHASIS, and the float
        // is 4.0f.
        return MessagingHelpers2.ordinalOf(key) == 11 ? new ShadowSpec(BackgroundType.SHADOW_UI_EMPHASIS, BackgroundType.SHADOW_UI_EMPHASIS, 4.0f) : null;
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
    public Integer getCornerRadius(CornerRadiusKey key) {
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
    public ThemeVariant getLayoutMode() {
        return ThemeVariant.DEFAULT;
    }
}
