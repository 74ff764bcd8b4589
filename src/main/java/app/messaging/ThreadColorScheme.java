/*
 * Maps background keys to ColorData and, unlike the other providers here, returns
 * ThemeVariant.WEB_DEPRECATED_VALUES from getDefaultColors. Keys with two values return early
 * through MessagingHelpers2.newColorData; keys with one value set solidColor and reach a ColorData
 * holding two nulls and that value twice. Unlisted keys and all non-colour lookups return null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadColorScheme implements StyleProvider {
    public static final ThreadColorScheme INSTANCE = new ThreadColorScheme(0);

    public ThreadColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.WEB_DEPRECATED_VALUES;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int solidColor;
        // Cases that return do so before solidColor is read; only 173, 179, 184, 185 and 315 break
        // to the final constructor.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 21:
                return MessagingHelpers2.newColorData(0xFF84878B, 0xFF6F7276);
            case 143:
                return MessagingHelpers2.newColorData(0xFFB0B3B8, 0xFF84878B);
            case 167:
                // 167 starts with 0xFFDD2334, while 173 uses that same value alone as its solid
                // colour.
                return MessagingHelpers2.newColorData(0xFFDD2334, 0xFFFF7C74);
            case 173:
                solidColor = 0xFFDD2334;
                break;
            case 179:
                solidColor = 0xFFF68628;
                break;
            case 184:
                solidColor = 0xFF00AE8F;
                break;
            case 185:
                solidColor = 0xFFF9CF00;
                break;
            case 192:
            case 196:
                return MessagingHelpers2.newColorData(0xFF65686C, 0xFFB0B3B8);
            case 200:
                return MessagingHelpers2.newColorData(0xFF24832C, 0xFF3FBB46);
            case 215:
            case 218:
                // 215/218 and 250/254 both start with 0xFF080809; only the second value,
                // 0xFFE2E5E9 versus 0xFFE8EAEE, tells them apart.
                return MessagingHelpers2.newColorData(0xFF080809, 0xFFE2E5E9);
            case 250:
            case 254:
                return MessagingHelpers2.newColorData(0xFF080809, 0xFFE8EAEE);
            case 315:
                solidColor = 0xFFAF8F00;
                break;
            case 316:
                return MessagingHelpers2.newColorData(0xFFC9CCD1, 0xFF1C1C1D);
            default:
                return null;
        }
        // Example: 185 sets solidColor to 0xFFF9CF00 and returns ColorData(null, null, 0xFFF9CF00,
        // 0xFFF9CF00).
        return new ColorData(null, null, solidColor, solidColor);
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

    public ThreadColorScheme(int i) {}
}
