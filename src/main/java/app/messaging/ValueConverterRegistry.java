/*
 * Maps small integer codes and enum ordinals to fixed styling values through the ThemeSpec
 * interface: float quadruples, style-and-weight pairs, colour data, spacings, visibility flags,
 * dimensions, text sizes and text-style specs. Every method is a pure lookup. It turns its
 * argument into an int through a helper, picks a result with a switch, and throws the error built
 * by CoroutineErrors.unsupportedCase() for any value the switch does not list. No field holds
 * state, so the shared DEFAULT instance and any new instance give identical results, and the
 * methods may be called in any order.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * The class has no instance fields, so each lookup depends only on its argument. The same input
 * always takes the same branch and uses the same constants.
 */
public final class ValueConverterRegistry implements ThemeSpec {
    /**
     * Shared instance built with the int constructor. That constructor ignores its argument, and
     * neither constructor does anything, so DEFAULT behaves exactly like an instance made with the
     * no-argument constructor.
     */
    public static final ValueConverterRegistry DEFAULT = new ValueConverterRegistry(0);

    /**
     * Does nothing; since there is no state to set up, callers may use DEFAULT instead of creating
     * new instances.
     */
    public ValueConverterRegistry() {
    }

    /**
     * Accepts ordinals 0 to 13. Most cases return their own four-float ColorPair directly. Cases 7
     * and 8 instead leave the switch and share the return at the end, where they differ only in
     * the first component; any other ordinal throws.
     */
    @Override // app.messaging.ThemeSpec
    public ColorPair getShadowStyle(Integer value) {
        // Converts the boxed argument to the int the switch reads; what happens on null is decided
        // inside MailboxUtil, not in this method.
        int ordinal = CommonHelpers.requireIntValue(value);
        // This starting value is the first component that case 7 uses, because case 7 breaks
        // without changing it. Only case 8 overwrites it, so changing this value changes the
        // result for ordinal 7.
        float f = 0.6f;
        switch (ordinal) {
            case 0:
                return new ColorPair(0.0f, 0.0f, 1.0f, 1.0f);
            case 1:
                return new ColorPair(0.6f, 0.0f, 0.7f, 0.0f);
            case 2:
                return new ColorPair(0.0f, 0.1f, 0.4f, 1.0f);
            case 3:
                return new ColorPair(0.25f, 1.4f, 0.5f, 1.0f);
            // Components are passed through as written, and nothing in this method clamps them:
            // ordinal 4 passes a negative fourth component, and ordinals 3, 5 and 6 pass second
            // components above 1.
            case 4:
                return new ColorPair(0.45f, 0.0f, 0.75f, -0.43f);
            case 5:
                return new ColorPair(0.17f, 0.89f, 0.32f, 1.27f);
            case 6:
                return new ColorPair(0.0f, 1.2f, 0.4f, 1.0f);
            // Ordinal 7 reaches the shared return with f still at 0.6, giving ColorPair(0.6, 0.0,
            // 0.1, 1.0).
            case 7:
                break;
            // Ordinal 8 goes through the same shared return, but with 0.9, giving ColorPair(0.9,
            // 0.0, 0.1, 1.0).
            case 8:
                f = 0.9f;
                break;
            case 9:
                return new ColorPair(0.8f, 0.0f, 0.64f, 1.0f);
            case 10:
                return new ColorPair(0.64f, 0.0f, 0.67f, 1.0f);
            case 11:
                return new ColorPair(0.1f, 1.0f, 0.36f, 1.0f);
            case 12:
                return new ColorPair(0.0f, 1.0f, 0.2f, 1.0f);
            case 13:
                return new ColorPair(0.04f, 0.0f, 0.0f, 1.0f);
            // Negative ordinals and ordinals above 13 land here. The error type comes from
            // CoroutineErrors, so callers must be ready for it instead of a fallback value.
            default:
                throw CoroutineErrors.unsupportedCase();
        }
        // Only cases 7 and 8 reach this line; every other listed case has already returned inside
        // the switch.
        return new ColorPair(f, 0.0f, 0.1f, 1.0f);
    }

