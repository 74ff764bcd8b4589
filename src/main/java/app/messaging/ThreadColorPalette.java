/*
 * Supplies a ColorScheme that overrides a few color ordinals and text-style keys and hands every
 * other key, and every other lookup, to ThemeTokenMapper2.INSTANCE. getColors switches on the
 * index MessagingHelpers2.ordinalOf returns for the ColorToken argument, and getTextStyle
 * switches on the unboxed Integer key. A miss in either switch goes to the same delegate with the
 * original argument. No instance state is kept, so all instances answer alike.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadColorPalette implements ColorScheme {
    /**
     * Built through the int constructor, whose argument is never read.
     */
    public static final ThreadColorPalette INSTANCE = new ThreadColorPalette(0);

    public ThreadColorPalette() {
    }

    @Override
    public ColorPair getTypeSpec(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getTypeSpec(s);
    }

    @Override
    public BorderStyle getSizeSpec(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getSizeSpec(s);
    }

    /**
     * A matched case sets a and b for MessagingHelpers2.newColorData. For example, ordinal 47 or
     * 48 ends in newColorData(0xFF000000, 0xFFFFFFFF), and an unlisted ordinal such as 25 is
     * answered by ThemeTokenMapper2.
     */
    @Override
    public ColorData getColors(ColorToken t) {
        int a, b;
        switch (MessagingHelpers2.ordinalOf(t)) {
            case 24:
                a = -10654597;
                b = -1579033;
                break;
            case 26:
                a = -2235672;
                b = 0x80000000;
                break;
            case 46:
                a = 16777215;
                b = 16777215;
                break;
            case 47:
            case 48:
                a = 0xFF000000;
                b = 0xFFFFFFFF;
                break;
            case 58:
                a = 0xFFFFFFFF;
                b = -868730824;
                break;
            case 71:
                a = -1579033;
                b = 1811939327;
                break;
            // Only ordinal 145 returns ColorData(null, null, a, a) directly. Ordinals 46 and
            // 148/152/195 also have equal a and b but still go through newColorData, so equal
            // values alone don't select this form.
            case 145:
                a = -16751404;
                return new ColorData(null, null, a, a);
            case 148:
            case 152:
            case 195:
                a = 0xFFFFFFFF;
                b = 0xFFFFFFFF;
                break;
            case 161:
                a = 1275068416;
                b = -1543503873;
                break;
            case 196:
                a = 654311423;
                b = 637534208;
                break;
            case 234:
            case 262:
                a = -10131348;
                b = -6904140;
                break;
            case 248:
                a = -789259;
                b = -15066598;
                break;
            case 260:
                a = 0xFFFFFFFF;
                b = 0x0FFFFFFF;
                break;
            case 306:
                a = -16751404;
                b = 0xFFFFFFFF;
                break;
            default:
                return ThemeTokenMapper2.INSTANCE.getColors(t);
        }
        return MessagingHelpers2.newColorData(a, b);
    }

    @Override
    public int getSpacing(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getSpacing(s);
    }

    @Override
    public boolean isHidden(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.isHidden(s);
    }

    @Override
    public float getWeight(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getWeight(s);
    }

    @Override
    public float getLineHeight(ColorValue c) {
        Preconditions2.checkNotNull(c);
        return ThemeTokenMapper2.INSTANCE.getLineHeight(c);
    }

    @Override
    public TextStyle3 getTextStyle(Integer key) {
        ColorMode colorMode = ColorMode.OPTIMISTIC_VF_APP_LITE;
        int val = CommonHelpers.requireIntValue(key);
        ColorTint2 tint;
        Integer mode;
        float size;
        float weight;
        // Keys 2, 22, 24 and 31 give TextStyle3(holder of 1.2941F, MEDIUM, OPTIMISTIC_VF_APP_LITE,
        // 17.0f, 0.9f). Keys 13 and 17 change only the size, to 30.0f, and the holder, to 1.0001F.
        // The constructor takes size before weight.
        switch (val) {
            case 2:
            case 22:
            case 24:
            case 31:
                mode = TextWeights.MEDIUM;
                weight = 0.9f;
                size = 17.0f;
                tint = CommonHelpers.newFloatHolder(1.2941F);
                break;
            case 13:
            case 17:
                mode = TextWeights.MEDIUM;
                weight = 0.9f;
                size = 30.0f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            // Other keys go to ThemeTokenMapper2 as the caller's boxed Integer, not as val.
            default:
                return ThemeTokenMapper2.INSTANCE.getTextStyle(key);
        }
        return new TextStyle3(tint, mode, colorMode, size, weight);
    }

    public ThreadColorPalette(int i) {
    }
}
