/*
 * Maps background keys to a colour pair for one key only and answers null to every other
 * StyleProvider lookup; it holds no instance state, so the shared INSTANCE serves all callers.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class BadgeColorScheme implements StyleProvider {
    public static final BadgeColorScheme INSTANCE = new BadgeColorScheme(0);

    public BadgeColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        // Switches on the int that MessagingHelpers2.ordinalOf returns; only 212 yields a value,
        // built by newColorData(0xFFDDEDFE, 0x331D85FC), and any other int falls to null.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 212:
                return MessagingHelpers2.newColorData(0xFFDDEDFE, 0x331D85FC);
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

    public BadgeColorScheme(int i) {}
}