    /**
     * Accepts ordinals 0 to 16 and returns a ButtonStyle2 paired with a float that is either 1.0
     * or 0.0. Which float is used depends on how the case leaves the labelled block, not on the
     * style. The ButtonStyle2 inside the result is the same type that getColorData takes.
     */
    @Override // app.messaging.ThemeSpec
    public BorderStyle getFontStyle(Integer value) {
        ButtonStyle2 style;
        // Cases that run break enabled leave this whole block and return style with 1.0. Cases
        // that run a plain break leave only the switch and return fallbackStyle with 0.0. For
        // example, ordinal 3 gives BorderStyle(STYLE_3, 0.0), while ordinal 5 gives
        // BorderStyle(STYLE_4, 1.0).
        enabled: {
            // Set only by the plain-break cases: 1, 2, 3, 4, 8, 9, 10 and 11. Java's
            // definite-assignment rules ensure it is set on every path that reaches the inner
            // return.
            ButtonStyle2 fallbackStyle;
            switch (CommonHelpers.requireIntValue(value)) {
                case 0:
                    style = ButtonStyle2.STYLE_1;
                    break enabled;
                // Ordinals 1, 2, 4 and 11 give identical results, BorderStyle(STYLE_2, 0.0).
                // Splitting them apart means adding separate cases.
                case 1:
                case 2:
                case 4:
                case 11:
                    fallbackStyle = ButtonStyle2.STYLE_2;
                    break;
                case 3:
                    fallbackStyle = ButtonStyle2.STYLE_3;
                    break;
                case 5:
                    style = ButtonStyle2.STYLE_4;
                    break enabled;
                case 6:
                    style = ButtonStyle2.STYLE_5;
                    break enabled;
                case 7:
                    style = ButtonStyle2.STYLE_6;
                    break enabled;
                case 8:
                    fallbackStyle = ButtonStyle2.STYLE_7;
                    break;
                case 9:
                    fallbackStyle = ButtonStyle2.STYLE_8;
                    break;
                case 10:
                    fallbackStyle = ButtonStyle2.STYLE_9;
                    break;
                // Ordinals 12 and 13 both give BorderStyle(STYLE_10, 1.0).
                case 12:
                case 13:
                    style = ButtonStyle2.STYLE_10;
                    break enabled;
                case 14:
                    style = ButtonStyle2.STYLE_11;
                    break enabled;
                case 15:
                    style = ButtonStyle2.STYLE_12;
                    break enabled;
                case 16:
                    style = ButtonStyle2.STYLE_13;
                    break enabled;
                // Any ordinal outside 0 to 16 throws; there is no fallback style.
                default:
                    throw CoroutineErrors.unsupportedCase();
            }
            // Reached only through a plain break, so fallbackStyle is always set here and style
            // never is.
            return new BorderStyle(fallbackStyle, 0.0f);
        }
        // Reached only through break enabled, and every case that takes that exit sets style
        // first.
        return new BorderStyle(style, 1.0f);
    }

