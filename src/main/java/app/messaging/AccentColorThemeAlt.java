/*
 * Overrides only the color for background ordinal 316, returning null for every other key and from
 * every other lookup. It differs from AccentColorTheme only in the second int it passes to
 * newColorData.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AccentColorThemeAlt implements StyleProvider {
    public static final AccentColorThemeAlt INSTANCE = new AccentColorThemeAlt(0);

    public AccentColorThemeAlt() {}

    public AccentColorThemeAlt(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // For ordinal 316 it returns newColorData(-3552047, -15724527). The first int is the same
        // as in AccentColorTheme, and the second matches AccentColorThemeB and AccentColorThemeC.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-3552047, -15724527) : null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }
}
