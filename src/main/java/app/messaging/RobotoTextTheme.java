/*
 * Supplies Roboto text styles for eight typography ordinals, picking one of four float pairs by
 * the key's ordinalOf value. Every style uses WEIGHT_MEDIUM. Unlisted ordinals and the other seven
 * lookups return null, and getDefaultColors reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class RobotoTextTheme implements StyleProvider {
    public static final RobotoTextTheme INSTANCE = new RobotoTextTheme(0);

    public RobotoTextTheme() {}

    public RobotoTextTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        // In each case the first float, wrapped by newFloatValue, is larger than the raw last
        // float. The pairs are 24/20 for ordinal 1, 20/17 for 3 and 8, 20/15 for 5 and 9, and
        // 16/13 for 7 and 10. Ordinals 0, 2, 4 and 6 are among those that get null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 1:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(24.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 20.0f);
            case 3:
            case 8:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 17.0f);
            case 5:
            case 9:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 15.0f);
            case 7:
            case 10:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(16.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 13.0f);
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
        return ThemeVariant.DEFAULT;
    }
}
