/*
 * Maps three background keys to colour pairs through MessagingHelpers2.newColorData and returns
 * null for all other keys and from each non-colour lookup.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class InboxColorScheme implements StyleProvider {
    public static final InboxColorScheme INSTANCE = new InboxColorScheme(0);

    public InboxColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int lightColor, darkColor;
        // 20 gives newColorData(0xFFFFFFFF, 0xFF252728), the pair that Composer and Search give
        // 23; here 22 and 23 fall through to one shared pair, so changing it affects both keys.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 20:
                lightColor = 0xFFFFFFFF;
                darkColor = 0xFF252728;
                break;
            case 22:
            case 23:
                lightColor = 0xFFF2F4F7;
                darkColor = 0xFF333334;
                break;
            // Returning here, before the newColorData call, is what lets the method leave
            // lightColor and darkColor unassigned for unlisted keys.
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

    public InboxColorScheme(int i) {}
}
