/*
 * Answers theme lookups for a scheme whose text styles come from a fixed table. Border styles,
 * color data and flags go to FallbackColorScheme after a null check. Color pairs and the int,
 * float and color-float values use the shared CommonHelpers functions. getTextStyle turns the
 * boxed id into an int and picks mode, variant, holder value and font size for each case. It then
 * builds the result through MessagingHelpers2.newTypedValue, and ids the switch does not list go
 * to the fallback scheme instead.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class TextStyleColorScheme implements ColorScheme {
    /**
     * Made with the empty int constructor, like the INSTANCE fields of the other two schemes.
     */
    public static final TextStyleColorScheme INSTANCE = new TextStyleColorScheme(0);

    public TextStyleColorScheme() {
    }

    @Override
    public ColorPair getColorPair(Integer colorPairEnum) {
        Integer value = colorPairEnum;
        ColorPair result = CommonHelpers.lookupEnumByInt(value);
        return result;
    }

    @Override
    public BorderStyle getBorderStyle(Integer accessibilityId) {
        Integer value = accessibilityId;
        // Unlike the other two schemes, border styles here are resolved by the fallback scheme
        // rather than by CommonHelpers.
        Preconditions2.checkNotNull(value);
        return FallbackColorScheme.INSTANCE.getBorderStyle(value);
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        Preconditions2.checkNotNull(themeColors);
        return FallbackColorScheme.INSTANCE.getColorData(themeColors);
    }

    @Override
    public int getIntValue(Integer intValueId) {
        Integer value = intValueId;
        int result = CommonHelpers.unboxIntChecked(value);
        return result;
    }

    @Override
    public boolean isFlagEnabled(Integer flagId) {
        Integer intValue = flagId;
        Preconditions2.checkNotNull(intValue);
        // Flags also come from the fallback scheme here, whereas the other two schemes use
        // CommonHelpers.isFlagEnabledForInt.
        return FallbackColorScheme.INSTANCE.isFlagEnabled(intValue);
    }

    @Override
    public float getFloatValue(Integer floatId) {
        Integer value = floatId;
        float result = CommonHelpers.unboxIntAsFloat(value);
        return result;
    }

    @Override
    public float getColorFloat(ColorValue colorFloat) {
        ColorValue value = colorFloat;
        float result = CommonHelpers.unboxFloatChecked(value);
        return result;
    }

    @Override
    public TextStyle3 getTextStyle(Integer textStyleId) {
        Integer styleId = textStyleId;
        // The unboxed value drives the switch, while the default branch passes on the original
        // boxed styleId.
        int styleInt = CommonHelpers.requireIntValue(styleId);
        Integer variant;
        ColorMode mode;
        ColorTint2 color;
        float fontSize;
        // Styles not listed here come from the fallback scheme.
        switch (styleInt) {
            // Every case uses the same mode, so the cases differ only in variant, holder value and
            // font size. Ids that share all three are grouped under one label list. For example,
            // ids 0 and 4 both give ALPHA, 1.0002f and 15.6.
            case 0:
            case 4:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(1.0002f);
                fontSize = 15.6f;
                break;
            // Ids 0, 1, 4 and 5 are the only ones with the 1.0002f holder value; every other case
            // uses 1.0001f or a value below 1.
            case 1:
            case 5:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.DELTA;
                color = CommonHelpers.newFloatHolder(1.0002f);
                fontSize = 15.6f;
                break;
            case 2:
            case 22:
            case 24:
            case 30:
            case 31:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.BETA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 15.2f;
                break;
            case 3:
            case 23:
            case 25:
            case 32:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.DELTA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 15.2f;
                break;
            // Ids 6 and 28 share the 13.5 size with ids 26, 33, 27 and 34 but use the ALPHA
            // variant, where those use BETA and DELTA.
            case 6:
            case 28:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 13.5f;
                break;
            case 7:
            case 29:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.DELTA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 13.0f;
                break;
            case 8:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.GAMMA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 48.0f;
                break;
            // Ids 9 through 12 are the only ones with a holder value below 1, and each has its own
            // value and size. For example, id 10 gives ALPHA, 0.8892769f and 48.0.
            case 9:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(0.9485621f);
                fontSize = 27.0f;
                break;
            case 10:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(0.8892769f);
                fontSize = 48.0f;
                break;
            case 11:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(0.9024375f);
                fontSize = 43.0f;
                break;
            case 12:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.ALPHA;
                color = CommonHelpers.newFloatHolder(0.9358808f);
                fontSize = 34.0f;
                break;
            // For ids 13 and 17 this path gives the same variant, holder value and size as
            // OptimisticColorScheme, but it carries no line height.
            case 13:
            case 14:
            case 17:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.GAMMA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 24.0f;
                break;
            case 15:
            case 16:
            case 18:
            case 19:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.GAMMA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 17.1f;
                break;
            case 20:
            case 21:
            case 35:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.BETA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 11.1f;
                break;
            case 26:
            case 33:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.BETA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 13.5f;
                break;
            case 27:
            case 34:
                mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                variant = LazyMode.DELTA;
                color = CommonHelpers.newFloatHolder(1.0001f);
                fontSize = 13.5f;
                break;
            // The cases cover every id from 0 through 35, so only negative ids and ids above 35
            // land here.
            default:
                return FallbackColorScheme.INSTANCE.getTextStyle(styleId);
        }
        // Only a break from a case reaches this line, so all four locals are assigned on every
        // path to it, which Java's definite-assignment rule requires.
        return MessagingHelpers2.newTypedValue(color, variant, mode, fontSize);
    }

    public TextStyleColorScheme(int i) {}
}
