/*
 * Supplies two layout numbers, a corner-radius value and a size value, and returns null from every
 * other StyleProvider lookup; ThreadLayoutMetrics keeps the same keys but returns 44f instead of
 * 48f for size.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class CompactLayoutMetrics implements StyleProvider {
    public static final CompactLayoutMetrics INSTANCE = new CompactLayoutMetrics(0);

    public CompactLayoutMetrics() {}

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
        // Only the int 6 from ordinalOf maps to 12; the Integer is autoboxed, and every other key
        // gets null.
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
            // 38 and 39 both fall through to 48f; any other ordinal returns null rather than a
            // default size.
            case 38:
            case 39:
                return 48f;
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

    public CompactLayoutMetrics(int i) {}
}
