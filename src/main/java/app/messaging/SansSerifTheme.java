/*
 * Supplies a sans-serif ColorScheme that overrides one color and two groups of text appearances
 * and leaves every other color and text appearance to BaseColorScheme.DEFAULT. Padding, font
 * family, emphasis, compactness, line spacing and letter scale are computed directly by
 * CommonHelpers, with no fallback. The class has no fields besides INSTANCE, so INSTANCE and any
 * newly built object answer alike.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SansSerifTheme implements ColorScheme {
    public static final SansSerifTheme INSTANCE = new SansSerifTheme(0);

    public SansSerifTheme() {}

    @Override
    public int getPaddingDp(Integer num) {
        return CommonHelpers.unboxIntChecked(num);
    }

    @Override
    public ColorPair getFontFamily(Integer num) {
        return CommonHelpers.lookupEnumByInt(num);
    }

    @Override
    public BorderStyle getTextEmphasis(Integer num) {
        return CommonHelpers.lookupSpecByInt(num);
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        // Ordinal 167 is the only color override here; OptimisticTheme maps 167 to a different
        // pair, so the two themes differ for it.
        if (MessagingHelpers2.ordinalOf(themeColors) == 167) {
            return MessagingHelpers2.newColorData(-16250871, -854793);
        }
        return BaseColorScheme.DEFAULT.getColorData(themeColors);
    }

    @Override
    public boolean isCompact(Integer num) {
        return CommonHelpers.isFlagEnabledForInt(num);
    }

    @Override
    public float getLineSpacing(Integer num) {
        return CommonHelpers.unboxIntAsFloat(num);
    }

    @Override
    public float getLetterScale(ColorValue colorValue) {
        return CommonHelpers.unboxFloatChecked(colorValue);
    }

    @Override
    public TextStyle3 getTextAppearance(Integer num) {
        ColorMode colorMode;
        Integer num2;
        ColorTint2 colorTint2;
        float f;
        // Both groups share ColorMode.SANS_SERIF, the 1.2857f value passed to newFloatHolder and
        // the fixed 14.0f. They differ only in LazyMode and the last float: 4 gives STANDARD with
        // -0.15f, while 13 gives ALTERNATE with -0.154f. Any other value goes to the base scheme.
        switch (CommonHelpers.requireIntValue(num)) {
            case 0:
            case 4:
                colorMode = ColorMode.SANS_SERIF;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.2857f);
                f = -0.15f;
                break;
            case 1:
            case 5:
            case 13:
            case 17:
                colorMode = ColorMode.SANS_SERIF;
                num2 = LazyMode.ALTERNATE;
                colorTint2 = CommonHelpers.newFloatHolder(1.2857f);
                f = -0.154f;
                break;
            default:
                return BaseColorScheme.DEFAULT.getTextAppearance(num);
        }
        return new TextStyle3(colorTint2, num2, colorMode, 14.0f, f);
    }

    public SansSerifTheme(int i) {}
}
