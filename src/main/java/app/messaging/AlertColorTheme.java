/*
 * Overrides colors for one group of background keys. Four ordinals, 215, 218, 250 and 254, share a
 * single ColorData pair, and any other key gets null. All remaining lookups return null, and
 * getDefaultColors reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AlertColorTheme implements StyleProvider {
    public static final AlertColorTheme INSTANCE = new AlertColorTheme(0);

    public AlertColorTheme() {}

    public AlertColorTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // The four cases fall through to one return, so they always get equal colors. Adding a
        // case here gives it the same pair, for example ordinal 250 gives newColorData(-16250871,
        // -460293).
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 215:
            case 218:
            case 250:
            case 254:
                return MessagingHelpers2.newColorData(-16250871, -460293);
            default:
                return null;
        }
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