    /**
     * Looks up colours for a ButtonStyle2, with cases listed for ordinals 0 to 318. There are
     * three exits. break pair returns a two-value ColorData built from lightColor and darkColor.
     * break defaultDark sets darkColor to -920329 first and then does the same. A plain break
     * returns a ColorData that carries one value in both colour slots.
     */
    @Override // app.messaging.ThemeSpec
    public ColorData getColorData(ButtonStyle2 buttonStyle) {
        int lightColor;
        int darkColor;
        // Leaving this block with break pair jumps straight to the final newColorData call, using
        // both values chosen in the case.
        pair: {
            // Leaving this block with break defaultDark runs the assignment just after it, so
            // those cases set only lightColor. For example, ordinal 56 sets lightColor to
            // -14338497 and ends in newColorData(-14338497, -920329).
            defaultDark: {
                // Set only on the plain-break path, where the same value fills both colour slots
                // of the ColorData.
                int color;
                // The switch is keyed by the int that IteratorUtil.ordinalOf returns for the
                // style, not by the style itself, so every entry in this table depends on that
                // mapping staying fixed.
                switch (IteratorUtil.ordinalOf(buttonStyle)) {
                    // These fifteen ordinals share the first value and take the defaultDark exit.
                    // For example, ordinal 0 gives newColorData(-16116969, -920329).
                    case 0:
                    case 93:
                    case 97:
                    case 155:
                    case 163:
                    case 167:
                    case 178:
                    case 182:
                    case 186:
                    case 193:
                    case 200:
                    case 214:
                    case 219:
                    case 246:
                    case 302:
                        lightColor = -16116969;
                        break defaultDark;
                    case 1:
                        lightColor = 2131366679;
                        darkColor = 1727132919;
                        break pair;
                    // Ordinal 2 gives ColorData(null, null, -16777216, -16777216) through the
                    // single-colour return.
                    case 2:
                        color = -16777216;
                        break;
                    // Seventeen ordinals share the single value -1, so changing it here changes
                    // every one of them.
                    case 3:
                    case 35:
                    case 38:
                    case 44:
                    case 98:
                    case 147:
                    case 159:
                    case 160:
                    case 165:
                    case 169:
                    case 250:
                    case 251:
                    case 256:
                    case 257:
                    case 301:
                    case 313:
                    case 314:
                        color = -1;
                        break;
                    case 4:
                    case 69:
                    case 130:
                        lightColor = 420090647;
                        darkColor = 436207615;
                        break pair;
                    case 5:
                    case 115:
                    case 125:
                        lightColor = -13285291;
                        darkColor = -2235672;
                        break pair;
                    case 6:
                        lightColor = -920329;
                        darkColor = -13943482;
                        break pair;
                    case 7:
                    case 26:
                    case 71:
                    case 96:
                    case 139:
                    case 245:
                        lightColor = -2235672;
                        darkColor = -12759204;
                        break pair;
                    case 8:
                    case 20:
                    case 57:
                    case 118:
                    case 156:
                    case 157:
                    case 266:
                    case 303:
                    case 304:
                        lightColor = -920329;
                        darkColor = -16116969;
                        break pair;
                    case 9:
                    case 185:
                        lightColor = -1;
                        darkColor = -16116969;
                        break pair;
                    case 10:
                    case 30:
                        color = -1307238105;
                        break;
                    case 11:
                        lightColor = -201595;
                        darkColor = -10670588;
                        break pair;
                    case 12:
                        lightColor = -5260860;
                        darkColor = -12298652;
                        break pair;
                    case 13:
                        lightColor = -72474;
                        darkColor = -8715760;
                        break pair;
                    case 14:
                        lightColor = -2364161;
                        darkColor = -16502889;
                        break pair;
                    case 15:
                        lightColor = -1643537;
                        darkColor = -13943482;
                        break pair;
                    case 16:
                        lightColor = -5000962;
                        darkColor = -12253271;
                        break pair;
                    case 17:
                        lightColor = -3868487;
                        darkColor = -16169953;
                        break pair;
                    case 18:
                    case 66:
                    case 68:
                    case 78:
                    case 114:
                    case 119:
                    case 124:
                    case 151:
                    case 166:
                    case 217:
                    case 308:
                        color = 16777215;
                        break;
                    case 19:
                    case 34:
                    case 37:
                    case 43:
                    case 149:
                    case 153:
                    case 215:
                    case 220:
                        lightColor = -16116969;
                        darkColor = -1;
                        break pair;
                    case 21:
                    case 25:
                    case 172:
                    case 188:
                    case 240:
                    case 242:
                    case 249:
                    case 253:
                    case 306:
                    case 310:
                        lightColor = -16751392;
                        darkColor = -16743685;
                        break pair;
                    case 22:
                    case 180:
                    case 191:
                    case 230:
                    case 231:
                    case 232:
                    case 259:
                        lightColor = -16751392;
                        darkColor = -11818498;
                        break pair;
                    case 23:
                        lightColor = 2130732256;
                        darkColor = 2135665150;
                        break pair;
                    case 24:
                    case 120:
                    case 261:
                        lightColor = -10654597;
                        darkColor = -5984068;
                        break pair;
                    case 27:
                    case 142:
                    case 235:
                        color = -3353637;
                        break;
                    case 28:
                        lightColor = -1292765961;
                        darkColor = -1307238105;
                        break pair;
                    case 29:
                        lightColor = -1292765961;
                        darkColor = 1712660775;
                        break pair;
                    case 31:
                        color = 1712660775;
                        break;
                    case 32:
                        color = -1292765961;
                        break;
                    case 33:
                        color = 268435455;
                        break;
                    case 36:
                    case 39:
                    case 45:
                    case 150:
                    case 154:
                    case 164:
                    case 168:
                    case 213:
                    case 309:
                        color = -16116969;
                        break;
                    case 40:
                    case 179:
                    case 183:
                    case 194:
                    case 201:
                        lightColor = 638194455;
                        darkColor = 653391095;
                        break pair;
                    case 41:
                    case 196:
                    case 198:
                    case 202:
                        color = 653391095;
                        break;
                    case 42:
                    case 199:
                        color = 638194455;
                        break;
                    case 46:
                    case 63:
                    case 208:
                    case 210:
                    case 265:
                    case 275:
                        lightColor = -920329;
                        darkColor = -14931149;
                        break pair;
                    case 47:
                    case 48:
                    case 222:
                        lightColor = -14931149;
                        darkColor = -5260860;
                        break pair;
                    case 49:
                        lightColor = -69134;
                        darkColor = -10878713;
                        break pair;
                    case 50:
                    case 51:
                    case 203:
                        lightColor = -2944720;
                        darkColor = -90714;
                        break pair;
                    case 52:
                        lightColor = -1247745;
                        darkColor = -16769419;
                        break pair;
                    case 53:
                    case 54:
                    case 205:
                        lightColor = -16492597;
                        darkColor = -8864001;
                        break pair;
                    case 55:
                    case 146:
                        lightColor = -1;
                        darkColor = -14338497;
                        break pair;
                    // Ordinal 56 is the only case outside the first group that takes the
                    // defaultDark exit, so its second value comes from the shared assignment
                    // rather than from this case.
                    case 56:
                        lightColor = -14338497;
                        break defaultDark;
                    case 58:
                    case 64:
                    case 248:
                        lightColor = -1;
                        darkColor = -15392473;
                        break pair;
                    case 59:
                        lightColor = -3545601;
                        darkColor = -16694347;
                        break pair;
                    case 60:
                        lightColor = -5900656;
                        darkColor = -15967964;
                        break pair;
                    case 61:
                        lightColor = -2105345;
                        darkColor = -10811176;
                        break pair;
                    case 62:
                        lightColor = -6033178;
                        darkColor = -16231074;
                        break pair;
                    case 65:
                    case 209:
                    case 223:
                    case 260:
                        lightColor = 872415231;
                        darkColor = 857022759;
                        break pair;
                    case 67:
                        lightColor = -14931149;
                        darkColor = -3353637;
                        break pair;
                    case 70:
                        lightColor = -2235672;
                        darkColor = -12298652;
                        break pair;
                    case 72:
                        color = -6894593;
                        break;
                    case 73:
                        color = -10111746;
                        break;
                    case 74:
                    case 173:
                        color = -16743685;
                        break;
                    case 75:
                    case 145:
                    case 174:
                        color = -16751392;
                        break;
                    case 76:
                        color = -15890906;
                        break;
                    case 77:
                        color = -16290519;
                        break;
                    case 79:
                        color = -154551;
                        break;
                    case 80:
                        color = -489961;
                        break;
                    case 81:
                        color = -1689421;
                        break;
                    case 82:
                        color = -4185452;
                        break;
                    case 83:
                    case 207:
                        color = -8826113;
                        break;
                    case 84:
                        color = -9756931;
                        break;
                    case 85:
                        color = -38793;
                        break;
                    case 86:
                        color = -706225;
                        break;
                    case 87:
                        color = -14826567;
                        break;
                    case 88:
                        color = -16405334;
                        break;
                    case 89:
                        color = -5613057;
                        break;
                    case 90:
                        color = -6742535;
                        break;
                    case 91:
                        color = -274941;
                        break;
                    case 92:
                        color = -1462520;
                        break;
                    case 94:
                    case 95:
                    case 241:
                    case 243:
                        lightColor = -6904140;
                        darkColor = -10654597;
                        break pair;
                    case 99:
                    case 244:
                    case 247:
                    case 255:
                        lightColor = -8088413;
                        darkColor = -10654597;
                        break pair;
                    case 100:
                        color = -1711276033;
                        break;
                    case 101:
                        color = 503976727;
                        break;
                    case 102:
                    case 128:
                    case 133:
                    case 189:
                    case 224:
                    case 225:
                    case 226:
                        lightColor = -2944720;
                        darkColor = -295545;
                        break pair;
                    case 103:
                        lightColor = -2235672;
                        darkColor = -13285291;
                        break pair;
                    case 104:
                        lightColor = -15173646;
                        darkColor = -1;
                        break pair;
                    case 105:
                        lightColor = -12298652;
                        darkColor = -2235672;
                        break pair;
                    case 106:
                    case 112:
                        lightColor = -13943482;
                        darkColor = -4208688;
                        break pair;
                    case 107:
                        lightColor = 1067757756;
                        darkColor = 436207615;
                        break pair;
                    case 108:
                        lightColor = 866431164;
                        darkColor = 352321535;
                        break pair;
                    case 109:
                        lightColor = 648327356;
                        darkColor = 268435455;
                        break pair;
                    case 110:
                        lightColor = 430223548;
                        darkColor = 184549375;
                        break pair;
                    case 111:
                        lightColor = 212119740;
                        darkColor = 100663295;
                        break pair;
                    case 113:
                    case 134:
                        lightColor = 1929379839;
                        darkColor = 1913262871;
                        break pair;
                    case 116:
                    case 263:
                        lightColor = 201326592;
                        darkColor = 436207615;
                        break pair;
                    case 117:
                        color = 419430400;
                        break;
                    case 121:
                        lightColor = 420090647;
                        darkColor = 435287287;
                        break pair;
                    case 122:
                        lightColor = 1275728663;
                        darkColor = 1291845631;
                        break pair;
                    case 123:
                        color = -16089857;
                        break;
                    case 126:
                        lightColor = -2364161;
                        darkColor = -13943482;
                        break pair;
                    case 127:
                        lightColor = -16751392;
                        darkColor = -1;
                        break pair;
                    case 129:
                        lightColor = -10021;
                        darkColor = 1727757703;
                        break pair;
                    case 131:
                        lightColor = 638194455;
                        darkColor = 872415231;
                        break pair;
                    case 132:
                        color = 1291845631;
                        break;
                    case 135:
                        color = -1308622848;
                        break;
                    case 136:
                        color = -1728053248;
                        break;
                    case 137:
                        color = 671748887;
                        break;
                    case 138:
                    case 140:
                    case 233:
                    case 234:
                    case 262:
                        lightColor = -10654597;
                        darkColor = -6904140;
                        break pair;
                    case 141:
                        lightColor = 2131366679;
                        darkColor = 1291845631;
                        break pair;
                    case 143:
                        lightColor = -1;
                        darkColor = -14931149;
                        break pair;
                    case 144:
                        lightColor = -15434967;
                        darkColor = -12796894;
                        break pair;
                    case 148:
                    case 152:
                    case 195:
                    case 197:
                    case 216:
                    case 221:
                        color = -920329;
                        break;
                    case 158:
                        color = -2944720;
                        break;
                    case 161:
                        lightColor = 1275728663;
                        darkColor = 1290925303;
                        break pair;
                    case 162:
                        lightColor = -1510869769;
                        darkColor = -16116969;
                        break pair;
                    case 170:
                        lightColor = -1;
                        darkColor = 856298263;
                        break pair;
                    case 171:
                    case 177:
                    case 276:
                        lightColor = -2235672;
                        darkColor = -14931149;
                        break pair;
                    case 175:
                        color = -14248706;
                        break;
                    case 176:
                        lightColor = -3353637;
                        darkColor = -13285291;
                        break pair;
                    case 181:
                    case 192:
                        lightColor = 637560032;
                        darkColor = 642492926;
                        break pair;
                    case 184:
                        color = 872415231;
                        break;
                    case 187:
                        lightColor = -3353637;
                        darkColor = -10654597;
                        break pair;
                    case 190:
                        lightColor = 651366704;
                        darkColor = 654015879;
                        break pair;
                    case 204:
                        lightColor = 651366704;
                        darkColor = 654220710;
                        break pair;
                    case 206:
                        lightColor = 637818827;
                        darkColor = 645447423;
                        break pair;
                    case 211:
                        lightColor = -1643537;
                        darkColor = -14338497;
                        break pair;
                    case 212:
                        lightColor = -1643537;
                        darkColor = -15392473;
                        break pair;
                    case 218:
                    case 227:
                    case 229:
                        lightColor = -3353637;
                        darkColor = -12298652;
                        break pair;
                    case 228:
                        lightColor = 2144130011;
                        darkColor = 2135184996;
                        break pair;
                    case 236:
                        lightColor = -1;
                        darkColor = 872415231;
                        break pair;
                    case 237:
                        lightColor = 335544320;
                        darkColor = 654311423;
                        break pair;
                    case 238:
                        lightColor = 428119203;
                        darkColor = 864326819;
                        break pair;
                    case 239:
                        color = 1912602624;
                        break;
                    case 252:
                        color = -5253121;
                        break;
                    case 254:
                        lightColor = -1643537;
                        darkColor = -10193275;
                        break pair;
                    case 258:
                        color = -1643537;
                        break;
                    case 264:
                        lightColor = -1247745;
                        darkColor = -16775100;
                        break pair;
                    case 267:
                        lightColor = -2294570;
                        darkColor = -16771576;
                        break pair;
                    case 268:
                        lightColor = -3356;
                        darkColor = -14219519;
                        break pair;
                    case 269:
                        lightColor = -723969;
                        darkColor = -15203778;
                        break pair;
                    case 270:
                        lightColor = -3850;
                        darkColor = -13893364;
                        break pair;
                    case 271:
                        lightColor = -2622216;
                        darkColor = -16706532;
                        break pair;
                    case 272:
                        lightColor = -133446;
                        darkColor = -14546174;
                        break pair;
                    case 273:
                    case 290:
                        lightColor = -16492597;
                        darkColor = -16743685;
                        break pair;
                    case 274:
                        lightColor = -3545601;
                        darkColor = -16769419;
                        break pair;
                    case 277:
                        lightColor = -5900656;
                        darkColor = -16437224;
                        break pair;
                    case 278:
                        lightColor = -9287;
                        darkColor = -11659768;
                        break pair;
                    case 279:
                        lightColor = -2105345;
                        darkColor = -13564293;
                        break pair;
                    case 280:
                        lightColor = -206363;
                        darkColor = -11009506;
                        break pair;
                    case 281:
                        lightColor = -6033178;
                        darkColor = -16372424;
                        break pair;
                    case 282:
                        lightColor = -7862;
                        darkColor = -12247549;
                        break pair;
                    // Ordinals 283 to 289 each share their pair with the ordinal eight higher (283
                    // with 291, up to 289 with 297). Editing one entry of such a pair changes
                    // both.
                    case 283:
                    case 291:
                        lightColor = -11640721;
                        darkColor = -9140587;
                        break pair;
                    case 284:
                    case 292:
                        lightColor = -16290519;
                        darkColor = -16017121;
                        break pair;
                    case 285:
                    case 293:
                        lightColor = -6209788;
                        darkColor = -2727680;
                        break pair;
                    case 286:
                    case 294:
                        lightColor = -9756931;
                        darkColor = -8033025;
                        break pair;
                    case 287:
                    case 295:
                        lightColor = -4519868;
                        darkColor = -642200;
                        break pair;
                    case 288:
                    case 296:
                        lightColor = -15767441;
                        darkColor = -15953261;
                        break pair;
                    case 289:
                    case 297:
                        lightColor = -7712767;
                        darkColor = -4950272;
                        break pair;
                    case 298:
                    case 307:
                        color = -14338497;
                        break;
                    case 299:
                        color = -14141117;
                        break;
                    case 300:
                        color = -11818498;
                        break;
                    case 305:
                        lightColor = -8088413;
                        darkColor = -9140587;
                        break pair;
                    case 311:
                        lightColor = -14931149;
                        darkColor = -1643537;
                        break pair;
                    case 312:
                        lightColor = -2364161;
                        darkColor = 1711309563;
                        break pair;
                    case 315:
                        color = 1728053247;
                        break;
                    case 316:
                        lightColor = -6922749;
                        darkColor = -2713596;
                        break pair;
                    case 317:
                        lightColor = -14833055;
                        darkColor = -14565277;
                        break pair;
                    case 318:
                        color = -7543191;
                        break;
                    // Any ordinal not listed, including anything above 318, throws instead of
                    // falling back to a colour.
                    default:
                        throw CoroutineErrors.unsupportedCase();
                }
                // Single colour used for both variants.
                return new ColorData(null, null, color, color);
            }
            // Reached only by the defaultDark exits from ordinal 56 and the ordinal-0 group; every
            // pair case jumps past this line.
            darkColor = -920329;
        }
        // The first argument is lightColor and the second is darkColor. Swapping them would swap
        // the two values for every two-colour style, including the defaultDark ones.
        return IteratorUtil.newColorData(lightColor, darkColor);
    }

