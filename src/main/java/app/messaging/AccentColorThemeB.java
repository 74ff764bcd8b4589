package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Overrides one color entry and nothing else.
 */
public final class AccentColorThemeB implements StyleProvider {
    public static final AccentColorThemeB INSTANCE = new AccentColorThemeB(0);

    public AccentColorThemeB() {}

    public AccentColorThemeB(int variant) {}

    @Override
    public ColorData getColorData(BackgroundType key) {
        // Only ordinal 316 matches. The second int is shared with AccentColorThemeAlt and C, and
        // the first appears in AlertColorThemeAlt and MixedColorTheme.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-854793, -15724527) : null;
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
    public ThemeVariant getLayoutMode() {
        return ThemeVariant.DEFAULT;
    }
}
