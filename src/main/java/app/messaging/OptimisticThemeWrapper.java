/*
 * Forwards each ColorScheme call to OptimisticTheme.INSTANCE, passing every argument through
 * NullChecks.checkNotNull before the call is forwarded. getFontFamily and getLineSpacing skip both
 * steps and call the same CommonHelpers methods that OptimisticTheme uses, so their results still
 * match it.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class OptimisticThemeWrapper implements ColorScheme {
    public static final OptimisticThemeWrapper INSTANCE = new OptimisticThemeWrapper(0);

    public OptimisticThemeWrapper() {}

    @Override
    public int getPaddingDp(Integer num) {
        NullChecks.checkNotNull(num);
        return OptimisticTheme.INSTANCE.getPaddingDp(num);
    }

    @Override
    public ColorPair getFontFamily(Integer num) {
        // No null check runs here, unlike in the forwarding methods.
        return CommonHelpers.lookupEnumByInt(num);
    }

    @Override
    public BorderStyle getTextEmphasis(Integer num) {
        NullChecks.checkNotNull(num);
        return OptimisticTheme.INSTANCE.getTextEmphasis(num);
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        NullChecks.checkNotNull(themeColors);
        // Colors therefore follow OptimisticTheme's two-level switch and its
        // BaseColorScheme.DEFAULT fallback unchanged.
        return OptimisticTheme.INSTANCE.getColorData(themeColors);
    }

    @Override
    public boolean isCompact(Integer num) {
        NullChecks.checkNotNull(num);
        return OptimisticTheme.INSTANCE.isCompact(num);
    }

    @Override
    public float getLineSpacing(Integer num) {
        return CommonHelpers.unboxIntAsFloat(num);
    }

    @Override
    public float getLetterScale(ColorValue colorValue) {
        NullChecks.checkNotNull(colorValue);
        return OptimisticTheme.INSTANCE.getLetterScale(colorValue);
    }

    @Override
    public TextStyle3 getTextAppearance(Integer num) {
        NullChecks.checkNotNull(num);
        return OptimisticTheme.INSTANCE.getTextAppearance(num);
    }

    public OptimisticThemeWrapper(int i) {}
}
