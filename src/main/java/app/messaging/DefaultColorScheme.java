/*
 * Answers theme lookups for a messaging color scheme. Most lookups go through shared CommonHelpers
 * functions keyed on the passed id, while color data and text styles go to BaseColorScheme. Only
 * getColorData adds entries of its own: three ColorToken ordinals get fixed colors before the base
 * scheme is consulted. The class has no instance fields, so the shared INSTANCE can serve every
 * caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class DefaultColorScheme implements ColorScheme {
    /**
     * Built through the int constructor, which does nothing, like the no-arg one, so both give
     * identical objects.
     */
    public static final DefaultColorScheme INSTANCE = new DefaultColorScheme(0);

    public DefaultColorScheme() {}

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
        // A few theme entries get their own colors; the rest come from the base scheme.
        int ordinal = MessagingHelpers2.ordinalOf(themeColors);
        int color;
        // The matches rest on the number returned by ordinalOf, so renumbering ColorToken changes
        // which entries get these colors.
        if (ordinal == 65) {
            color = 0xFF152127;
            // Ordinals 65 and 260 share the same first argument and differ only in the second one,
            // held in color.
            return MessagingHelpers2.newColorData(0xFFFFFFFF, color);
        } else if (ordinal == 260) {
            color = 0xFF1C2B33;
            return MessagingHelpers2.newColorData(0xFFFFFFFF, color);
        } else if (ordinal == 209) {
            color = 0x00FFFFFF;
            // Unlike the other two branches, this builds ColorData directly with two null leading
            // arguments instead of going through newColorData.
            return new ColorData(null, null, 0x00FFFFFF, color);
        }
        // Any other ordinal reaches the base scheme with the original token, not the ordinal.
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
        Integer value = textStyleId;
        // The id is checked for null here, before the call to the base scheme.
        Preconditions2.checkNotNull(value);
        return BaseColorScheme.INSTANCE.getTextStyle(value);
    }

    public DefaultColorScheme(int i) {}
}
