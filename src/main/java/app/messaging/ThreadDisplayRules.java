/*
 * Supplies a ColorScheme that answers most lookups by applying CommonHelpers helpers to the
 * argument itself. Colors, text styles and the non-trivial hidden checks go to
 * BaseColorScheme.DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadDisplayRules implements ColorScheme {
    public static final ThreadDisplayRules INSTANCE = new ThreadDisplayRules(0);

    public ThreadDisplayRules() {
    }

    @Override
    public ColorPair getTypeSpec(Integer s) {
        return CommonHelpers.lookupEnumByInt(s);
    }

    @Override
    public BorderStyle getSizeSpec(Integer s) {
        return CommonHelpers.lookupSpecByInt(s);
    }

    @Override
    public ColorData getColors(ColorToken t) {
        Preconditions2.checkNotNull(t);
        return BaseColorScheme.DEFAULT.getColors(t);
    }

    @Override
    public int getSpacing(Integer s) {
        return CommonHelpers.unboxIntChecked(s);
    }

    /**
     * A value of 2 returns false at once, so the delegate is never consulted. Any other value
     * returns whatever BaseColorScheme.DEFAULT.isHidden reports for the original boxed key.
     */
    @Override
    public boolean isHidden(Integer s) {
        return ViewHelpers4.requireIntValue(s, 0) != 2
                && BaseColorScheme.DEFAULT.isHidden(s);
    }

    @Override
    public float getWeight(Integer s) {
        return CommonHelpers.unboxIntAsFloat(s);
    }

    @Override
    public float getLineHeight(ColorValue c) {
        return CommonHelpers.unboxFloatChecked(c);
    }

    @Override
    public TextStyle3 getTextStyle(Integer key) {
        Preconditions2.checkNotNull(key);
        return BaseColorScheme.DEFAULT.getTextStyle(key);
    }

    public ThreadDisplayRules(int i) {
    }
}
