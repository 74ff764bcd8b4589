package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Overrides one color entry and nothing else.
 */
public final class AccentColorThemeC implements StyleProvider {
    public static final AccentColorThemeC INSTANCE = new AccentColorThemeC(0);

    public AccentColorThemeC() {}

    public AccentColorThemeC(int variant) {}

    @Override
    public ColorData getColorData(BackgroundType key) {
        // Only ordinal 316 matches. The second int is shared with AccentColorThemeAlt and B, and
        // the first appears in AlertColorTheme.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-460293, -15724527) : null;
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
