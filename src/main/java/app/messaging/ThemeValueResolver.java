/*
 * Resolves theme tokens (colors, text sizes, visibility, alpha, line heights, padding and fonts),
 * overriding chosen tokens and handing every other one to DefaultColorScheme.INSTANCE. Each token
 * method except getTimeout switches on the token's number. It returns a literal, a type-scale
 * value, a color from the scheme looked up through colorSchemeProvider, or a color from
 * resolverFallback. The color scheme is looked up in each branch that needs it, and the type scale
 * on each call of the methods that use it; neither is kept in a field. Several results differ
 * between dark and light mode through isDark.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThemeValueResolver implements PriorityScheduler {
    /**
     * Locator handle resolved once in the constructor; ServiceLocator7.get on it yields the
     * MigColorScheme that each scheme branch of getColor casts to.
     */
    public final ServiceLocator7 colorSchemeProvider;
    /**
     * Source for the colors of cases 1, 34, 187, 35, 191, 277 and 278, chosen by LazyMode token
     * and, for 277 and 278, also by the NORMAL variant.
     */
    public final DecorationSpec resolverFallback;
    /**
     * Built once in the constructor from two resource ids.
     */
    public final BottomSheetConfig6 style;

    /**
     * The fallback is stored as given; the color scheme handle and the style are set up here, once
     * per resolver.
     */
    public ThemeValueResolver(DecorationSpec fallback) {
        this.resolverFallback = fallback;
        this.colorSchemeProvider = ServiceLocator8.getService(82400);
        // StyleBuilder fields are set before build() so that the built style captures both
        // resource ids.
        StyleBuilder builder = new StyleBuilder(0);
        builder.primaryRes = 2132869644;
        builder.secondaryRes = 2132869643;
        this.style = builder.build();
    }

    @Override
    public int getColor(Object colorToken, boolean isDark) {
        // A non-ColorToken argument fails this cast with ClassCastException before any lookup.
        ColorToken token = (ColorToken) colorToken;
        // Case numbers are the values MessagingHelpers2.ordinalOf returns for the token; numbers
        // not listed go to the default branch.
        switch (MessagingHelpers2.ordinalOf(token)) {
            case 1: case 34: case 187:
                return this.resolverFallback.getColor(LazyMode.TOKEN_1);
            case 3: case 20: case 296:
                // Scheme-backed cases fetch the scheme through the locator on every call, so no
                // scheme instance is held between calls.
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSelectedColor();
            case 5:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDisabledButtonColor();
            case 7: case 19: case 184: case 186: case 218: case 249: case 262: case 295:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSecondaryTextColor();
            case 11: case 12:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getFillColor();
            // Dark only. In light mode this leaves the switch and returns the getPrimaryUiColor value at the
            // end.
            case 22:
                if (isDark) return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getElevationColor();
                break;
            // Light only. In dark mode this leaves the switch and returns the getPrimaryUiColor value at the
            // end.
            case 23: case 264:
                if (!isDark) return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getWhiteColor();
                break;
            case 33: case 183: case 212:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSecondaryButtonEnabledColor();
            case 35: case 191:
                return this.resolverFallback.getColor(LazyMode.TOKEN_0);
            // In dark mode 51 takes getSecondaryButtonEnabledColor. In light mode it shares the getSurfaceColor branch of 36 and 252.
            case 51:
                if (isDark) return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSecondaryButtonEnabledColor();
                // fall through
            case 36: case 252:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSurfaceColor();
            case 37:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getCommentColor();
            case 38:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDefaultSyntaxColor();
            case 39:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getMethodColor();
            case 40:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getKeywordColor();
            case 41:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getNumberColor();
            case 42:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getOperatorColor();
            case 43:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getStringSyntaxColor();
            case 45: case 116: case 177: case 178: case 182: case 245: case 267:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getPrimaryButtonEnabledColor();
            case 46: case 180: case 181:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getTextWhiteColor();
            case 50: case 86:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getHoneyColor();
            case 52: case 82:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getPurpleColor();
            case 53: case 85:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getMagentaColor();
            case 54:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSkyColor();
            case 55:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getGreenColor();
            case 56:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getBubblegumColor();
            case 70:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDecorativeGreenColor();
            case 71:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDecorativePinkColor();
            case 72:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDecorativePurpleColor();
            case 73:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDecorativeRedColor();
            case 74:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDecorativeYellowColor();
            case 75:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDestructiveColor();
            case 76:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).BN3();
            case 79:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).BlD();
            case 81:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).BCV();
            case 84:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).Cdt();
            case 90:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getDisabledTextColor();
            case 92:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getErrorTextColor();
            case 108:
                // Fixed color ints in these cases ignore both the scheme and isDark.
                return -16226561;
            case 109: case 273:
                return -16089857;
            case 110:
                return -1081700711;
            case 122: case 243:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getLineColor();
            case 123: case 261:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getBannerColor();
            case 124:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSecondaryColor();
            case 125: case 188:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getPrimaryTextColor();
            case 129: case 170:
                // Mode-dependent constant: the same token gets one fixed int in light mode and
                // another in dark mode, never a scheme color.
                if (!isDark) return 167772160;
                return 704643071;
            case 154:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getMessageBubbleColor();
            case 163:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getXmaButtonEnabledColor();
            case 172:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getPlaceholderColor();
            case 293:
                // Light mode returns -16777216 here; dark mode falls into case 189 and returns -1,
                // the same value 189 always gets.
                if (!isDark) return -16777216;
                // fall through
            case 189:
                return -1;
            case 215:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getSecondaryButtonOnMediaColor();
            case 216:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getTertiaryColor();
            case 222:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getBlack34Color();
            // Dark only. In light mode this leaves the switch and returns the getPrimaryUiColor value at the
            // end.
            case 239:
                if (isDark) return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getCardColor();
                break;
            case 240: case 272:
                return 16777215;
            case 247:
                if (isDark) return -14737633;
                return -920329;
            case 277:
                // Uses the NORMAL variant of the fallback's colors, unlike cases 1 and 35, which
                // call getColor without a variant.
                return this.resolverFallback.getVariantColor(ColorVariant.NORMAL, LazyMode.TOKEN_1);
            case 278:
                return this.resolverFallback.getVariantColor(ColorVariant.NORMAL, LazyMode.TOKEN_0);
            case 279:
                return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getVerifiedColor();
            case 294:
                // Case 294, like 129, 170 and 247, picks one of two literals by mode and never
                // reads the scheme.
                if (!isDark) return 184549376;
                return 201326591;
            default:
                // Unlisted tokens are resolved by DefaultColorScheme.INSTANCE with the same
                // isDark.
                return DefaultColorScheme.INSTANCE.getColor(token, isDark);
        }
        // conditional cases whose condition did not hold
        return ((MigColorScheme) ServiceLocator7.get(this.colorSchemeProvider)).getPrimaryUiColor();
    }

    @Override
    public float getTextSize(Object dimensionToken) {
        // A wrong type throws ClassCastException at the cast; a null passes the cast and is handed
        // to checkParameterNotNull.
        DimensionToken token = (DimensionToken) dimensionToken;
        Preconditions2.checkParameterNotNull(token);
        // Only case 44 reads the type scale; every other case is a literal or the default.
        TypeScale scale = ThemeProvider.getTypeScale();
        switch (token.ordinal()) {
            case 2: case 7: case 19: case 21: case 32: case 43:
                // Tokens sharing a label get the same size; for example, tokens 2 and 43 both
                // return 10.
                return 10.0f;
            case 4: case 45: case 47: case 49:
                return 12.0f;
            case 5: return 24.0f;
            case 6: return 22.0f;
            case 16: return 18.0f;
            case 22: return 2.0f;
            case 27: return 999.0f;
            case 44: return scale.scaledSize(LazyMode.TOKEN_Y);
            case 50: return 20.0f;
            default: return DefaultColorScheme.INSTANCE.getTextSize(token);
        }
    }

    @Override
    public long getTimeout(Integer min) {
        // No override: every min, including null, goes straight to the default scheme.
        return DefaultColorScheme.INSTANCE.getTimeout(min);
    }

    @Override
    public boolean isVisible(Object featureToken) {
        // Only eight token numbers are overridden: seven are forced visible and 82 is forced
        // hidden; the rest follow the default scheme.
        FeatureId id = (FeatureId) featureToken;
        switch (MessagingHelpers2.ordinalOf(id)) {
            // Label order does not matter here; Java matches each value to its label, so 68 listed
            // after 86 behaves the same.
            case 10: case 30: case 69: case 86: case 68: case 7: case 8: return true;
            case 82: return false;
            default: return DefaultColorScheme.INSTANCE.isVisible(id);
        }
    }

    @Override
    public float getAlpha(AlphaToken alphaToken, boolean isDark) {
        // Case 7 gives 0.9 in both modes; cases 1 and 2 are higher in dark mode, for example 0.2
        // against 0.17 for case 1.
        switch (MessagingHelpers2.ordinalOf(alphaToken)) {
            case 2:
                if (isDark) return 0.05f;
                return 0.04f;
            case 1:
                if (isDark) return 0.2f;
                return 0.17f;
            case 7:
                return 0.9f;
            default:
                return DefaultColorScheme.INSTANCE.getAlpha(alphaToken, isDark);
        }
    }

    @Override
    public float getLineHeight(Object spacingToken) {
        SpacingToken token = (SpacingToken) spacingToken;
        Preconditions2.checkParameterNotNull(token);
        // Every call, whatever the token, sets ThemeProvider to ThemeMode.DEFAULT before the
        // switch, so the mode change happens even when a case returns a literal.
        ThemeProvider.setMode(ThemeMode.DEFAULT);
        switch (token.ordinal()) {
            // Many labels share a value; for example, 11, 156 and 157 all give 36, and only the
            // default branch consults the default scheme.
            case 1: case 9: case 71: return 24.0f;
            case 8: case 52: return 32.0f;
            case 11: case 156: case 157: return 36.0f;
            case 12: case 158: case 159: return 52.0f;
            case 69: return 0.5f;
            // Case 73 uses the LABEL style's textSizeSp as its line height, so it tracks that
            // style instead of a literal.
            case 73: return TextSizeSpec.forStyle(TextStyle2.LABEL).textSizeSp;
            case 86: case 87: case 104: return 20.0f;
            case 102: case 168: case 169: return 40.0f;
            case 103: case 160: return 16.0f;
            case 134: return 100.0f;
            case 166: return 28.0f;
            case 167: return 42.0f;
            default: return DefaultColorScheme.INSTANCE.getLineHeight(token);
        }
    }

    @Override
    public float getPadding(Object paddingToken) {
        PaddingToken token = (PaddingToken) paddingToken;
        Preconditions2.checkParameterNotNull(token);
        TypeScale scale = ThemeProvider.getTypeScale();
        // The default label is written first but only catches numbers that no other case names;
        // the position of a label does not affect matching.
        switch (token.ordinal()) {
            default:
                return DefaultColorScheme.INSTANCE.getPadding(token);
            case 12: return 6.0f;
            case 13: case 14: return 12.0f;
            // Scaled cases ask the type scale for spacing by LazyMode token; the remaining cases
            // are fixed values.
            case 76: case 78: return scale.scaledSpacing(LazyMode.TOKEN_1);
            case 80: return scale.scaledSpacing(LazyMode.TOKEN_C);
            case 81: case 96: return 16.0f;
            case 85: case 87: case 97: return 4.0f;
            case 134: case 143: return scale.scaledSpacing(LazyMode.TOKEN_0);
            case 135: case 136: return scale.scaledSpacing(LazyMode.TOKEN_Y);
            // These four tokens resolve to zero padding rather than to the default scheme's value.
            case 137: case 138: case 139: case 142: return 0.0f;
            case 140: case 141: return 3.0f;
        }
    }

    @Override
    public TextStyle3 getFont(Object fontToken) {
        ContentAlignment token = (ContentAlignment) fontToken;
        // Unlike the other token methods, this one does not pass the token to
        // checkParameterNotNull, so a null token reaches ordinal() below.
        TypeScale scale = ThemeProvider.getTypeScale();
        TextStyle3 font;
        // Each case picks a type-scale style by LazyMode token; the result is checked for null
        // only after the switch.
        switch (token.ordinal()) {
            case 1: case 2: case 18: case 30: case 42: case 46: case 70: case 95: case 98:
                // Sharing a LazyMode token means sharing one style: cases 1 and 98 both return
                // whatever the scale has for TOKEN_1.
                font = scale.getTextStyle(LazyMode.TOKEN_1);
                break;
            case 0: case 12: case 17: case 19: case 20: case 31: case 83: case 94: case 97: case 103:
                font = scale.getTextStyle(LazyMode.TOKEN_0);
                break;
            case 4: case 60: case 61: case 62: case 64: case 67: case 82: case 87: case 88: case 90: case 91:
                font = scale.getTextStyle(LazyMode.TOKEN_C);
                break;
            case 5:
                font = scale.getTextStyle(LazyMode.TOKEN_N);
                break;
            case 16: case 41: case 71:
                font = scale.getTextStyle(LazyMode.TOKEN_3);
                break;
            case 32: case 99:
                font = scale.getTextStyle(LazyMode.TOKEN_4);
                break;
            case 36: case 37: case 79:
                font = scale.getTextStyle(LazyMode.TOKEN_U);
                break;
            case 40: case 66:
                font = scale.getTextStyle(LazyMode.TOKEN_15);
                break;
            case 49: case 96:
                font = scale.getTextStyle(LazyMode.TOKEN_1G);
                break;
            case 92:
                font = scale.getTextStyle(LazyMode.TOKEN_6);
                break;
            default:
                font = DefaultColorScheme.INSTANCE.getFont(token);
                break;
        }
        // A null from the scale falls back to the default font; for example, if TOKEN_N has no
        // style, case 5 returns DefaultColorScheme's font. In the default branch, a null result
        // causes the same call a second time.
        return font == null ? DefaultColorScheme.INSTANCE.getFont(token) : font;
    }
}