    /**
     * Accepts ordinals 0 to 35 and returns an int. Fourteen ordinals keep the starting 16, ordinal
     * 33 changes it to 20, and all the others return directly. The direct returns include large
     * values: 1000 for ordinal 1 and 9999 for ordinal 32.
     */
    @Override // app.messaging.ThemeSpec
    public int getSpacing(Integer value) {
        // Uses ViewHelpers4.requireIntValue with an extra argument of 0, unlike the MailboxUtil
        // helper used by the float lookups. How that argument affects the conversion is decided
        // inside ViewHelpers4.
        int ordinal = ViewHelpers4.requireIntValue(value, 0);
        // Returned unchanged by every case that only breaks; for example, ordinal 0 gives 16.
        int spacing = 16;
        switch (ordinal) {
            case 0:
            case 6:
            case 7:
            case 13:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 26:
            case 28:
            case 34:
            case 35:
                break;
            case 1:
                return 1000;
            case 2:
            case 3:
            case 9:
            case 23:
            case 31:
                return 24;
            case 4:
                return 22;
            case 5:
                return 18;
            case 8:
            case 12:
                return 32;
            case 10:
            case 15:
            case 19:
            case 30:
                return 8;
            case 11:
                return 4;
            case 17:
            case 24:
            case 27:
            case 29:
                return 12;
            // Ordinal 25 is the only case that gives zero spacing.
            case 25:
                return 0;
            case 32:
                return 9999;
            // Ordinal 33 is the only case that changes the shared return value, so it gives 20.
            case 33:
                spacing = 20;
                break;
            // Ordinals outside 0 to 35 throw rather than falling back to the starting 16.
            default:
                throw CoroutineErrors.unsupportedCase();
        }
        return spacing;
    }

