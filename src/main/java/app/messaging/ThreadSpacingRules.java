/*
 * Supplies a ColorScheme that overrides two size keys, two color ordinals and two hidden keys, and
 * forwards everything else to OptimisticTheme.INSTANCE. The exceptions are type specs and weights,
 * which come from CommonHelpers helpers applied to the argument.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadSpacingRules implements ColorScheme {
    public static final ThreadSpacingRules INSTANCE = new ThreadSpacingRules(0);

    public ThreadSpacingRules() {
    }

    @Override
    public ColorPair getTypeSpec(Integer s) {
        return CommonHelpers.lookupEnumByInt(s);
    }

    /**
     * Keys 12 and 13 get a fresh BorderStyle(ColorToken.BORDER, 1.0f) on every call. Any other
     * key, such as 11, is answered by OptimisticTheme with the original boxed Integer.
     */
    @Override
    public BorderStyle getSizeSpec(Integer s) {
        int val = CommonHelpers.requireIntValue(s);
        if (val != 12 && val != 13) {
            return OptimisticTheme.INSTANCE.getSizeSpec(s);
        } else {
            ColorToken t = ColorToken.BORDER;
            float w = 1.0f;
            return new BorderStyle(t, w);
        }
    }

    @Override
    public ColorData getColors(ColorToken t) {
        int a, b;
        // Ordinals 106 and 248 share the value -14931149, once as a and once as b. Every other
        // ordinal is answered by OptimisticTheme.
        switch (MessagingHelpers2.ordinalOf(t)) {
            case 106:
                a = -14931149;
                b = -920329;
                break;
            case 248:
                a = 0xFFFFFFFF;
                b = -14931149;
                break;
            default:
                return OptimisticTheme.INSTANCE.getColors(t);
        }
        return MessagingHelpers2.newColorData(a, b);
    }

    @Override
    public int getSpacing(Integer s) {
        Preconditions2.checkNotNull(s);
        return OptimisticTheme.INSTANCE.getSpacing(s);
    }

    /**
     * Keys 0 and 2 are never hidden, whatever OptimisticTheme would say. Any other key defers to
     * it.
     */
    @Override
    public boolean isHidden(Integer s) {
        int val = ViewHelpers4.requireIntValue(s, 0);
        if (val == 0 || val == 2) {
            return false;
        } else {
            return OptimisticTheme.INSTANCE.isHidden(s);
        }
    }

    @Override
    public float getWeight(Integer s) {
        return CommonHelpers.unboxIntAsFloat(s);
    }

    @Override
    public float getLineHeight(ColorValue c) {
        Preconditions2.checkNotNull(c);
        return OptimisticTheme.INSTANCE.getLineHeight(c);
    }

    @Override
    public TextStyle3 getTextStyle(Integer key) {
        Preconditions2.checkNotNull(key);
        return OptimisticTheme.INSTANCE.getTextStyle(key);
    }

    public ThreadSpacingRules(int i) {
    }
}
