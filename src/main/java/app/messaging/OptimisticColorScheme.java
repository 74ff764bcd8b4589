/*
 * Answers theme lookups for a second color scheme. It uses the same CommonHelpers lookups as the
 * other schemes and passes color data straight to BaseColorScheme after a null check. Text styles
 * are its one difference: ids 13 and 17 get one fixed style with a 24.0 font size and a 0.9 line
 * height, and every other id goes to the base scheme.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class OptimisticColorScheme implements ColorScheme {
    /**
     * Created through the empty int constructor, so it behaves the same as an instance made with
     * the no-arg one.
     */
    public static final OptimisticColorScheme INSTANCE = new OptimisticColorScheme(0);

    public OptimisticColorScheme() {}

    @Override
    public ColorPair getColorPair(Integer colorPairEnum) {
        Integer value = colorPairEnum;
        ColorPair result = CommonHelpers.lookupEnumByInt(value);
        return result;
    }

    @Override
    public BorderStyle getBorderStyle(Integer borderStyleSpec) {
        Integer value = borderStyleSpec;
        BorderStyle result = CommonHelpers.lookupSpecByInt(value);
        return result;
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        Preconditions2.checkNotNull(themeColors);
        return BaseColorScheme.INSTANCE.getColorData(themeColors);
    }

    @Override
    public int getIntValue(Integer constantId) {
        Integer value = constantId;
        int result = CommonHelpers.unboxIntChecked(value);
        return result;
    }

    @Override
    public boolean isFlagEnabled(Integer flagId) {
        Integer intValue = flagId;
        boolean result = CommonHelpers.isFlagEnabledForInt(intValue);
        return result;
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
        // The int form is used only for the comparison; the original boxed styleId is what goes on
        // to the base scheme.
        int styleInt = CommonHelpers.requireIntValue(styleId);
        if (styleInt == 13 || styleInt == 17) {
            ColorMode mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
            Integer variant = LazyMode.GAMMA;
            // The holder value 1.0001f, the GAMMA variant and the 24.0 size match what
            // TextStyleColorScheme gives ids 13 and 17.
            ColorTint2 color = CommonHelpers.newFloatHolder(1.0001f);
            float fontSize = 24.0f;
            float lineHeight = 0.9f;
            // Unlike TextStyleColorScheme, which builds its styles with the four-argument
            // newTypedValue, this calls the TextStyle3 constructor with a fifth value, the 0.9
            // line height.
            return new TextStyle3(color, variant, mode, fontSize, lineHeight);
        }
        return BaseColorScheme.INSTANCE.getTextStyle(styleId);
    }

    public OptimisticColorScheme(int i) {}
}
