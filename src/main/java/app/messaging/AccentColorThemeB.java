/*
 * Overrides a single color entry: background ordinal 316 maps to a ColorData built from two fixed
 * ints. Every other key and every other lookup yields null, and getDefaultColors reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AccentColorThemeB implements StyleProvider {
    public static final AccentColorThemeB INSTANCE = new AccentColorThemeB(0);

    public AccentColorThemeB() {}

    public AccentColorThemeB(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Only ordinal 316 matches. Its second int, -15724527, is shared with AccentColorThemeAlt
        // and AccentColorThemeC, while the first int is specific to this class.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-854793, -15724527) : null;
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
