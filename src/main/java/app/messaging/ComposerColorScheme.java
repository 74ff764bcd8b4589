/*
 * Maps background keys to pairs of colours passed to MessagingHelpers2.newColorData, returning
 * null for keys it does not list and from every non-colour lookup. Its table matches
 * SearchColorScheme's except that 215/218 and 316 carry different second values, so a change meant
 * for both must be made in both files.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ComposerColorScheme implements StyleProvider {
    public static final ComposerColorScheme INSTANCE = new ComposerColorScheme(0);

    public ComposerColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int lightColor, darkColor;
        // Shared labels such as 166 and 275 fall through to one assignment; every branch sets both
        // colours before break, and default returns, so newColorData never sees an unset value.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 20:
                lightColor = 0xFFF2F4F7;
                darkColor = 0xFF1C1C1D;
                break;
            case 23:
                lightColor = 0xFFFFFFFF;
                darkColor = 0xFF252728;
                break;
            case 25:
                lightColor = 0xFFF8F9FB;
                darkColor = 0xFF252728;
                break;
            case 113:
                lightColor = 0xFFD0D3D7;
                darkColor = 0xFF5C5E62;
                break;
            case 166:
            case 275:
                lightColor = 0xFFFFFFFF;
                darkColor = 0xFF1C1C1D;
                break;
            // For 215 or 218 the call becomes newColorData(0xFF080809, 0xFFE8EAEE);
            // SearchColorScheme uses 0xFFE2E5E9 as the second value for these keys.
            case 215:
            case 218:
                lightColor = 0xFF080809;
                darkColor = 0xFFE8EAEE;
                break;
            case 316:
                lightColor = 0xFFC9CCD1;
                darkColor = 0xFF101011;
                break;
            default:
                return null;
        }
        return MessagingHelpers2.newColorData(lightColor, darkColor);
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

    public ComposerColorScheme(int i) {}
}
