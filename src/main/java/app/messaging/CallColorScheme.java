/*
 * Maps a handful of background keys to colour data and returns null from every other lookup; most
 * matches go through MessagingHelpers2.newColorData, while one key builds ColorData directly.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class CallColorScheme implements StyleProvider {
    public static final CallColorScheme INSTANCE = new CallColorScheme(0);

    public CallColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int lightColor, darkColor;
        // Each case either sets both lightColor and darkColor and breaks, or returns; Java's
        // definite-assignment check rejects a new case that sets only one of them.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 0:
            case 215:
                lightColor = 0xFF6760E4;
                darkColor = 0xFF7D74FF;
                break;
            case 14:
                lightColor = 0xFF5C57D2;
                darkColor = 0xFF9A8BFF;
                break;
            case 202:
                // Returns early with two null leading arguments and the same value passed twice,
                // so this key skips the newColorData call at the end.
                return new ColorData(null, null, 0xFF534EBF, 0xFF534EBF);
            case 276:
            case 277:
                lightColor = 0xFF5C57D2;
                darkColor = 0xFF6760E4;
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

    public CallColorScheme(int i) {}
}
