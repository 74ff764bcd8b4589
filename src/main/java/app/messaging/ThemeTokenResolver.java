/*
 * Resolves design tokens of several kinds into concrete theme values: enabled flags, sizes, text
 * sizes, alpha, durations, line heights, colors and text styles. Each getter switches on the
 * token's enum position and returns a fixed number, a value from the MigColorScheme resolved
 * through the provider, or a style from the current type scale. Any position without its own case
 * goes to the matching method on DefaultColorScheme.INSTANCE, so adding a case overrides that
 * default for that token only. Positions follow the enum's declaration order, so reordering a
 * token enum changes which value each token receives.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThemeTokenResolver implements PriorityScheduler {
    /**
     * Handle for the color scheme; getColorScheme resolves it again on every call and never keeps
     * the result here.
     */
    public final ServiceLocator7 colorSchemeProvider = ServiceLocator8.forId(82400);
    /**
     * Built once in the constructor and final afterwards.
     */
    public final BottomSheetConfig6 styleBuilder;

    public ThemeTokenResolver() {
        // Both resource ids are set on the builder before build(), so the built config is made
        // from them.
        StyleBuilder builder = new StyleBuilder(0);
        builder.primaryResId = 2132869644;
        builder.secondaryResId = 2132869643;
        styleBuilder = builder.build();
    }

    /**
     * Static helper used by every scheme-backed color case; it casts the resolved service to
     * MigColorScheme.
     */
    public static final MigColorScheme getColorScheme(ThemeTokenResolver resolver) {
        return (MigColorScheme) ServiceLocator7.resolve(resolver.colorSchemeProvider);
    }

    /**
     * Forces a fixed answer for some tokens: twelve positions are always enabled, position 82 is
     * always disabled, and the rest defer to the default scheme.
     */
    @Override
    public final boolean isTokenEnabled(Object o) {
        FeatureId token = (FeatureId) o;
        switch (MessagingHelpers2.ordinalOf(token)) {
            case 5:
            case 7:
            case 8:
            case 10:
            case 30:
            case 50:
            case 52:
            case 68:
            case 69:
            case 80:
            case 81:
            case 86:
                return true;
            case 82:
                return false;
            default:
                return DefaultColorScheme.INSTANCE.isTokenEnabled(token);
        }
    }

    /**
     * Returns a dp size: listed positions get fixed values, for example 4, 45, 47 and 49 all give
     * 12, 27 gives 999 and 36 gives 0, while position 44 takes its size from the current type
     * scale at level EIGHTH.
     */
    @Override
    public final float getSizeDp(Object o) {
        DimensionToken token = (DimensionToken) o;
        Preconditions2.checkNotNull(token);
        // The type scale is fetched before the switch, although only position 44 reads it.
        TypeScale typeScale = ThemeProvider.currentTypeScale();
        switch (token.ordinal()) {
            case 2: return 10.0f;
            case 4:
            case 45:
            case 47:
            case 49: return 12.0f;
            case 5: return 24.0f;
            case 6: return 22.0f;
            case 7: return 10.0f;
            case 12: return 48.0f;
            case 16: return 18.0f;
            case 19: return 10.0f;
            case 21: return 10.0f;
            case 22: return 2.0f;
            case 27: return 999.0f;
            case 28: return 10.0f;
            case 29: return 10.0f;
            case 32: return 10.0f;
            case 34: return 10.0f;
            case 35: return 10.0f;
            case 36: return 0.0f;
            case 37: return 10.0f;
            case 43: return 10.0f;
            case 44: return typeScale.sizeFor(LazyMode.EIGHTH);
            case 50: return 20.0f;
            default: return DefaultColorScheme.INSTANCE.getSizeDp(token);
        }
    }

    /**
     * Positions that share a case share a value: 11, 156 and 157 all give 36, and 12, 158 and 159
     * give 52. Position 73 copies the label style's textSizeSp from TextSizeSpec, and unlisted
     * positions use the default scheme.
     */
    @Override
    public final float getTextSize(Object o) {
        SpacingToken token = (SpacingToken) o;
        Preconditions2.checkNotNull(token);
        ThemeProvider.forMode(ThemeMode.DEFAULT);
        switch (token.ordinal()) {
            case 1:
            case 9:
            case 71:
            case 97: return 24.0f;
            case 8:
            case 52: return 32.0f;
            case 11:
            case 156:
            case 157: return 36.0f;
            case 12:
            case 158:
            case 159: return 52.0f;
            case 42:
            case 48: return 60.0f;
            case 43:
            case 49: return 72.0f;
            case 44:
            case 50: return 84.0f;
            case 45: return 90.0f;
            case 46: return 128.0f;
            case 47: return 150.0f;
            case 69: return 0.5f;
            case 73: return TextSizeSpec.forStyle(TextStyle2.LABEL).textSizeSp;
            case 86:
            case 87:
            case 104: return 20.0f;
            case 98:
            case 126: return 250.0f;
            case 100: return 14.0f;
            case 101:
            case 103:
            case 160: return 16.0f;
            case 102:
            case 168:
            case 169: return 40.0f;
            case 122:
            case 124: return 160.0f;
            case 123:
            case 127: return 1.0f;
            case 125: return 0.0f;
            case 128:
            case 129: return 166.0f;
            case 134: return 100.0f;
            case 166: return 28.0f;
            case 167: return 42.0f;
            default: return DefaultColorScheme.INSTANCE.getTextSize(token);
        }
    }

    /**
     * Hover changes only positions 1 and 2: position 1 gives 0.17, or 0.2 when isHover is true,
     * and position 2 gives 0.04 or 0.05. Position 7 is 0.9 either way, and all others go to the
     * default scheme along with the hover flag.
     */
    @Override
    public final float getAlpha(AlphaToken token, boolean isHover) {
        switch (MessagingHelpers2.ordinalOf(token)) {
            case 1: return !isHover ? 0.17f : 0.2f;
            case 2: return !isHover ? 0.04f : 0.05f;
            case 7: return 0.9f;
            default: return DefaultColorScheme.INSTANCE.getAlpha(token, isHover);
        }
    }

    /**
     * No overrides: every duration comes from the default scheme.
     */
    @Override
    public final long getDurationMs(Integer token) {
        return DefaultColorScheme.INSTANCE.getDurationMs(token);
    }

    /**
     * Returns line heights: most listed positions are fixed, for example 13, 14, 104, 109 and 110
     * give 12, while 76 and 78, then 80, then 134 and 143, then 135 and 136 read the type scale at
     * levels SECOND, SIXTH, FIRST and EIGHTH.
     */
    @Override
    public final float getLineHeight(Object o) {
        PaddingToken token = (PaddingToken) o;
        Preconditions2.checkNotNull(token);
        // Fetched even for fixed positions; only the cases that name a type-scale level read it.
        TypeScale typeScale = ThemeProvider.currentTypeScale();
        switch (token.ordinal()) {
            case 3:
            case 111:
            case 112:
            case 137:
            case 138:
            case 139:
            case 142: return 0.0f;
            case 12:
            case 103: return 6.0f;
            case 13:
            case 14:
            case 104:
            case 109:
            case 110: return 12.0f;
            case 37:
            case 140:
            case 141: return 3.0f;
            case 76:
            case 78: return typeScale.lineHeightFor(LazyMode.SECOND);
            case 80: return typeScale.lineHeightFor(LazyMode.SIXTH);
            case 81:
            case 96: return 16.0f;
            case 85:
            case 87:
            case 97: return 4.0f;
            case 134:
            case 143: return typeScale.lineHeightFor(LazyMode.FIRST);
            case 135:
            case 136: return typeScale.lineHeightFor(LazyMode.EIGHTH);
            default: return DefaultColorScheme.INSTANCE.getLineHeight(token);
        }
    }

    /**
     * Maps color tokens to color ints: most cases ask the MigColorScheme for a named color, some
     * return literal ints unchanged, and isHover chooses between two values for several positions
     * such as 51, 77, 80 and 228. Positions 22, 23 and 264 with hover, and 239 without hover,
     * leave the switch and return the scheme's primary UI color.
     */
    @Override
    public final int getColorInt(Object o, boolean isHover) {
        ColorToken token = (ColorToken) o;
        switch (MessagingHelpers2.ordinalOf(token)) {
            case 0: return getColorScheme(this).getAccentColor();
            case 1:
            case 16:
            case 34:
            case 35:
            case 118:
            case 125:
            case 187:
            case 188:
            case 191: return getColorScheme(this).getPrimaryTextColor();
            case 3:
            case 20:
            case 296: return getColorScheme(this).getSelectedColor();
            case 5: return getColorScheme(this).getDisabledButtonColor();
            case 7:
            case 19:
            case 32:
            case 66:
            case 158:
            case 184:
            case 186:
            case 218:
            case 249:
            case 262:
            case 295: return getColorScheme(this).getSecondaryTextColor();
            case 11:
            case 12: return getColorScheme(this).getFillColor();
            case 17:
            case 57:
            case 122:
            case 243: return getColorScheme(this).getLineColor();
            case 18:
            case 45:
            case 116:
            case 177:
            case 178:
            case 182:
            case 245:
            case 267: return getColorScheme(this).getPrimaryButtonEnabledColor();
            case 22:
                // Breaks to the primary UI color below the switch.
                break;
            case 23:
            case 264:
                // Only the non-hover case gets white; with hover, control falls out of the switch
                // to the primary UI color.
                if (!isHover) return getColorScheme(this).getWhiteColor();
                break;
            case 33:
            case 126:
            case 183:
            case 212:
            case 227:
            case 237: return getColorScheme(this).getSecondaryButtonEnabledColor();
            case 36:
            case 252:
            case 257:
            case 259: return getColorScheme(this).getSurfaceColor();
            case 37: return getColorScheme(this).getCommentColor();
            case 38: return getColorScheme(this).getDefaultSyntaxColor();
            case 39: return getColorScheme(this).getMethodColor();
            case 40: return getColorScheme(this).getKeywordColor();
            case 41: return getColorScheme(this).getNumberColor();
            case 42: return getColorScheme(this).getOperatorColor();
            case 43: return getColorScheme(this).getStringSyntaxColor();
            case 46:
            case 180:
            case 181: return getColorScheme(this).getTextWhiteColor();
            case 50: return getColorScheme(this).getHoneyColor();
            // Hover chooses the secondary button color; otherwise the surface color is used.
            case 51: return isHover ? getColorScheme(this).getSecondaryButtonEnabledColor() : getColorScheme(this).getSurfaceColor();
            case 52: return getColorScheme(this).getPurpleColor();
            case 53: return getColorScheme(this).getMagentaColor();
            case 54: return getColorScheme(this).getSkyColor();
            case 55: return getColorScheme(this).getGreenColor();
            case 56: return getColorScheme(this).getBubblegumColor();
            case 58:
            case 154:
            case 235: return getColorScheme(this).getMessageBubbleColor();
            case 70:
            case 76: return getColorScheme(this).getDecorativeGreenColor();
            case 71:
            case 85: return getColorScheme(this).getDecorativePinkColor();
            case 72:
            case 82: return getColorScheme(this).getDecorativePurpleColor();
            case 73: return getColorScheme(this).getDecorativeRedColor();
            case 74:
            case 86: return getColorScheme(this).getDecorativeYellowColor();
            case 75: return getColorScheme(this).getDestructiveColor();
            case 77: return isHover ? getColorScheme(this).getElevationColor() : getColorScheme(this).getSurfaceColor();
            case 79: return getColorScheme(this).getDecorativeChatBlueColor();
            case 80: return !isHover ? getColorScheme(this).getSurfaceColor() : getColorScheme(this).getCardColor();
            case 81: return getColorScheme(this).getDecorativeTealColor();
            case 84: return getColorScheme(this).getDecorativeBlueColor();
            case 90: return getColorScheme(this).getDisabledTextColor();
            case 92: return getColorScheme(this).getErrorTextColor();
            // Literal ints are returned as given, with no lookup in the scheme.
            case 108: return -16226561;
            case 109:
            case 273: return -16089857;
            case 110: return -1081700711;
            case 123:
            case 261: return getColorScheme(this).getBannerColor();
            case 124: return getColorScheme(this).getSecondaryColor();
            case 127: return getColorScheme(this).getDecorativeColor();
            case 129:
            // Hover chooses the second literal; neither value depends on the scheme.
            case 170: return !isHover ? 167772160 : 704643071;
            case 163: return getColorScheme(this).getXmaButtonEnabledColor();
            case 172: return getColorScheme(this).getPlaceholderColor();
            case 215: return getColorScheme(this).getSecondaryButtonOnMediaColor();
            case 216: return getColorScheme(this).getTertiaryColor();
            case 222: return getColorScheme(this).getBlack34Color();
            case 228: return isHover ? 3816773 : getColorScheme(this).getSurfaceColor();
            case 230: return getColorScheme(this).getCardColor();
            case 236: return !isHover ? -855638017 : 654311423;
            case 240:
            case 272: return 16777215;
            case 247: return !isHover ? -920329 : -14737633;
            // Without hover the first literal is returned; with hover, control continues into case
            // 189 and returns -1, the same value as position 189.
            case 293: if (!isHover) return -16777216;
            case 189: return -1;
            case 294: return !isHover ? 184549376 : 201326591;
            case 279: return getColorScheme(this).getVerifiedColor();
            // With isHover false this breaks out to the primary UI color; with isHover true the
            // card color is returned.
            case 239: if (!isHover) break;
                return getColorScheme(this).getCardColor();
            default:
                // The default scheme receives the same hover flag.
                return DefaultColorScheme.INSTANCE.getColorInt(token, isHover);
        }
        // Shared result for every case that breaks instead of returning.
        return getColorScheme(this).getPrimaryUiColor();
    }

    /**
     * Picks a text style from the current type scale by level for the listed positions, for
     * example 0, 6 and 12 use FIRST, 5 uses SEVENTH and 92 uses FIFTH; other positions use the
     * default scheme's typeface.
     */
    @Override
    public final TextStyle3 getTypeface(Object o) {
        TextStyle3 textStyle;
        ContentAlignment token = (ContentAlignment) o;
        Preconditions2.checkNotNull(token);
        TypeScale typeScale = ThemeProvider.currentTypeScale();
        switch (token.ordinal()) {
            case 0:
            case 6:
            case 12:
            case 17:
            case 19:
            case 20:
            case 31:
            case 75:
            case 83:
            case 94:
            case 97:
            case 103:
                textStyle = typeScale.getTextStyle(LazyMode.FIRST);
                break;
            case 1:
            case 2:
            case 18:
            case 30:
            case 42:
            case 46:
            case 70:
            case 95:
            case 98:
                textStyle = typeScale.getTextStyle(LazyMode.SECOND);
                break;
            case 4:
            case 9:
            case 25:
            case 60:
            case 61:
            case 62:
            case 64:
            case 67:
            case 82:
            case 87:
            case 88:
            case 90:
            case 91:
                textStyle = typeScale.getTextStyle(LazyMode.SIXTH);
                break;
            case 5:
                textStyle = typeScale.getTextStyle(LazyMode.SEVENTH);
                break;
            case 16:
            case 35:
            case 41:
            case 71:
                textStyle = typeScale.getTextStyle(LazyMode.THIRD);
                break;
            case 32:
            case 99:
                textStyle = typeScale.getTextStyle(LazyMode.FOURTH);
                break;
            case 36:
            case 37:
            case 79:
                textStyle = typeScale.getTextStyle(LazyMode.NINTH);
                break;
            case 40:
            case 59:
            case 66:
                textStyle = typeScale.getTextStyle(LazyMode.TENTH);
                break;
            case 49:
            case 76:
            case 96:
                textStyle = typeScale.getTextStyle(LazyMode.ELEVENTH);
                break;
            case 69:
                textStyle = typeScale.getTextStyle(LazyMode.TWELFTH);
                break;
            case 92:
                textStyle = typeScale.getTextStyle(LazyMode.FIFTH);
                break;
            default:
                textStyle = DefaultColorScheme.INSTANCE.getTypeface(token);
                break;
        }
        // A null style from the type scale is replaced by the default scheme's typeface for the
        // same token, so a scale without a given level still yields a style whenever the default
        // has one.
        return textStyle == null ? DefaultColorScheme.INSTANCE.getTypeface(token) : textStyle;
    }
}
