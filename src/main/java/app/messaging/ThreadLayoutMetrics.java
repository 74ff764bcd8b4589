/*
 * Supplies a corner-radius value and a size value and returns null from every other StyleProvider
 * lookup; it differs from CompactLayoutMetrics only in returning 44f rather than 48f for size.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadLayoutMetrics implements StyleProvider {
    public static final ThreadLayoutMetrics INSTANCE = new ThreadLayoutMetrics(0);

    public ThreadLayoutMetrics() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        return null;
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
        // Only the int 6 from ordinalOf maps to 12, the same as in CompactLayoutMetrics; every
        // other key gets null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 6:
                return 12;
            default:
                return null;
        }
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 38:
            case 39:
                // 38 and 39 share 44f; an unlisted key returns null rather than a fallback size.
                return 44f;
            default:
                return null;
        }
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    public ThreadLayoutMetrics(int i) {}
}
