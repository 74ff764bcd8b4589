/*
 * Supplies one color override, for the background key with ordinalOf value 316. All other keys and
 * all other lookups return null. It sits with the other AccentColorTheme classes, which differ
 * only in the int pair.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AccentColorThemeC implements StyleProvider {
    public static final AccentColorThemeC INSTANCE = new AccentColorThemeC(0);

    public AccentColorThemeC() {}

    public AccentColorThemeC(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // A match on 316 builds the pair (-460293, -15724527); any other ordinal returns null.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-460293, -15724527) : null;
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
