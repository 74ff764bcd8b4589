/*
 * Behaves identically to IconSizeTheme. It gives text styles in the OPTIMISTIC_DISPLAY_APP family
 * for ten typography ordinals, floats for size ordinals 38 and 40, and integers for radius
 * ordinals 6, 8 and 9. Null comes back for all other keys and from the remaining lookups.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class IconSizeThemeAlt implements StyleProvider {
    public static final IconSizeThemeAlt INSTANCE = new IconSizeThemeAlt(0);

    public IconSizeThemeAlt() {}

    public IconSizeThemeAlt(int variant) {}

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        // The first float wraps through newFloatValue and the last is passed raw. The two are
        // equal in every case except ordinal 12, where 32 is paired with 28. Medium weight covers
        // ordinals 1, 3 and 12, regular weight covers 0, 2, 4, 6, 8 and 9, and any other ordinal
        // gives null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 1:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(28.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.OPTIMISTIC_DISPLAY_APP, 28.0f);
            case 3:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(24.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.OPTIMISTIC_DISPLAY_APP, 24.0f);
            case 12:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(32.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.OPTIMISTIC_DISPLAY_APP, 28.0f);
            case 0:
            case 8:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(28.0f), LazyMode.WEIGHT_REGULAR, FontFamily2.OPTIMISTIC_DISPLAY_APP, 28.0f);
            case 2:
            case 4:
            case 6:
            case 9:
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(24.0f), LazyMode.WEIGHT_REGULAR, FontFamily2.OPTIMISTIC_DISPLAY_APP, 24.0f);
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
        // Size ordinal 38 gives 100 and 40 gives 60. Any other size key gives null, so callers
        // must handle a null result.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 38:
                return Float.valueOf(100.0f);
            case 40:
                return Float.valueOf(60.0f);
            default:
                return null;
        }
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        // Radius ordinal 6 gives 16, and 8 and 9 fall through to 28. A caller passing, say,
        // ordinal 7 receives null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 6:
                return 16;
            case 8:
            case 9:
                return 28;
            default:
                return null;
        }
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
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }
}