    /**
     * Returns false for ordinals 0, 1 and 7 and true for 2 to 6, 8 and 9. Any other value throws,
     * so there is no default answer; adding an ordinal means adding a case.
     */
    @Override // app.messaging.ThemeSpec
    public boolean isVisibleAt(Integer value) {
        // Converts with the same ViewHelpers4 helper and extra argument of 0 that getSpacing uses.
        switch (ViewHelpers4.requireIntValue(value, 0)) {
            case 0:
            case 1:
            case 7:
                return false;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                return true;
            default:
                throw CoroutineErrors.unsupportedCase();
        }
    }

    /**
     * Accepts ordinals 0 to 49. Ordinals 28 and 43 return the starting 20.0, and ordinal 6 returns
     * 70.0 through the same shared return. Every other listed ordinal returns its value directly.
     */
    @Override // app.messaging.ThemeSpec
    public float getDimension(Integer value) {
        int ordinal = CommonHelpers.requireIntValue(value);
        float dimension = 20.0f;
        switch (ordinal) {
            case 0:
            case 5:
            case 30:
                return 28.0f;
            case 1:
            case 27:
            case 44:
                return 2.0f;
            case 2:
            case 8:
            case 46:
                return 44.0f;
            case 3:
            case 33:
                return 36.0f;
            case 4:
            case 15:
            case 19:
            case 32:
            case 45:
                return 32.0f;
            // Ordinal 6 is the only case that overwrites the shared value, so it gives 70.0.
            case 6:
                dimension = 70.0f;
                break;
            case 7:
            case 17:
            case 39:
                return 60.0f;
            case 9:
                return 14.0f;
            case 10:
            case 36:
                return 48.0f;
            case 11:
                return 77.0f;
            case 12:
                return 360.0f;
            case 13:
                return 280.0f;
            case 14:
            case 16:
            case 29:
            case 42:
            case 47:
                return 24.0f;
            case 18:
            case 35:
                return 40.0f;
            // Ordinal 20 gives a dimension of exactly zero.
            case 20:
                return 0.0f;
            case 21:
                return 10.0f;
            case 22:
                return 112.0f;
            case 23:
                return 12.0f;
            case 24:
                return 132.0f;
            case 25:
                return 16.0f;
            case 26:
                return 18.0f;
            // Ordinals 28 and 43 leave the switch with dimension unchanged and so return 20.0.
            case 28:
            case 43:
                break;
            case 31:
                return 30.0f;
            case 34:
                return 4.0f;
            case 37:
                return 52.0f;
            case 38:
                return 56.0f;
            case 40:
                return 72.0f;
            case 41:
                return 8.0f;
            case 48:
                return 22.0f;
            case 49:
                return 5.0f;
            // Ordinals outside 0 to 49 throw.
            default:
                throw CoroutineErrors.unsupportedCase();
        }
        return dimension;
    }

