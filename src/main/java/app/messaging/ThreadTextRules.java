/*
 * Supplies a ColorScheme assembled from three delegates. ThemeTokenMapper2.INSTANCE answers type
 * specs, size specs and hidden checks, and ThemeColorResolver2.INSTANCE answers colors.
 * BaseSpacingTheme.INSTANCE answers spacing, weight, line height and any text style key not
 * overridden here. getTextStyle keeps its own table of text keys, each mapped to a TextWeights
 * constant, two floats and a holder value, with one color mode shared by all. Every other method
 * passes its argument through Preconditions2.checkNotNull before the lookup, while getTextStyle
 * unboxes it through CommonHelpers.requireIntValue.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadTextRules implements ColorScheme {
    public static final ThreadTextRules INSTANCE = new ThreadTextRules(0);

    public ThreadTextRules() {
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

    @Override
    public ColorData getColors(ColorToken t) {
        Preconditions2.checkNotNull(t);
        return ThemeColorResolver2.INSTANCE.getColors(t);
    }

    @Override
    public int getSpacing(Integer s) {
        Preconditions2.checkNotNull(s);
        return BaseSpacingTheme.INSTANCE.getSpacing(s);
    }

    @Override
    public boolean isHidden(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.isHidden(s);
    }

    @Override
    public float getWeight(Integer s) {
        Preconditions2.checkNotNull(s);
        return BaseSpacingTheme.INSTANCE.getWeight(s);
    }

    @Override
    public float getLineHeight(ColorValue c) {
        Preconditions2.checkNotNull(c);
        return BaseSpacingTheme.INSTANCE.getLineHeight(c);
    }

    /**
     * All overridden keys share OPTIMISTIC_VF_APP_LITE. TextStyle3 receives (tint, mode,
     * colorMode, size, weight), so size precedes weight in the call even though it is declared
     * after it.
     */
    @Override
    public TextStyle3 getTextStyle(Integer key) {
        ColorMode colorMode = ColorMode.OPTIMISTIC_VF_APP_LITE;
        int val = CommonHelpers.requireIntValue(key);
        ColorTint2 tint;
        Integer mode;
        float weight;
        float size;
        // For example, key 24 takes the MEDIUM branch and builds TextStyle3(holder of 1.0001F,
        // MEDIUM, OPTIMISTIC_VF_APP_LITE, 15.2f, 0.3f).
        switch(val) {
            // Key 0 and key 4 produce identical values, as do the 15/16/18 group and key 19.
            // Because they are separate cases, editing one leaves the other as it is.
            case 0:
                mode = TextWeights.REGULAR;
                weight = 0.09f;
                size = 15.6f;
                tint = CommonHelpers.newFloatHolder(1.0002F);
                break;
            case 1:
            case 5:
                mode = TextWeights.BOLD;
                weight = 0.09f;
                size = 15.6f;
                tint = CommonHelpers.newFloatHolder(1.3F);
                break;
            case 2:
            case 22:
            case 24:
            case 31:
                mode = TextWeights.MEDIUM;
                weight = 0.3f;
                size = 15.2f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            // This group differs from the 2/22/24/31 group only in using BOLD instead of MEDIUM.
            case 3:
            case 23:
            case 25:
            case 32:
                mode = TextWeights.BOLD;
                weight = 0.3f;
                size = 15.2f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 4:
                mode = TextWeights.REGULAR;
                weight = 0.09f;
                size = 15.6f;
                tint = CommonHelpers.newFloatHolder(1.0002F);
                break;
            case 6:
            case 28:
                mode = TextWeights.REGULAR;
                weight = 0.0f;
                size = 13.5f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 7:
                mode = TextWeights.BOLD;
                weight = 0.0f;
                size = 13.0f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            // Key 8 has the largest size in the table, 48.0f. Keys 13 and 17 use exactly half of
            // it, 24.0f, with the same SEMIBOLD weight and 0.9f.
            case 8:
                mode = TextWeights.SEMIBOLD;
                weight = 0.9f;
                size = 48.0f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 13:
            case 17:
                mode = TextWeights.SEMIBOLD;
                weight = 0.9f;
                size = 24.0f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 15:
            case 16:
            case 18:
                mode = TextWeights.SEMIBOLD;
                weight = 0.43f;
                size = 17.1f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 19:
                mode = TextWeights.SEMIBOLD;
                weight = 0.43f;
                size = 17.1f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 20:
            case 21:
            case 35:
                mode = TextWeights.MEDIUM;
                weight = 0.44f;
                size = 11.1f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            // Groups 6/28, 26/33 and 27/34 share 0.0f and size 13.5f and differ only in the
            // TextWeights constant (REGULAR, MEDIUM, BOLD). Keys 7 and 29 repeat BOLD with 0.0f
            // and 13.0f.
            case 26:
            case 33:
                mode = TextWeights.MEDIUM;
                weight = 0.0f;
                size = 13.5f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 27:
            case 34:
                mode = TextWeights.BOLD;
                weight = 0.0f;
                size = 13.5f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            case 29:
                mode = TextWeights.BOLD;
                weight = 0.0f;
                size = 13.0f;
                tint = CommonHelpers.newFloatHolder(1.0001F);
                break;
            // Unlisted keys, such as 9 through 12, 14 or 30, are resolved by BaseSpacingTheme with
            // the original boxed key.
            default:
                return BaseSpacingTheme.INSTANCE.getTextStyle(key);
        }
        return new TextStyle3(tint, mode, colorMode, size, weight);
    }

    public ThreadTextRules(int i) {
    }
}
