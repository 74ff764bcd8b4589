/*
 * Supplies one background colour override, for the int 196 from MessagingHelpers2.ordinalOf, and
 * returns null from every other lookup, including all non-colour keys.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class HighlightColorScheme implements StyleProvider {
    public static final HighlightColorScheme INSTANCE = new HighlightColorScheme(0);

    public HighlightColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        // 196 gives newColorData(0xFF5C5E62, 0xFF333334), and every other int takes default;
        // GeneralColorScheme and ThreadColorScheme also list 196, each with a different pair.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 196:
                return MessagingHelpers2.newColorData(0xFF5C5E62, 0xFF333334);
            default:
                return null;
        }
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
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
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    public HighlightColorScheme(int i) {}
}
