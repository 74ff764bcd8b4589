/*
 * Provides two Roboto text styles for typography ordinals 15 and 18. All other lookups return
 * null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * This is the only theme here that reports ThemeVariant.TALL_WRITING_SYSTEM. Its two text styles
 * reuse the 20/17 and 20/15 Roboto pairs from RobotoTextTheme.
 */
public final class TallWritingTextTheme implements StyleProvider {
    public static final TallWritingTextTheme INSTANCE = new TallWritingTextTheme(0);

    public TallWritingTextTheme() {}

    public TallWritingTextTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        // Only ordinals 15 and 18 match. Ordinals 1 to 10, which RobotoTextTheme handles, return
        // null here, so this class does not cover that range. Both styles use WEIGHT_MEDIUM; 15
        // gives 20/17, 18 gives 20/15.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 15:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 17.0f);
            case 18:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 15.0f);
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
        // Unlike every other getDefaultColors in these classes, which return DEFAULT, this one
        // returns TALL_WRITING_SYSTEM.
        return ThemeVariant.TALL_WRITING_SYSTEM;
    }
}
