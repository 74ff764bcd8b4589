/*
 * Overrides one background color. mapToColorData returns a ColorData for the single key whose
 * ordinalOf value is 316 and null for every other key. The other seven lookups always return null,
 * and getDefaultColors reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AccentColorTheme implements StyleProvider {
    public static final AccentColorTheme INSTANCE = new AccentColorTheme(0);

    public AccentColorTheme() {}

    public AccentColorTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Matches only ordinal 316 and passes two fixed ints to newColorData. Any other ordinal
        // falls through to null.
        return MessagingHelpers2.ordinalOf(key) == 316 ? MessagingHelpers2.newColorData(-3552047, -16250871) : null;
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
