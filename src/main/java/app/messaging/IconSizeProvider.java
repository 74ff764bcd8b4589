/*
 * Answers only corner-radius lookups, and only for one key: mapToColorIndex returns 16 when
 * MessagingHelpers2.ordinalOf gives 24 for the key. The class holds no fields, and its remaining
 * getters never read their key, so they accept any key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Icon-size-only provider. mapToColorIndex answers for a single key number, and every other getter
 * returns null.
 */
public final class IconSizeProvider implements StyleProvider {

    public static final IconSizeProvider INSTANCE = new IconSizeProvider(0);

    public IconSizeProvider() {
    }

    // Used by the singleton; the argument is ignored.
    public IconSizeProvider(int i) {
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        // Worked case: a key whose number is 24 yields Integer 16 through autoboxing, while 23, 25
        // or any other number falls to the null return below.
        if (MessagingHelpers2.ordinalOf(key) == 24) {
            return 16;
        }
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }
}