    /**
     * Takes a ColorValue rather than an Integer and keys the switch by the int from
     * IteratorUtil.ordinalOf, with cases for 0 to 110. Most cases return directly. Ordinal 33 and
     * the three ordinals that only break use the shared return.
     */
    @Override // app.messaging.ThemeSpec
    public float getTextSize(ColorValue optionValue) {
        int ordinal = IteratorUtil.ordinalOf(optionValue);
        // Returned unchanged for ordinals 66, 87 and 100.
        float size = 14.0f;
        switch (ordinal) {
            case 0:
            case 3:
            case 4:
            case 7:
            case 14:
            case 19:
            case 38:
            case 45:
            case 55:
            case 56:
            case 61:
            case 69:
            case 73:
            case 74:
            case 75:
            case 77:
            case 79:
            case 95:
            case 107:
                return 12.0f;
            case 1:
            case 2:
            case 11:
            case 16:
            case 22:
            case 23:
            case 25:
            case 30:
            case 31:
            case 37:
            case 39:
            case 40:
            case 44:
            case 46:
            case 47:
            case 48:
            case 50:
            case 51:
            case 54:
            case 58:
            case 63:
            case 76:
            case 80:
            case 81:
            case 85:
            case 89:
            case 90:
            case 93:
            case 94:
            case 99:
            case 101:
            case 103:
            case 104:
            case 105:
                return 16.0f;
            case 5:
            case 10:
            case 12:
            case 17:
            case 28:
            case 29:
            case 32:
            case 57:
            case 64:
            case 70:
            case 86:
                return 8.0f;
            case 6:
            case 9:
            case 15:
            case 65:
            case 96:
            case 97:
            case 108:
                return 6.0f;
            case 8:
            case 18:
            case 34:
            case 36:
            case 71:
            case 98:
                return 4.0f;
            case 13:
            case 20:
            case 27:
            case 62:
            case 72:
            case 84:
            case 88:
            case 91:
            case 92:
            case 102:
                return 20.0f;
            case 21:
            case 26:
            case 78:
                return 24.0f;
            case 24:
            case 109:
            case 110:
                return 10.0f;
            // Ordinal 33 is the only case that changes the shared value, so it gives 3.0.
            case 33:
                size = 3.0f;
                break;
            case 35:
                return 75.0f;
            // Ordinals 41 and 60 give a size of zero.
            case 41:
            case 60:
                return 0.0f;
            case 42:
            case 52:
                return 52.0f;
            case 43:
                return 36.0f;
            case 49:
                return 5.0f;
            case 53:
                return 44.0f;
            case 59:
                return 96.0f;
            case 66:
            case 87:
            case 100:
                break;
            case 67:
                return 2.0f;
            case 68:
                return 1.0f;
            case 82:
                return 18.0f;
            case 83:
                return 60.0f;
            case 106:
                return 9.0f;
            // Any ordinal not listed, including anything above 110, throws.
            default:
                throw CoroutineErrors.unsupportedCase();
        }
        return size;
    }

