/*
 * Defines an AI-styled ColorScheme as a thin layer over two other schemes. Padding, font family,
 * emphasis, compactness, line spacing and letter scale come from ThemeTokenMapper2.INSTANCE, while
 * colors and text appearances fall back to ThreadColorPalette.INSTANCE. Only a few inputs are
 * overridden: padding for 18, colors for ordinals 26, 248 and 260, and five groups of text
 * appearances. The class has no fields besides INSTANCE, so calls carry no state between them.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class AiTheme implements ColorScheme {
    public static final AiTheme INSTANCE = new AiTheme(0);

    public AiTheme() {}

    @Override
    public int getPaddingDp(Integer num) {
        // Token 18 is the only padding override; every other token, such as 2, is answered by
        // ThemeTokenMapper2.
        if (CommonHelpers.requireIntValue(num) == 18) {
            return 12;
        }
        return ThemeTokenMapper2.INSTANCE.getPaddingDp(num);
    }

    @Override
    public ColorPair getFontFamily(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getFontFamily(num);
    }

    @Override
    public BorderStyle getTextEmphasis(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getTextEmphasis(num);
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        int ordinalOf = MessagingHelpers2.ordinalOf(themeColors);
        int firstColor;
        int secondColor;
        // Ordinals 26 and 260 share one pair and 248 gets another. Every other ordinal returns
        // ThreadColorPalette's result directly, not through newColorData.
        if (ordinalOf == 26 || ordinalOf == 260) {
            firstColor = 201326592;
            secondColor = 268435455;
        } else if (ordinalOf == 248) {
            firstColor = -197380;
            secondColor = -16448251;
        } else {
            return ThreadColorPalette.INSTANCE.getColorData(themeColors);
        }
        return MessagingHelpers2.newColorData(firstColor, secondColor);
    }

    @Override
    public boolean isCompact(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.isCompact(num);
    }

    @Override
    public float getLineSpacing(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getLineSpacing(num);
    }

    @Override
    public float getLetterScale(ColorValue colorValue) {
        NullChecks.checkNotNull(colorValue);
        return ThemeTokenMapper2.INSTANCE.getLetterScale(colorValue);
    }

    @Override
    public TextStyle3 getTextAppearance(Integer num) {
        ColorMode colorMode;
        Integer num2;
        ColorTint2 colorTint2;
        float f;
        // Every group uses ColorMode.OPTIMISTIC_AI and varies only the LazyMode, the value passed
        // to newFloatHolder and the final float; for example, 13 yields DISPLAY, 0.89676446f and
        // 32.0f. The case groups follow OptimisticTheme.getTextAppearance, except that 0, 1, 4 and
        // 5 are merged here. Tokens it lists, such as 3, 7 and 8, are answered by
        // ThreadColorPalette here.
        switch (CommonHelpers.requireIntValue(num)) {
            case 0:
            case 1:
            case 4:
            case 5:
                colorMode = ColorMode.OPTIMISTIC_AI;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.062832f);
                f = 15.0f;
                break;
            case 2:
            case 22:
            case 24:
            case 30:
            case 31:
                colorMode = ColorMode.OPTIMISTIC_AI;
                num2 = LazyMode.ALTERNATE;
                colorTint2 = CommonHelpers.newFloatHolder(0.9377929f);
                f = 17.0f;
                break;
            case 6:
            case 28:
                colorMode = ColorMode.OPTIMISTIC_AI;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.1387485f);
                f = 14.0f;
                break;
            case 13:
            case 17:
                colorMode = ColorMode.OPTIMISTIC_AI;
                num2 = LazyMode.DISPLAY;
                colorTint2 = CommonHelpers.newFloatHolder(0.89676446f);
                f = 32.0f;
                break;
            case 26:
            case 33:
                colorMode = ColorMode.OPTIMISTIC_AI;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.2263446f);
                f = 13.0f;
                break;
            default:
                return ThreadColorPalette.INSTANCE.getTextAppearance(num);
        }
        // The result is built by newTypedValue with four arguments, so unlike the TextStyle3
        // constructor calls in the other themes, no fifth float is passed.
        return MessagingHelpers2.newTypedValue(colorTint2, num2, colorMode, f);
    }

    public AiTheme(int i) {}
}
