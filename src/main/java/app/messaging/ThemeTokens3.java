/*
 * Maps design-token values to concrete theme values by switching on each token's ordinal. The
 * getters cover text styles, a font weight, boolean flags, packed int colors, paddings,
 * dimensions, alphas and icon sizes. The class has no fields, so each getter is a lookup whose
 * result depends only on the token and, for colors and alphas, on the dark-theme flag. Every
 * switch groups case labels so that several ordinals share one return, and an ordinal with no
 * label reaches the default and throws the exception from ExceptionFactory.unexpectedCase.
 * getTextStyle builds a new style on each call, wrapping its scale with newFontScale.
 */
package app.messaging;

/**
 * Resolves design tokens (colors, dimensions, flags, alphas and text styles)
 * from the index of the requested token.
 */
public final class ThemeTokens3 implements DesignTokenProvider {

    /**
     * Builds a provider with no state, so any two instances return identical results for every
     * token and are interchangeable.
     */
    public ThemeTokens3() {}

    /**
     * Wraps the scale in a new FloatHolder2 on every call, with no caching, so two lookups of the
     * same role produce separate holder objects with equal values. The scales passed in from
     * getTextStyle run from 0.96f (ordinals 37, 38 and their groups) up to 1.75f (ordinal 14).
     */
    public static FloatHolder2 newFontScale(float scale) {
        return new FloatHolder2(scale);
    }

