/*
 * Maps background keys to colour pairs through MessagingHelpers2.newColorData and returns null for
 * unlisted keys and every non-colour lookup. The table repeats ComposerColorScheme's for 20, 23,
 * 25, 113, 166 and 275, but 215/218 and 316 use different second values, so shared changes must be
 * made in both files.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SearchColorScheme implements StyleProvider {
    public static final SearchColorScheme INSTANCE = new SearchColorScheme(0);

    public SearchColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int lightColor, darkColor;
        // Every case either assigns both colours and breaks, or the default returns null, which
        // keeps both locals definitely assigned at the final call.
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
            case 215:
            case 218:
                lightColor = 0xFF080809;
                // 215 and 218 give newColorData(0xFF080809, 0xFFE2E5E9), the same pair
                // ThreadColorScheme returns for them, where Composer uses 0xFFE8EAEE.
                darkColor = 0xFFE2E5E9;
                break;
            case 316:
                lightColor = 0xFFC9CCD1;
                // 316 ends with 0xFF080809, the first value of the 215/218 pair, where Composer
                // uses 0xFF101011.
                darkColor = 0xFF080809;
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

    public SearchColorScheme(int i) {}
}