    /**
     * Builds a text style from four parts, a TextScale, a LazyMode value, a ColorMode and a size,
     * for ordinals 0 to 35. Every listed case sets mode to the same OPTIMISTIC_VF_APP_LITE, so the
     * ordinal really chooses only the scale, the LazyMode value and the size.
     */
    @Override // app.messaging.ThemeSpec
    public TextStyle3 getAnimationSpec(Integer value) {
        int ordinal = CommonHelpers.requireIntValue(value);
        // Read only by cases 8 and 10. Case 10 overwrites it before use, so only case 8 uses the
        // starting 1.0001.
        float scaleFactor = 1.0001f;
        ColorMode mode;
        // The LazyMode constants are stored in an Integer here and passed to newTextStyle without
        // change.
        Integer lazyMode;
        TextScale scale;
        float size;
        // There are three exits. break scaled goes straight to the return, using the scale and
        // size set in the case. break wide runs the two lines after the inner block, giving scale
        // 1.0002 and size 15.6. A plain break runs the lines after the switch, giving scale 1.0001
        // and size 13.5.
        scaled: {
            wide: {
                switch (ordinal) {
                    // Ordinals 0, 1, 4 and 5 take break wide. For example, ordinal 0 gives
                    // newTextStyle(newTextScale(1.0002), FIRST, OPTIMISTIC_VF_APP_LITE, 15.6).
                    case 0:
                    case 4:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        break wide;
                    case 1:
                    case 5:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FOURTH;
                        break wide;
                    case 2:
                    case 22:
                    case 24:
                    case 30:
                    case 31:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.SECOND;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 15.2f;
                        break scaled;
                    case 3:
                    case 23:
                    case 25:
                    case 32:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FOURTH;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 15.2f;
                        break scaled;
                    // Ordinals 6, 26, 27, 28, 33 and 34 pick only lazyMode and take the shared
                    // 13.5 path. For example, ordinal 26 gives scale 1.0001, SECOND and size 13.5.
                    case 6:
                    case 28:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        break;
                    case 7:
                    case 29:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FOURTH;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 13.0f;
                        break scaled;
                    case 8:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.THIRD;
                        scale = MailboxUtil.newTextScale(scaleFactor);
                        size = 48.0f;
                        break scaled;
                    case 9:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        scale = MailboxUtil.newTextScale(0.9485621f);
                        size = 27.0f;
                        break scaled;
                    // Overwrites scaleFactor before using it, so ordinal 10 gives
                    // newTextScale(0.8892769) with size 48.0.
                    case 10:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        scaleFactor = 0.8892769f;
                        scale = MailboxUtil.newTextScale(scaleFactor);
                        size = 48.0f;
                        break scaled;
                    case 11:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        scale = MailboxUtil.newTextScale(0.9024375f);
                        size = 43.0f;
                        break scaled;
                    case 12:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FIRST;
                        scale = MailboxUtil.newTextScale(0.9358808f);
                        size = 34.0f;
                        break scaled;
                    case 13:
                    case 14:
                    case 17:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.THIRD;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 24.0f;
                        break scaled;
                    case 15:
                    case 16:
                    case 18:
                    case 19:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.THIRD;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 17.1f;
                        break scaled;
                    case 20:
                    case 21:
                    case 35:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.SECOND;
                        scale = MailboxUtil.newTextScale(1.0001f);
                        size = 11.1f;
                        break scaled;
                    case 26:
                    case 33:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.SECOND;
                        break;
                    case 27:
                    case 34:
                        mode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                        lazyMode = LazyMode.FOURTH;
                        break;
                    // Ordinals outside 0 to 35 throw; every value inside that range has a case.
                    default:
                        throw CoroutineErrors.unsupportedCase();
                }
                // Reached only by the plain-break cases. Cases that break scaled skip this line,
                // so their own scale and size are kept.
                scale = MailboxUtil.newTextScale(1.0001f);
                size = 13.5f;
                // Without this jump, control would fall into the break-wide lines and replace
                // scale and size with 1.0002 and 15.6.
                break scaled;
            }
            // Reached only by ordinals 0, 1, 4 and 5.
            scale = MailboxUtil.newTextScale(1.0002f);
            size = 15.6f;
        }
        // Arguments go in the order scale, lazyMode, mode, size, which differs from the order the
        // local variables are declared in.
        return IteratorUtil.newTextStyle(scale, lazyMode, mode, size);
    }

    /**
     * Used by DEFAULT; the int argument is never read, and the constructor sets nothing.
     */
    public ValueConverterRegistry(int ignored) {
    }
}