    /**
     * Casts role to ContentAlignment, so any other type fails with ClassCastException, and null
     * fails with NullPointerException when ordinal() is called on it. Each group of labels shares
     * one style. For example, ordinals 0, 3 and 101 all produce scale 1.28f, FONT_WEIGHT_1,
     * SANS_SERIF, 14f and -0.15f. A call builds its TextStyle3 afresh rather than returning a
     * stored one.
     */
    @Override
    public TextStyle3 getTextStyle(Object role) {
        // Ordinals 0 through 103 each carry exactly one case label, since Java rejects duplicate
        // labels, and a higher ordinal reaches the default and throws. A new ContentAlignment
        // constant therefore needs a label here, either added to an existing group to share its
        // style or given its own return.
        switch (((ContentAlignment) role).ordinal()) {
            case 0:
            case 3:
            case 17:
            case 20:
            case 53:
            case 54:
            case 71:
            case 80:
            case 83:
            case 94:
            case 96:
            case 101:
                // The five-argument TextStyle3 constructor takes the scale holder, a weight
                // constant, a ColorMode, and then two floats, here 14f and -0.15f. Most groups use
                // this form. The rest call ThemeHelpers.textStyle with only four arguments.
                return new TextStyle3(newFontScale(1.28f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 14f, -0.15f);
            case 1:
            case 2:
            case 24:
            case 26:
            case 33:
            case 46:
            case 57:
            case 75:
            case 89:
            case 93:
            case 95:
                // Same family and first float as the group above, but a different scale (1.29f
                // against 1.28f), weight FONT_WEIGHT_2 and a final float of 0f rather than -0.15f.
                return new TextStyle3(newFontScale(1.29f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 14f, 0f);
            case 4:
            case 23:
            case 27:
            case 82:
            case 103:
                return new TextStyle3(newFontScale(1.04f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 15f, -0.02f);
            case 5:
            case 67:
            case 70:
            case 87:
                // Groups that go through ThemeHelpers.textStyle supply no fifth float. Whatever
                // the helper puts in its place is decided there, so moving a group between the
                // helper form and the constructor form can change that value even when the other
                // four arguments stay the same.
                return ThemeHelpers.textStyle(newFontScale(1.33f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 12f);
            case 6:
            case 28:
            case 34:
            case 45:
            case 91:
                return new TextStyle3(newFontScale(1.04f), IntConstants.FONT_WEIGHT_3, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 15f, -0.02f);
            case 7:
                // Ordinal 7 and the group for ordinals 8, 58 and 69 below differ only in weight,
                // FONT_WEIGHT_1 here against FONT_WEIGHT_2 there. Every other argument matches:
                // 1.38f, SANS_SERIF, 13f, -0.08f.
                return new TextStyle3(newFontScale(1.38f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 13f, -0.08f);
            case 8:
            case 58:
            case 69:
                return new TextStyle3(newFontScale(1.38f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 13f, -0.08f);
            case 9:
            case 73:
            case 74:
                return new TextStyle3(newFontScale(1.0f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 14f, -0.01f);
            case 10:
            case 56:
                // The scale 1.001f is a distinct literal from the 1.0f used for ordinals 9, 73 and
                // 74 above. Code comparing scales will see these as different values.
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 12f, -0.08f);
            case 11:
                return new TextStyle3(newFontScale(1.23f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 15f, -0.24f);
            case 12:
            case 31:
            case 55:
                return new TextStyle3(newFontScale(1.23f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 13f, -0.08f);
            case 13:
            case 18:
            case 32:
            case 41:
            case 44:
            case 81:
            case 92:
            case 99:
                // This group and ordinal 40 below share scale 1.001f, OPTIMISTIC_TEXT_APP_BOLD,
                // 17f and 0.06f, and differ only in weight: FONT_WEIGHT_3 here against
                // FONT_WEIGHT_1 for ordinal 40.
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_3, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 17f, 0.06f);
            case 14:
                return new TextStyle3(newFontScale(1.75f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 16f, 0.01f);
            case 15:
                return new TextStyle3(newFontScale(1.43f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 14f, 0.01f);
            case 16:
                return new TextStyle3(newFontScale(1.17f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 17f, 0f);
            case 19:
                return ThemeHelpers.textStyle(newFontScale(1.33f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 15f);
            case 21:
                return new TextStyle3(newFontScale(1.25f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 16f, 0f);
            case 22:
                // Ordinal 22 is the only role that uses ColorMode.ROBOTO_MONO_REGULAR. Its final
                // float of -0.41f also appears in the group for ordinals 30, 42 and 102.
                return new TextStyle3(newFontScale(1.43f), IntConstants.FONT_WEIGHT_1, ColorMode.ROBOTO_MONO_REGULAR, 14f, -0.41f);
            case 25:
            case 51:
            case 84:
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 13f, -0.08f);
            case 29:
            case 49:
            case 52:
            case 68:
            case 77:
            case 78:
                return ThemeHelpers.textStyle(newFontScale(1.25f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 16f);
            case 30:
            case 42:
            case 102:
                return new TextStyle3(newFontScale(1.17f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 17f, -0.41f);
            case 35:
                // Ordinals 35 and 36 differ only in the fourth argument, 20f against 22f, and
                // share scale 1.27f, FONT_WEIGHT_3 and a final 0f.
                return new TextStyle3(newFontScale(1.27f), IntConstants.FONT_WEIGHT_3, ColorMode.SANS_SERIF, 20f, 0f);
            case 36:
                return new TextStyle3(newFontScale(1.27f), IntConstants.FONT_WEIGHT_3, ColorMode.SANS_SERIF, 22f, 0f);
            case 37:
            case 39:
            case 79:
            case 85:
                // This group and the group for ordinals 38, 59 and 86 on the next return differ
                // only in weight constant, FONT_WEIGHT_1 against FONT_WEIGHT_3. Both use
                // OPTIMISTIC_TEXT_APP_BOLD at 24f.
                return new TextStyle3(newFontScale(0.96f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 24f, 0.12f);
            case 38:
            case 59:
            case 86:
                return new TextStyle3(newFontScale(0.96f), IntConstants.FONT_WEIGHT_3, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 24f, 0.12f);
            case 40:
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 17f, 0.06f);
            case 43:
                return new TextStyle3(newFontScale(1.33f), IntConstants.FONT_WEIGHT_3, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 15f, -0.24f);
            case 47:
                return new TextStyle3(newFontScale(1.29f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 14f, 0f);
            case 48:
            case 64:
            case 76:
                return ThemeHelpers.textStyle(newFontScale(1.33f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 12f);
            case 50:
                return ThemeHelpers.textStyle(newFontScale(1.25f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 16f);
            case 60:
                return new TextStyle3(newFontScale(1.1f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 13f, -0.04f);
            case 61:
                return new TextStyle3(newFontScale(1.1f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 12f, -0.04f);
            case 62:
                return new TextStyle3(newFontScale(1.23f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 13f, 0f);
            case 63:
                return new TextStyle3(newFontScale(1.23f), IntConstants.FONT_WEIGHT_2, ColorMode.SANS_SERIF, 13f, 0f);
            case 65:
                // Ordinal 65 is the only role that uses IntConstants.FONT_WEIGHT_4. Apart from
                // that weight it matches the helper call for ordinals 48, 64 and 76.
                return ThemeHelpers.textStyle(newFontScale(1.33f), IntConstants.FONT_WEIGHT_4, ColorMode.SANS_SERIF, 12f);
            case 66:
            case 90:
            case 97:
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 15f, 0.06f);
            case 72:
                // Ordinal 72 returns the same five argument values as the group for ordinals 4,
                // 23, 27, 82 and 103. It stays a separate label, so editing that group's return
                // leaves ordinal 72 unchanged.
                return new TextStyle3(newFontScale(1.04f), IntConstants.FONT_WEIGHT_1, ColorMode.OPTIMISTIC_TEXT_APP_REGULAR, 15f, -0.02f);
            case 88:
                return ThemeHelpers.textStyle(newFontScale(1.23f), IntConstants.FONT_WEIGHT_1, ColorMode.SANS_SERIF, 13f);
            case 98:
                return new TextStyle3(newFontScale(1.001f), IntConstants.FONT_WEIGHT_2, ColorMode.OPTIMISTIC_TEXT_APP_BOLD, 15f, 0.06f);
            case 100:
                return new TextStyle3(newFontScale(1.33f), IntConstants.FONT_WEIGHT_3, ColorMode.SANS_SERIF, 15f, -0.24f);

            // Any ordinal without a label ends here, so the method either returns a built style or
            // throws. It never returns null.
            default:
                throw ExceptionFactory.unexpectedCase();
        }
    }

    /**
     * Returns 700L for every input, including null, because fontFamily is never read. The text
     * styles above carry IntConstants weight constants and do not go through this method.
     */
    @Override
    public long getFontWeight(Integer fontFamily) {
        return 700L;
    }

    /**
     * Casts flagToken to FlagToken, so any other type raises ClassCastException. Ordinals 0
     * through 88 are split between one true group and one false group. An ordinal above 88 throws
     * rather than counting as unset, so each new flag constant must be listed in one of the two
     * groups.
     */
    @Override
    public boolean isFlagSet(Object flagToken) {
        switch (ThemeHelpers.ordinalOf((FlagToken) flagToken)) {
            case 0:
            case 2:
            case 11:
            case 14:
            case 18:
            case 20:
            case 21:
            case 26:
            case 28:
            case 32:
            case 33:
            case 38:
            case 42:
            case 43:
            case 44:
            case 47:
            case 53:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 67:
            case 82:
            case 87:
                // Twenty-seven ordinals report true. For example, ordinal 14 returns true while
                // its neighbours 13 and 15 fall in the false group below.
                return true;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 19:
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
            case 34:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 45:
            case 46:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 54:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 83:
            case 84:
            case 85:
            case 86:
            case 88:
                // The false group is the larger one. Moving an ordinal between the groups only
                // requires moving its label, since both groups end in a plain return.
                return false;
            default:
                throw ExceptionFactory.unexpectedCase();
        }
    }

    // ===== Color Provider =====

    @Override
    public int getColor(Object colorToken, boolean isDarkTheme) {
        // Casts colorToken to ColorToken, so any other type fails with ClassCastException. Cases
        // written as a conditional choose the dark or light value by isDarkTheme, and cases
        // returning a single literal ignore the flag. Every case returns directly except 201 and
        // 202, which can leave the switch through break and reach the shared return after it.
        switch (ThemeHelpers.ordinalOf((ColorToken) colorToken)) {
            case 0:
            case 269:
                return 0xFF0866FF;

            case 1:
            case 7:
            case 19:
            case 32:
            case 34:
            case 35:
            case 46:
            case 62:
            case 66:
            case 118:
            case 121:
            case 125:
            case 182:
            case 186:
            case 187:
            case 191:
            case 238:
            case 265:
                // Eighteen tokens share this pair. For example, token 265 gives 0xFFE3E3E3 when
                // isDarkTheme is true and 0xFF1C2B33 when it is false.
                return isDarkTheme ? 0xFFE3E3E3 : 0xFF1C2B33;

            case 2:
                return isDarkTheme ? 0x26FFFFFF : 0x26000000;

            case 3:
                return isDarkTheme ? 0xFFFFFF1F : 0xE8EAEE99;

            case 4:
            case 28:
            case 78:
            case 98:
            case 105:
            case 107:
            case 117:
            case 119:
            case 144:
            case 165:
            case 168:
            case 179:
            case 189:
            case 276:
            case 279:
            case 281:
            case 288:
            case 302:
                // A theme-independent group: these tokens give 0xFFFFFFFF whatever isDarkTheme
                // says, unlike the tokens 6, 95 and 199 just below, which give 0xFFFFFFFF only in
                // the light theme.
                return 0xFFFFFFFF;

            case 5:
            case 255:
                return isDarkTheme ? 0xFF1F1F1F : 0xFFF1F4F7;

            case 6:
            case 95:
            case 199:
                return isDarkTheme ? 0xFF0C1014 : 0xFFFFFFFF;

            case 8:
            case 290:
                return 0xFFF1F4F7;

            case 9:
            case 122:
            case 232:
            case 233:
            case 234:
            case 243:
                return 0x0000001F;

            case 10:
            case 11:
                return isDarkTheme ? 0xFF8595A4 : 0xFF67788A;

            case 12:
            case 90:
                return isDarkTheme ? 0xFF465A69 : 0xFFCBD2D9;

            case 13:
            case 59:
            case 136:
                return isDarkTheme ? 0xFF5AA7FF : 0xFF0064D1;

            case 14:
                return 0xFF0A1014;

            case 15:
                return isDarkTheme ? 0xFF0F191E : 0xFFFFFFFF;

            case 16:
                return isDarkTheme ? 0xFFE3E3E3 : 0xFF0A0A0A;

            case 17:
                return isDarkTheme ? 0x1AFFFFFF : 0x33111B21;

            case 18:
                return 0xFF1B8755;

            case 20:
                return isDarkTheme ? 0xFF212328 : 0xFFEBF5FF;

            case 21:
            case 33:
            case 58:
            case 67:
            case 87:
            case 115:
            case 212:
            case 220:
            case 230:
            case 237:
            case 266:
            case 274:
            case 277:
            case 278:
                // Tokens in this group return 0x00FFFFFF in both themes, so changing this literal
                // affects all fourteen labels at once.
                return 0x00FFFFFF;

            case 22:
            case 239:
                return isDarkTheme ? 0xFF212328 : 0xFFF3F5F7;

            case 23:
            case 36:
            case 96:
            case 111:
            case 235:
            case 240:
            case 252:
            case 257:
            case 258:
            case 259:
            case 260:
                // Tokens 23, 36, 96 and the rest of this group all switch to 0xFF171717 in the
                // dark theme, against 0xFFFFFFFF in the light theme.
                return isDarkTheme ? 0xFF171717 : 0xFFFFFFFF;

            case 24:
                return isDarkTheme ? 0xFF333334 : 0xFFF8F9FB;

            case 25:
                return 0x98000000;

            case 26:
                return 0x4C000000;

            case 27:
            case 103:
                return 0x00000000;

            case 29:
                return 0xFF0055FF;

            case 30:
                return 0xFF9B1FFF;

            case 31:
                return 0xFFF230B9;

            case 37:
            case 88:
                return isDarkTheme ? 0xFFB0B3B8 : 0xFF65686C;

            case 38:
                return isDarkTheme ? 0xFFE2E5E9 : 0xFF080809;

            case 39:
                return isDarkTheme ? 0xFFEB7D20 : 0xFFB15B0F;

            case 40:
                return isDarkTheme ? 0xFF5AA7FF : 0xFF0866FF;

            case 41:
                return isDarkTheme ? 0xFFEF5AB1 : 0xFFAD3D7F;

            case 42:
                return isDarkTheme ? 0xFFD4AF00 : 0xFF887000;

            case 43:
                return isDarkTheme ? 0xFF14B898 : 0xFF008168;

            case 44:
            case 209:
                return 0xFF96A6B4;

            case 45:
            case 64:
            case 116:
            case 177:
            case 183:
            case 236:
            case 245:
            case 267:
                // This pair is shared by eight tokens. For example, token 236 gives 0xFF515151
                // when dark and 0xFF0064E0 when light.
                return isDarkTheme ? 0xFF515151 : 0xFF0064E0;

            case 47:
                return isDarkTheme ? 0x30FFFFFF : 0x0A000000;

            case 48:
                return isDarkTheme ? 0xF2212328 : 0xF2FFFFFF;

            case 49:
                return isDarkTheme ? 0xFF333334 : 0xFFF2F4F7;

            case 50:
                return isDarkTheme ? 0xFF0BA90E : 0xFFFFB300;

            case 51:
                return isDarkTheme ? 0x1AFFFFFF : 0xFFFFFFFF;

            case 52:
                return isDarkTheme ? 0xFFA947FF : 0xFFA033FF;

            case 53:
                return isDarkTheme ? 0xFFEB5493 : 0xFFFF4C97;

            case 54:
                return isDarkTheme ? 0xFF25AFEB : 0xFF19BAFF;

            case 55:
                return 0xFF31A73B;

            case 56:
                return isDarkTheme ? 0xFFE68CCF : 0xFFFA89DE;

            case 57:
                return 0xFFD0D3D7;

            case 60:
            case 63:
            case 190:
            case 218:
            case 229:
            case 262:
            case 295:
                return isDarkTheme ? 0xFFB4B4B4 : 0xFF465A69;

            case 61:
                return isDarkTheme ? 0xFF8D9599 : 0xFF465A69;

            case 65:
            case 180:
            case 184:
            case 280:
                return isDarkTheme ? 0xFFF5F5F5 : 0xFFFFFFFF;

            case 68:
            case 226:
            case 227:
            case 228:
                return 0xA0FFFFFF;

            case 69:
                return isDarkTheme ? 0x0AFFFFFF : 0x1F000000;

            case 70:
                return 0xFFF9CF00;

            case 71:
                return 0xFFFA61BA;

            case 72:
                return 0xFF3FBB46;

            case 73:
                return 0xFFFB3C44;

            case 74:
                return 0xFF0064D1;

            case 75:
                return 0xFFE91D16;

            case 76:
                return 0xFF00DB80;

            case 77:
                return isDarkTheme ? 0xFF1F1F1F : 0xFFFFFFFF;

            case 79:
                return 0xFF00C8FF;

            case 80:
                return isDarkTheme ? 0xFF2E2E2E : 0xFFFFFFFF;

            case 81:
                return 0xFFFF7057;

            case 82:
                return 0xFFA033FF;

            case 83:
                return isDarkTheme ? 0xFF6F7276 : 0xFFB0B3B8;

            case 84:
                return 0xFF668FFF;

            case 85:
                return 0xFFFF4C97;

            case 86:
                return 0xFFFFB300;

            case 89:
            case 211:
                return 0xFFDBDBDB;

            case 91:
            case 94:
                return isDarkTheme ? 0xFF65686C : 0xFFD0D3D7;

            case 92:
                return 0xFFD41A14;

            case 93:
                return isDarkTheme ? 0x30FFFFFF : 0x0A0B141A;

            case 97:
            case 120:
            case 147:
            case 297:
                return 0xFF0064E0;

            case 99:
                return 0xFFFCFDFD;

            case 100:
                return 0xFF495EF9;

            case 101:
            case 102:
                return 0xFF080809;

            case 104:
                return isDarkTheme ? 0xFFF1F4F7 : 0xFF1C2B33;

            case 106:
                return 0x80FFFFFF;

            case 108:
            case 110:
            case 185:
            case 216:
            case 284:
                return isDarkTheme ? 0xFFFAFAFA : 0xFF050505;

            case 109:
            case 181:
                return isDarkTheme ? 0xFFF8F9F9 : 0xFF0C1014;

            case 112:
            case 244:
                return 0xFFCBD2D9;

            case 113:
                return isDarkTheme ? 0xFF20272B : 0xFFFFFFFF;

            case 114:
                return 0x99000000;

            case 123:
            case 261:
                return 0xF5F5F5FF;

            case 124:
                return 0x00000070;

            case 126:
                return 0xFFE8EAEE;

            case 127:
                return 0xFF84878B;

            case 128:
            case 231:
            case 241:
            case 301:
                // Tokens 128, 231, 241 and 301 swap to 0xFF000000 in the dark theme. Tokens 145,
                // 164 and 171 further down use the reverse pair, 0xFFFFFFFF when dark and
                // 0xFF000000 when light.
                return isDarkTheme ? 0xFF000000 : 0xFFFFFFFF;

            case 129:
            case 225:
                return isDarkTheme ? 0x1AFFFFFF : 0xFFF0F2F5;

            case 130:
                return isDarkTheme ? 0xFF321622 : 0xFFFDE8EB;

            case 131:
                return isDarkTheme ? 0xFFFB7583 : 0xFFB80531;

            case 132:
                return isDarkTheme ? 0x1AFFFFFF : 0x26C2BDB8;

            case 133:
                return isDarkTheme ? 0xFFE9EDEF : 0xFF111B21;

            case 134:
                return isDarkTheme ? 0xFF103529 : 0xFFE7FCE3;

            case 135:
                return isDarkTheme ? 0xFFD9FDD3 : 0xFF15603E;

            case 137:
            case 157:
                return 0xFF0070F0;

            case 138:
                return isDarkTheme ? 0x29FFFFFF : 0x2465686C;

            case 139:
                return 0xFFB1B3B6;

            case 140:
            case 166:
                return 0xFF005AF0;

            case 141:
            case 167:
                return 0x52005AF0;

            case 142:
                return 0x0D000000;

            case 143:
                return isDarkTheme ? 0x17FFFFFF : 0x1265686C;

            case 145:
            case 164:
            case 171:
                return isDarkTheme ? 0xFFFFFFFF : 0xFF000000;

            case 146:
                return 0x14000000;

            case 148:
                return isDarkTheme ? 0xFF525456 : 0xFFF3F4F5;

            case 149:
                return isDarkTheme ? 0x87F2F7FF : 0xFF8595A4;

            case 150:
                return isDarkTheme ? 0xFFF59E0B : 0xFFB45309;

            case 151:
                return isDarkTheme ? 0x7B000000 : 0xFFFFFFFF;

            case 152:
                return 0x19000000;

            case 153:
            case 162:
                return 0x7B000000;

            case 154:
                return isDarkTheme ? 0xFF333334 : 0xFFF2F4F7;

            case 155:
                return 0xFF00C8F0;

            case 156:
                return 0xFF0082FB;

            case 158:
            case 176:
            case 192:
            case 283:
            case 287:
                return 0xFF000000;

            case 159:
                return 0x33FFFFFF;

            case 160:
                return 0xFFF5F5F5;

            case 161:
                return 0xFF2323FF;

            case 163:
                return isDarkTheme ? 0x40FAFAFA : 0xFFFFFFFF;

            case 169:
                return 0x4DFFFFFF;

            case 170:
                return isDarkTheme ? 0x1AFFFFFF : 0xFFE2E5E9;

            case 172:
                return isDarkTheme ? 0x66FFFFFF : 0x7F1C2B33;

            case 173:
                return isDarkTheme ? 0xFF1C1C1E : 0xFFFFFFFF;

            case 174:
                return isDarkTheme ? 0x0065686C : 0x00D0D3D7;

            case 175:
            case 282:
                return 0xFF333333;

            case 178:
                return isDarkTheme ? 0xFFF8F9F9 : 0xFF212328;

            case 188:
            case 272:
            case 296:
                return 0xFF1C2B33;

            case 193:
                return isDarkTheme ? 0x26FFFFFF : 0x14000000;

            case 194:
                return isDarkTheme ? 0xFFA2AAB4 : 0xFF0088FE;

            case 195:
                return isDarkTheme ? 0xFF25292E : 0xFFF3F5F7;

            case 196:
                return isDarkTheme ? 0x246CF6FF : 0x2400E1EF;

            case 197:
                return isDarkTheme ? 0x2474AFFF : 0x240068FA;

            case 198:
                return isDarkTheme ? 0x24CC85FF : 0x24AB51F9;

            case 200:
                return isDarkTheme ? 0x0AFFFFFF : 0x1A000000;

            case 201:
                // Token 201 returns its light value here. In the dark theme the condition is
                // false, control reaches break, and the method returns the shared value after the
                // switch. Tracing it: getColor(201, false) gives 0xFF018DF8, and getColor(201,
                // true) gives 0xFF72D7FF.
                if (!isDarkTheme) {
                    return 0xFF018DF8;
                }
                break;

            case 202:
                // Token 202 follows the same route as 201: getColor(202, false) gives 0xFF00B7FE,
                // and getColor(202, true) breaks out to 0xFF72D7FF. Changing that trailing return
                // changes the dark value of both tokens together.
                if (!isDarkTheme) {
                    return 0xFF00B7FE;
                }
                break;

            case 203:
                return isDarkTheme ? 0xFF79ABFF : 0xFF005AF0;

            case 204:
                return isDarkTheme ? 0xFFF683FF : 0xFFDD62E7;

            case 205:
                return isDarkTheme ? 0x14000000 : 0xFFFFFFFF;

            case 206:
            case 251:
                return isDarkTheme ? 0x2EFFFFFF : 0x0A000000;

            case 207:
                return isDarkTheme ? 0xFF4BA9FE : 0xFF0064E0;

            case 208:
                return isDarkTheme ? 0xFF25C8EE : 0xFF03A7D7;

            case 210:
                return isDarkTheme ? 0x26FFFFFF : 0x26C2BDB8;

            // Token 213 in the light theme returns 0xF2FFFFFF. Labels 222, 275 and 294 must stay
            // directly below this block, because inserting another case between them would send
            // dark-theme 213 to that case's value instead. Tracing it: getColor(213, true) gives
            // 0x57000000, the same value as getColor(222, either).
            case 213:
                if (!isDarkTheme) {
                    return 0xF2FFFFFF;
                }
                // dark theme falls through to the shared value below
            case 222:
            case 275:
            case 294:
                return 0x57000000;

            case 214:
            case 271:
                return 0xFF65686C;

            case 215:
                return 0x40FAFAFA;

            case 217:
                return isDarkTheme ? 0x99000000 : 0xCCFFFFFF;

            case 219:
                return 0xB2FFFFFF;

            case 221:
                return isDarkTheme ? 0x99000000 : 0x99FFFFFF;

            case 223:
                return isDarkTheme ? 0x14000000 : 0x0A000000;

            case 224:
                return 0x2E000000;

            case 242:
                return isDarkTheme ? 0xFF1A1A1A : 0xFFF2F4F7;

            case 246:
                return 0xFFC9CCD1;

            case 247:
                return isDarkTheme ? 0xFF1F1F1F : 0xFFF1F4F7;

            case 248:
                return isDarkTheme ? 0xFF2B3036 : 0x1A000000;

            case 249:
                return 0xFFA2AAB4;

            case 250:
                return 0x44000000;

            case 253:
            case 254:
                return 0xFFE7F3FF;

            case 256:
                return 0xFF2B3D46;

            case 263:
                return isDarkTheme ? 0x9933B5E5 : 0x6633B5E5;

            case 264:
                return isDarkTheme ? 0x40FFFFFF : 0xFFFFFFFF;

            case 268:
                return 0xFFEBF5FF;

            case 270:
                return 0xFFF2F4F7;

            case 273:
            case 293:
                return 0xFF0A7CFF;

            case 285:
                return isDarkTheme ? 0x66000000 : 0x66FFFFFF;

            case 286:
                return 0x33000000;

            case 289:
                return 0xFF28292B;

            case 291:
                return 0xFF6A717A;

            case 292:
                return 0xFF0A1317;

            case 298:
                return 0xFFD9D9D9;

            case 299:
                return 0x1A000000;

            case 300:
                return 0xFF1F1F1F;

            // An ordinal without a label throws here. The method has no fallback color, so each
            // new ColorToken constant needs a case.
            default:
                throw ExceptionFactory.unexpectedCase();
        }
        // Dark-theme value shared by tokens 201 and 202
        return 0xFF72D7FF;
    }

    /**
     * Casts size to PaddingToken, so any other type fails with ClassCastException. The paddings
     * returned are whole-number floats from 0.0f up to 38.0f. An ordinal with no label throws
     * rather than returning 0.
     */
    @Override
    public float getPadding(Object size) {
        switch (ThemeHelpers.ordinalOf((PaddingToken) size)) {
            case 0:
            case 2:
            case 3:
            case 7:
            case 8:
            case 38:
            case 39:
            case 44:
            case 45:
            case 47:
            case 55:
            case 63:
            case 72:
            case 73:
            case 76:
            case 78:
            case 81:
            case 98:
            case 100:
            case 113:
            case 115:
            case 124:
            case 138:
                return 16.0f;

            case 1:
            case 25:
            case 34:
            case 42:
            case 46:
            case 57:
            case 58:
            case 60:
            case 64:
            case 65:
            case 66:
            case 69:
            case 75:
            case 85:
            case 87:
            case 88:
            case 89:
            case 93:
            case 94:
            case 95:
            case 107:
            case 117:
            case 118:
            case 123:
            case 126:
            case 128:
            case 131:
            case 136:
            case 137:
            case 142:
                // These ordinals deliberately map to 0.0f, a real result that differs from the
                // default branch. For example, ordinal 1 returns 0.0f, while an ordinal with no
                // label raises the unexpected-case exception.
                return 0.0f;

            case 4:
                return 32.0f;

            case 5:
            case 6:
            case 41:
            case 43:
            case 133:
            case 146:
            case 148:
                return 20.0f;

            case 9:
            case 10:
            case 11:
            case 17:
            case 27:
            case 28:
            case 31:
            case 32:
            case 33:
            case 35:
            case 48:
            case 50:
            case 53:
            case 61:
            case 67:
            case 71:
            case 77:
            case 79:
            case 80:
            case 82:
            case 90:
            case 91:
            case 96:
            case 97:
            case 99:
            case 104:
            case 120:
            case 122:
            case 135:
            case 139:
            case 144:
                return 8.0f;

            case 12:
            case 74:
                return 6.0f;

            case 13:
            case 14:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
            case 36:
            case 40:
            case 54:
            case 56:
            case 59:
            case 68:
            case 84:
            case 101:
            case 109:
            case 110:
            case 116:
            case 119:
            case 121:
            case 125:
            case 127:
            case 132:
            case 134:
            case 143:
            case 145:
            case 147:
            case 150:
                // Thirty ordinals share 12.0f, so editing this literal changes padding for every
                // one of them at once.
                return 12.0f;

            case 15:
            case 106:
            case 130:
                return 2.0f;

            case 16:
            case 149:
                return 24.0f;

            case 26:
            case 37:
            case 49:
            case 51:
            case 52:
            case 70:
            case 83:
            case 86:
            case 105:
            case 108:
            case 111:
            case 129:
            case 140:
                return 4.0f;

            case 62:
            case 103:
                return 10.0f;

            // Ordinal 92 gives 38.0f, the largest padding here and the only value that is not a
            // multiple of 2 below 33.
            case 92:
                return 38.0f;

            case 102:
                return 18.0f;

            case 112:
            case 114:
            case 141:
                return 3.0f;

            // An unknown ordinal throws here. The method never returns a default padding.
            default:
                throw ExceptionFactory.unexpectedCase();
        }
    }

    /**
     * Casts token to DimensionToken, so any other type fails with ClassCastException. Ordinals 0
     * through 51 each have a label, and a higher ordinal throws.
     */
    @Override
    public float getDimension(Object token) {
        switch (ThemeHelpers.ordinalOf((DimensionToken) token)) {
            case 0:
            case 5:
            case 11:
            case 16:
            case 17:
                return 24.0f;
            case 1:
            case 2:
            case 10:
            case 12:
            case 15:
            case 19:
            case 33:
            case 39:
            case 48:
            case 49:
                return 8.0f;
            case 3:
            case 20:
            case 34:
            case 36:
            case 37:
                return 6.0f;
            case 4:
            case 6:
            case 8:
            case 13:
            case 14:
            case 26:
            case 27:
            case 31:
                return 12.0f;
            case 7:
            case 18:
            case 24:
                return 18.0f;
            case 9:
            case 28:
            case 29:
            case 38:
            case 45:
            case 47:
                return 16.0f;
            case 21:
            case 22:
            case 23:
            case 51:
                // Ordinals 21, 22, 23 and 51 return 0.0f as a real value. They are distinct from
                // an ordinal with no label, which throws.
                return 0.0f;
            case 25:
                return 36.0f;
            case 30:
                // Ordinal 30 returns 999.0f, which is 9.99 times the next largest value here, the
                // 100.0f of ordinal 46.
                return 999.0f;
            case 32:
                return 14.0f;
            case 35:
            case 42:
                return 10.0f;
            case 40:
                return 20.0f;
            case 41:
                return 30.0f;
            case 43:
            case 50:
                return 28.0f;
            case 44:
                return 22.0f;
            case 46:
                return 100.0f;

            default:
                throw ExceptionFactory.unexpectedCase();
        }
    }

    /**
     * Takes AlphaToken directly, so no cast is needed and a wrong type is rejected at compile
     * time. Ordinals 0 through 7 return values between 0.00f and 1.00f, and ordinal 8 or above
     * throws. Only ordinals 2 and 3 depend on isDarkTheme.
     */
    @Override
    public float getAlpha(AlphaToken alphaToken, boolean isDarkTheme) {
        switch (ThemeHelpers.ordinalOf(alphaToken)) {
            case 0:
                return 0.50f;
            case 1:
                return 0.10f;
            case 2:
                // The dark value comes first in each conditional. Ordinal 2 gives 0.03f when dark
                // and 0.05f when light. Ordinal 3 gives 0.30f when dark and the fully opaque 1.00f
                // when light.
                return isDarkTheme ? 0.03f : 0.05f;
            case 3:
                return isDarkTheme ? 0.30f : 1.00f;
            case 4:
                return 0.70f;
            case 5:
            case 7:
                // Ordinals 5 and 7 both return 1.00f, the same as ordinal 3 in the light theme,
                // while ordinal 6 below returns 0.00f.
                return 1.00f;
            case 6:
                return 0.00f;
            default:
                throw ExceptionFactory.unexpectedCase();
        }
    }

    /**
     * Casts spacingToken to SpacingToken, so any other type fails with ClassCastException. Results
     * range from 0.0f up to 540.0f, and an ordinal with no label throws rather than returning 0.
     */
    @Override
    public float getIconSize(Object spacingToken) {
        switch (ThemeHelpers.ordinalOf((SpacingToken) spacingToken)) {
            case 0:
            case 7:
            case 15:
            case 26:
            case 30:
            case 32:
            case 36:
            case 51:
            case 61:
            case 109:
            case 110:
            case 111:
            case 112:
            case 114:
            case 117:
            case 141:
            case 144:
            case 147:
            case 148:
            case 153:
                // Twenty ordinals return 0.0f as a real size. Removing one of these labels would
                // make that ordinal throw instead of returning zero.
                return 0.0f;
            case 1:
            case 8:
            case 9:
            case 16:
            case 37:
            case 59:
            case 68:
            case 71:
            case 76:
            case 83:
            case 90:
            case 162:
                return 24.0f;
            case 2:
            case 52:
            case 67:
            case 84:
            case 137:
            case 152:
            case 157:
                return 48.0f;
            case 3:
            case 31:
            case 167:
                return 56.0f;
            case 4:
            case 35:
            case 60:
            case 73:
            case 86:
            case 87:
            case 105:
            case 106:
            case 116:
            case 130:
            case 131:
            case 159:
            case 160:
            case 164:
                return 16.0f;
            case 5:
            case 62:
            case 77:
            case 81:
            case 82:
            case 158:
            case 168:
            case 169:
                return 44.0f;
            case 6:
            case 11:
            case 12:
            case 78:
            case 97:
            case 102:
                return 36.0f;
            case 10:
            case 34:
            case 85:
            case 138:
            case 166:
                return 42.0f;
            case 13:
                return 166.0f;
            case 14:
                return 261.0f;
            case 17:
                // Ordinal 17 is one of only three ordinals here with a non-integer result. The
                // others are ordinals 69 and 150, which return 0.5f.
                return 0.71428573f;
            case 18:
            case 38:
            case 115:
            case 145:
                return 4.0f;
            case 19:
                // Ordinal 19 returns 540.0f, the largest value in this method. It is followed by
                // 345.0f for ordinal 80 and 330.0f for ordinal 22.
                return 540.0f;
            case 20:
            case 42:
            case 48:
            case 155:
                return 60.0f;
            case 21:
            case 28:
                return 5.0f;
            case 22:
                return 330.0f;
            case 23:
                return 78.0f;
            case 24:
                return 54.0f;
            case 25:
            case 29:
                return 80.0f;
            case 27:
            case 79:
                return 28.0f;
            case 33:
            case 57:
            case 93:
            case 107:
            case 113:
            case 123:
            case 125:
            case 127:
                return 1.0f;
            case 39:
                return 180.0f;
            case 40:
            case 72:
            case 103:
            case 108:
            case 143:
                return 12.0f;
            case 41:
            case 63:
            case 101:
            case 120:
            case 132:
            case 133:
            case 156:
                return 32.0f;
            case 43:
            case 49:
                return 72.0f;
            case 44:
            case 50:
                return 84.0f;
            case 45:
            case 161:
                return 90.0f;
            case 46:
            case 92:
                return 128.0f;
            case 47:
            case 89:
            case 165:
                return 150.0f;
            case 53:
                return 200.0f;
            case 54:
                return 26.0f;
            case 55:
                return 22.0f;
            case 56:
                return 3.0f;
            case 58:
                return 64.0f;
            case 64:
            case 122:
            case 124:
                return 86.0f;
            case 65:
                return 8.0f;
            case 66:
            case 142:
                return 40.0f;
            case 69:
            case 150:
                // Ordinals 69 and 150 share 0.5f, half of the 1.0f returned by the group for
                // ordinals 33, 57, 93 and others above.
                return 0.5f;
            case 70:
                return 240.0f;
            case 74:
                return 100.0f;
            case 75:
                return 204.0f;
            case 80:
                return 345.0f;
            case 88:
            case 91:
            case 96:
                return 52.0f;
            case 94:
            case 95:
            case 98:
                return 252.0f;
            case 99:
                return 144.0f;
            case 100:
            case 119:
            case 121:
                return 20.0f;
            case 104:
            case 135:
            case 140:
                return 18.0f;
            case 118:
                return 50.0f;
            case 126:
                return 300.0f;
            case 128:
                return 212.0f;
            case 129:
                return 220.0f;
            case 134:
                return 74.0f;
            case 136:
                return 112.0f;
            case 139:
            case 146:
            case 149:
                return 2.0f;
            case 151:
                return 120.0f;
            case 154:
                return 82.0f;
            case 163:
                return 272.0f;

            default:
                // An unknown ordinal throws here, so each new SpacingToken constant needs a label.
                throw ExceptionFactory.unexpectedCase();
        }
    }

    /**
     * Takes an int that is never read. Because the class has no fields, the object it builds
     * behaves identically to one from the no-argument constructor.
     */
    public ThemeTokens3(int i) {}
}
