/*
 * Supplies a partial theme table for the messaging code: each lookup turns a boxed number, or a
 * token's ordinal, into a fixed style value through one switch. Any key that a switch does not
 * list is handed unchanged to BaseColorScheme.DEFAULT, so this class only overrides entries and
 * the default supplies the rest. The class holds no field besides INSTANCE, so its methods share
 * no state and need no call order. Integer keys are first unboxed by CommonHelpers or
 * ViewHelpers4, and token keys are turned into an int by MessagingHelpers2.ordinalOf before the
 * switch.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Implements ColorScheme as a set of overrides. Each method's default branch calls the same method
 * on BaseColorScheme.DEFAULT with the original argument object, not the unboxed int. Adding a case
 * label here therefore shadows the default for that key only.
 */
public final class ThemeTokenMapper2 implements ColorScheme {

    /**
     * Shared instance built through the int constructor. The class has no fields of its own, so
     * this one instance gives the same results as any other.
     */
    public static final ThemeTokenMapper2 INSTANCE = new ThemeTokenMapper2(0);

    /**
     * Public no-argument constructor; like the int constructor, it leaves the object without
     * state, so instances built either way behave the same as INSTANCE.
     */
    public ThemeTokenMapper2() {}

    /**
     * Returns four floats for each style type 0 to 13. Types 7 and 8 share one return that differs
     * only in its first value; every other listed type returns at once. Example: type 8 sets vF to
     * 0.9 and breaks, giving ColorPair(0.9, 0.0, 0.1, 1.0), while type 7 keeps 0.6 and gives
     * ColorPair(0.6, 0.0, 0.1, 1.0).
     */
    @Override
    public ColorPair getShadowStyle(Integer styleType) {
        // Unboxes the key once for the switch; the boxed styleType is still what the default
        // branch forwards.
        int typeValue = CommonHelpers.requireIntValue(styleType);

        // First value of the shared curve used by cases 7 and 8
        float vF = 0.6F;

        // Every case either returns or breaks, and only 7 and 8 break, so the return after the
        // switch is reached only for those two keys.
        switch (typeValue) {
            case 0: return new ColorPair(0.0F, 0.0F, 1.0F, 1.0F);
            case 1: return new ColorPair(0.6F, 0.0F, 0.7F, 0.0F);
            case 2: return new ColorPair(0.0F, 0.1F, 0.4F, 1.0F);
            // The four values are not kept within 0 to 1: case 3 passes 1.4, case 4 passes -0.43
            // and case 5 passes 1.27. No clamping is applied here.
            case 3: return new ColorPair(0.25F, 1.4F, 0.5F, 1.0F);
            case 4: return new ColorPair(0.45F, 0.0F, 0.75F, -0.43F);
            case 5: return new ColorPair(0.17F, 0.89F, 0.32F, 1.27F);
            case 6: return new ColorPair(0.0F, 1.2F, 0.4F, 1.0F);
            // Breaks instead of returning, so vF keeps its initial 0.6 and the shared return below
            // builds the pair.
            case 7: break;
            // Changes only the first value before reaching the same shared return as case 7.
            case 8: vF = 0.9F; break;
            case 9: return new ColorPair(0.8F, 0.0F, 0.64F, 1.0F);
            case 10: return new ColorPair(0.64F, 0.0F, 0.67F, 1.0F);
            case 11: return new ColorPair(0.1F, 1.0F, 0.36F, 1.0F);
            case 12: return new ColorPair(0.0F, 1.0F, 0.2F, 1.0F);
            case 13: return new ColorPair(0.04F, 0.0F, 0.0F, 1.0F);
            // Keys outside 0 to 13, negatives included, go to the default with the boxed argument.
            default: return BaseColorScheme.DEFAULT.getShadowStyle(styleType);
        }

        // Reached only from cases 7 and 8; its last three values are fixed at 0.0, 0.1 and 1.0.
        return new ColorPair(vF, 0.0F, 0.1F, 1.0F);
    }

    /**
     * Pairs a ColorToken token with a weight of 0.0 or 1.0 for each listed style type and wraps
     * them in a BorderStyle. Several types share a token: 1, 2, 4 and 11 all give ACCENT with 0.0,
     * and 12 and 13 both give SURFACE with 1.0. Types 0, 8, 9 and 15, and anything above 16, have
     * no case and go to the default.
     */
    @Override
    public BorderStyle getFontStyle(Integer styleType) {
        int typeValue = CommonHelpers.requireIntValue(styleType);

        // Both locals are declared without a value. Java's definite-assignment rule means every
        // case that breaks must set colorToken and weight, or the final constructor call will not
        // compile.
        ColorToken colorToken;
        float weight;

        switch (typeValue) {
            case 1:
            case 2:
            case 4:
            case 11:
                // Only ACCENT, ON_ACCENT and ERROR get a weight of 0.0; every other listed token
                // gets 1.0.
                colorToken = ColorToken.ACCENT; weight = 0.0F; break;
            case 3: colorToken = ColorToken.ON_ACCENT; weight = 0.0F; break;
            case 5: colorToken = ColorToken.BACKGROUND; weight = 1.0F; break;
            case 6: colorToken = ColorToken.ON_SURFACE; weight = 1.0F; break;
            case 7: colorToken = ColorToken.ON_BACKGROUND; weight = 1.0F; break;
            case 10: colorToken = ColorToken.ERROR; weight = 0.0F; break;
            case 12:
            case 13:
                colorToken = ColorToken.SURFACE; weight = 1.0F; break;
            case 14: colorToken = ColorToken.SURFACE_VARIANT; weight = 1.0F; break;
            case 16: colorToken = ColorToken.OUTLINE; weight = 1.0F; break;

            // Unlisted types return the default's result directly and skip the construction below.
            default: return BaseColorScheme.DEFAULT.getFontStyle(styleType);
        }

        // Reached only by the listed cases, each of which has set both locals.
        return new BorderStyle(colorToken, weight);
    }

    /**
     * Maps a ColorToken token, through its ordinal, to a ColorData. Tokens with two distinct
     * values set foreground and background, then fall through to the single newColorData call at
     * the end. Ordinals with no case go to the default with the original token object. These
     * include 23, 25, 28 to 54, and anything above 318.
     */
    @Override
    public ColorData getColorData(ColorToken colorToken) {
        // As in getFontStyle, both locals start unassigned, so every breaking case must set both
        // or compilation fails. Returning cases set neither.
        int foreground;
        int background;

        // Single-colour tokens return a ColorData with the same value in both slots
        switch (MessagingHelpers2.ordinalOf(colorToken)) {
            // Many ordinals share one pair. A case label may appear only once in a switch, so
            // moving a token to another pair means removing its ordinal from its current group;
            // otherwise the compiler rejects the duplicate label.
            case 0: case 93: case 97: case 155: case 163: case 167:
            case 178: case 193: case 214: case 219: case 246: case 302:
                foreground = -16116969;
                background = -920329;
                break;
            case 1:
                foreground = 2131366679;
                background = 1727132919;
                break;
            case 2:
                // Passes null for the first two ColorData arguments. Tokens returned this way
                // never reach newColorData, so changing that helper does not affect them.
                return new ColorData(null, null, -16777216, -16777216);
            case 3: case 98: case 147: case 159: case 160: case 165: case 169:
            case 250: case 251: case 256: case 257: case 301: case 313: case 314:
                return new ColorData(null, null, -1, -1);
            case 4: case 69: case 130:
                foreground = 420090647;
                background = 436207615;
                break;
            case 5: case 115: case 125:
                foreground = -13285291;
                background = -2235672;
                break;
            case 6:
                foreground = -920329;
                background = -13943482;
                break;
            case 7: case 26: case 71: case 96: case 139: case 245:
                foreground = -2235672;
                background = -12759204;
                break;
            // Example: ordinal 20 matches this group, sets foreground to -920329 and background to
            // -16116969, breaks, and reaches newColorData(-920329, -16116969). Ordinal 0 uses the
            // same two numbers in the opposite roles.
            case 8: case 20: case 57: case 118: case 156: case 157: case 266: case 303: case 304:
                foreground = -920329;
                background = -16116969;
                break;
            case 9: case 185:
                foreground = -1;
                background = -16116969;
                break;
            case 10:
                return new ColorData(null, null, -1307238105, -1307238105);
            case 11:
                foreground = -201595;
                background = -10670588;
                break;
            case 12:
                foreground = -5260860;
                background = -12298652;
                break;
            case 13:
                foreground = -72474;
                background = -8715760;
                break;
            case 14:
                foreground = -2364161;
                background = -16502889;
                break;
            case 15:
                foreground = -1643537;
                background = -13943482;
                break;
            case 16:
                foreground = -5000962;
                background = -12253271;
                break;
            case 17:
                foreground = -3868487;
                background = -16169953;
                break;
            case 18: case 66: case 68: case 78: case 114: case 119:
            case 124: case 151: case 166: case 217: case 308:
                return new ColorData(null, null, 16777215, 16777215);
            case 19: case 149: case 153: case 215: case 220:
                foreground = -16116969;
                background = -1;
                break;
            case 21: case 188: case 240: case 242: case 249: case 253: case 306: case 310:
                foreground = -16751392;
                background = -16743685;
                break;
            case 22: case 191: case 230: case 231: case 232: case 259:
                foreground = -16751392;
                background = -11818498;
                break;
            case 24: case 120:
                foreground = -10654597;
                background = -5984068;
                break;
            case 27: case 142: case 235:
                return new ColorData(null, null, -3353637, -3353637);
            case 55: case 146:
                foreground = -1;
                background = -14338497;
                break;
            case 56:
                foreground = -14338497;
                background = -920329;
                break;
            case 58: case 64: case 248:
                foreground = -1;
                background = -15392473;
                break;
            case 59:
                foreground = -3545601;
                background = -16694347;
                break;
            case 60:
                foreground = -5900656;
                background = -15967964;
                break;
            case 61:
                foreground = -2105345;
                background = -10811176;
                break;
            case 62:
                foreground = -6033178;
                background = -16231074;
                break;
            case 63: case 208: case 265: case 275:
                foreground = -920329;
                background = -14931149;
                break;
            case 65: case 209: case 223: case 260:
                foreground = 872415231;
                background = 857022759;
                break;
            case 67:
                foreground = -14931149;
                background = -3353637;
                break;
            case 70:
                foreground = -2235672;
                background = -12298652;
                break;
            case 72:
                return new ColorData(null, null, -6894593, -6894593);
            case 73:
                return new ColorData(null, null, -10111746, -10111746);
            case 74:
                return new ColorData(null, null, -16743685, -16743685);
            case 75: case 145:
                return new ColorData(null, null, -16751392, -16751392);
            case 76:
                return new ColorData(null, null, -15890906, -15890906);
            case 77:
                return new ColorData(null, null, -16290519, -16290519);
            case 79:
                return new ColorData(null, null, -154551, -154551);
            case 80:
                return new ColorData(null, null, -489961, -489961);
            case 81:
                return new ColorData(null, null, -1689421, -1689421);
            case 82:
                return new ColorData(null, null, -4185452, -4185452);
            case 83:
                return new ColorData(null, null, -8826113, -8826113);
            case 84:
                return new ColorData(null, null, -9756931, -9756931);
            case 85:
                return new ColorData(null, null, -38793, -38793);
            case 86:
                return new ColorData(null, null, -706225, -706225);
            case 87:
                return new ColorData(null, null, -14826567, -14826567);
            case 88:
                return new ColorData(null, null, -16405334, -16405334);
            case 89:
                return new ColorData(null, null, -5613057, -5613057);
            case 90:
                return new ColorData(null, null, -6742535, -6742535);
            case 91:
                return new ColorData(null, null, -274941, -274941);
            case 92:
                return new ColorData(null, null, -1462520, -1462520);
            case 94: case 95: case 241: case 243:
                foreground = -6904140;
                background = -10654597;
                break;
            case 99: case 244: case 247: case 255:
                foreground = -8088413;
                background = -10654597;
                break;
            case 100:
                return new ColorData(null, null, -1711276033, -1711276033);
            case 101:
                return new ColorData(null, null, 503976727, 503976727);
            case 102: case 128: case 133: case 189: case 224: case 225: case 226:
                foreground = -2944720;
                background = -295545;
                break;
            case 103:
                foreground = -2235672;
                background = -13285291;
                break;
            case 104:
                foreground = -15173646;
                background = -1;
                break;
            case 105:
                foreground = -12298652;
                background = -2235672;
                break;
            case 106: case 112:
                foreground = -13943482;
                background = -4208688;
                break;
            case 107:
                foreground = 1067757756;
                background = 436207615;
                break;
            case 108:
                foreground = 866431164;
                background = 352321535;
                break;
            case 109:
                foreground = 648327356;
                background = 268435455;
                break;
            case 110:
                foreground = 430223548;
                background = 184549375;
                break;
            case 111:
                foreground = 212119740;
                background = 100663295;
                break;
            case 113: case 134:
                foreground = 1929379839;
                background = 1913262871;
                break;
            case 116: case 263:
                foreground = 201326592;
                background = 436207615;
                break;
            case 117:
                return new ColorData(null, null, 419430400, 419430400);
            case 121:
                foreground = 420090647;
                background = 435287287;
                break;
            case 122:
                foreground = 1275728663;
                background = 1291845631;
                break;
            case 123:
                return new ColorData(null, null, -16089857, -16089857);
            case 126:
                foreground = -2364161;
                background = -13943482;
                break;
            case 127:
                foreground = -16751392;
                background = -1;
                break;
            case 129:
                foreground = -10021;
                background = 1727757703;
                break;
            case 131:
                foreground = 638194455;
                background = 872415231;
                break;
            case 132:
                return new ColorData(null, null, 1291845631, 1291845631);
            case 135:
                return new ColorData(null, null, -1308622848, -1308622848);
            case 136:
                return new ColorData(null, null, -1728053248, -1728053248);
            case 137:
                return new ColorData(null, null, 671748887, 671748887);
            case 138: case 140: case 233: case 234:
                foreground = -10654597;
                background = -6904140;
                break;
            case 141:
                foreground = 2131366679;
                background = 1291845631;
                break;
            case 143:
                foreground = -1;
                background = -14931149;
                break;
            case 144:
                foreground = -15434967;
                background = -12796894;
                break;
            case 148: case 152: case 216: case 221:
                return new ColorData(null, null, -920329, -920329);
            case 150: case 154: case 164: case 168: case 213: case 309:
                return new ColorData(null, null, -16116969, -16116969);
            case 158:
                return new ColorData(null, null, -2944720, -2944720);
            case 161:
                foreground = 1275728663;
                background = 1290925303;
                break;
            case 162:
                foreground = -1510869769;
                background = -16116969;
                break;
            case 170:
                foreground = -1;
                background = 856298263;
                break;
            case 179: case 192: case 194:
                foreground = -3353637;
                background = -13285291;
                break;
            case 184:
                return new ColorData(null, null, 872415231, 872415231);
            case 190: case 204:
                foreground = -10021;
                background = -8715760;
                break;
            case 197:
                foreground = -920329;
                background = -90714;
                break;
            case 198:
                foreground = -5634274;
                background = -14023676;
                break;
            case 203:
                foreground = -2944720;
                background = -90714;
                break;
            case 205:
                foreground = -16492597;
                background = -8864001;
                break;
            case 206:
                foreground = -3545601;
                background = -16502889;
                break;
            case 212:
                foreground = -1643537;
                background = -15392473;
                break;
            case 218: case 227: case 229:
                foreground = -3353637;
                background = -12298652;
                break;
            case 228:
                foreground = 2144130011;
                background = 2135184996;
                break;
            case 239:
                return new ColorData(null, null, 1912602624, 1912602624);
            case 252:
                return new ColorData(null, null, -5253121, -5253121);
            case 254:
                foreground = -1643537;
                background = -10193275;
                break;
            case 258:
                return new ColorData(null, null, -1643537, -1643537);
            case 264:
                foreground = -1247745;
                background = -16775100;
                break;
            case 267:
                foreground = -2294570;
                background = -16771576;
                break;
            case 268:
                foreground = -3356;
                background = -14219519;
                break;
            case 269:
                foreground = -723969;
                background = -15203778;
                break;
            case 270:
                foreground = -3850;
                background = -13893364;
                break;
            case 271:
                foreground = -2622216;
                background = -16706532;
                break;
            case 272:
                foreground = -133446;
                background = -14546174;
                break;
            case 273: case 290:
                foreground = -16492597;
                background = -16743685;
                break;
            case 274:
                foreground = -3545601;
                background = -16769419;
                break;
            case 276:
                foreground = -2235672;
                background = -14931149;
                break;
            case 277:
                foreground = -5900656;
                background = -16437224;
                break;
            case 278:
                foreground = -9287;
                background = -11659768;
                break;
            case 279:
                foreground = -2105345;
                background = -13564293;
                break;
            case 280:
                foreground = -206363;
                background = -11009506;
                break;
            case 281:
                foreground = -6033178;
                background = -16372424;
                break;
            case 282:
                foreground = -7862;
                background = -12247549;
                break;
            // Each ordinal from 283 to 289 shares its pair with the ordinal eight higher, 291 to
            // 297. Editing the values of one of these groups therefore changes both tokens.
            case 283: case 291:
                foreground = -11640721;
                background = -9140587;
                break;
            case 284: case 292:
                foreground = -16290519;
                background = -16017121;
                break;
            case 285: case 293:
                foreground = -6209788;
                background = -2727680;
                break;
            case 286: case 294:
                foreground = -9756931;
                background = -8033025;
                break;
            case 287: case 295:
                foreground = -4519868;
                background = -642200;
                break;
            case 288: case 296:
                foreground = -15767441;
                background = -15953261;
                break;
            case 289: case 297:
                foreground = -7712767;
                background = -4950272;
                break;
            case 298: case 299: case 307:
                return new ColorData(null, null, -14338497, -14338497);
            case 300:
                return new ColorData(null, null, -11818498, -11818498);
            case 305:
                foreground = -8088413;
                background = -9140587;
                break;
            case 311:
                foreground = -14931149;
                background = -1643537;
                break;
            case 312:
                foreground = -2364161;
                background = 1711309563;
                break;
            case 315:
                return new ColorData(null, null, 1728053247, 1728053247);
            case 316:
                foreground = -6922749;
                background = -2713596;
                break;
            case 318:
                return new ColorData(null, null, -7543191, -7543191);
            // Unlisted ordinals forward the token object itself, not the ordinal.
            default: return BaseColorScheme.DEFAULT.getColorData(colorToken);
        }

        // Reached only by the two-value cases, each of which has assigned foreground and
        // background. How the pair is stored is left to MessagingHelpers2.newColorData.
        return MessagingHelpers2.newColorData(foreground, background);
    }

    /**
     * Maps a spacing level to an int. Level 1 returns 1000, far above every other result, and
     * level 25 returns 0. The most common result is 16, shared by thirteen levels. Example: level
     * 31 returns 24, as 2 and 3 do, while 8, 9, 21, 23, 24 and 32 have no case and go to the
     * default.
     */
    @Override
    public int getSpacing(Integer spacingLevel) {
        // Unboxes through ViewHelpers4 with a second argument of 0, unlike the methods that call
        // CommonHelpers with the boxed value alone. The boxed spacingLevel is still what the
        // default receives.
        int valLevel = ViewHelpers4.requireIntValue(spacingLevel, 0);

        // The labels are not in numeric order (5 comes before 4, and 29 before 27). Switch
        // matching does not depend on label order, only on each label being unique.
        switch (valLevel) {
            case 1: return 1000;
            case 2:
            case 3:
            case 31:
                return 24;
            case 5: return 18;
            case 4: return 22;
            case 12: return 32;
            case 11: return 4;
            case 25: return 0;
            case 0:
            case 6:
            case 7:
            case 13:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 26:
            case 28:
            case 34:
            case 35:
                return 16;
            case 10:
            case 15:
            case 19:
            case 30:
                return 8;
            case 17:
            case 29:
            case 27:
                return 12;
            case 33: return 20;
            default: return BaseColorScheme.DEFAULT.getSpacing(spacingLevel);
        }
    }

    /**
     * Returns true for levels 2 to 6, 8 and 9, and false for 0 and 1. Level 7 is missing between
     * the true groups, so isVisibleAt(7), like any level of 10 or more, comes from the default and
     * not from this table.
     */
    @Override
    public boolean isVisibleAt(Integer spacingLevel) {
        // Uses the same unboxing call as getSpacing, so both methods read a level the same way.
        int valLevel = ViewHelpers4.requireIntValue(spacingLevel, 0);
        switch (valLevel) {
            case 2:
            case 3:
            case 4: case 5: case 6:
            case 8: case 9:
                return true;
            case 0: case 1:
                return false;
            default:
                return BaseColorScheme.DEFAULT.isVisibleAt(spacingLevel);
        }
    }

    /**
     * Maps a dimension type to a float. Every result is a whole number from 0 to 132: type 20
     * gives 0.0, and type 24 gives the largest, 132.0. Types 12 to 19 have no case and go to the
     * default, as does any type above 49.
     */
    @Override
    public float getDimension(Integer dimType) {
        // Unboxes through CommonHelpers for the switch, then forwards the boxed dimType on the
        // default path.
        int valType = CommonHelpers.requireIntValue(dimType);
        switch (valType) {
            case 1:
            case 27:
            case 44:
                return 2.0F;
            case 49:
                return 5.0F;
            case 0:
            case 5:
            case 30:
                return 28.0F;
            case 34:
                return 4.0F;
            case 4:
            case 32:
            case 45:
                return 32.0F;
            case 10:
            case 36:
                return 48.0F;
            case 25:
                return 16.0F;
            case 21:
                return 10.0F;
            case 9:
                return 14.0F;
            case 41:
                return 8.0F;
            case 6:
                return 70.0F;
            case 26:
                return 18.0F;
            case 3:
            case 33:
                return 36.0F;
            case 28:
            case 43:
                return 20.0F;
            case 2:
            case 46:
            case 8:
                return 44.0F;
            case 7:
            case 39:
                return 60.0F;
            case 37:
                return 52.0F;
            case 48:
                return 22.0F;
            case 40:
                return 72.0F;
            case 35:
                return 40.0F;
            case 38:
                return 56.0F;
            case 23:
                return 12.0F;
            case 29:
            case 42:
            case 47:
                return 24.0F;
            case 31:
                return 30.0F;
            case 11:
                return 77.0F;

            // These cases are the only ones for types 20, 22 and 24. Types 21 and 23 sit higher
            // up, so neighbouring types are scattered through the switch and a search by value is
            // needed before adding a label.
            case 20:
                return 0.0F;
            case 22:
                return 112.0F;
            case 24:
                return 132.0F;
            default:
                return BaseColorScheme.DEFAULT.getDimension(dimType);
        }
    }

    /**
     * Picks a float from the ordinal of a ColorValue. Most listed ordinals give 16.0 or 12.0;
     * ordinal 35 gives the largest, 75.0. Ordinals 4, 20 to 29, 59 and 67 to 71 have no case, nor
     * does anything above 110; all of these go to the default with the original colorValue.
     */
    @Override
    public float getTextSize(ColorValue colorValue) {
        // The switch keys on the int that MessagingHelpers2.ordinalOf returns, the same helper
        // getColorData uses for its token.
        int v = MessagingHelpers2.ordinalOf(colorValue);
        switch (v) {
            case 1:
            case 2:
            case 11:
            case 16:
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
            case 90:
            case 89:
            case 93:
            case 94:
            case 99:
            case 101:
            case 103:
            case 104:
            case 105:
                return 16.0F;
            case 6:
            case 9:
            case 15:
            case 65:
            case 96:
            case 97:
            case 108:
                return 6.0F;
            case 17:
            case 5:
            case 32:
            case 10:
            case 57:
            case 64:
            case 86:
            case 12:
                return 8.0F;
            case 36:
            case 18:
            case 98:
            case 8:
            case 34:
                return 4.0F;
            case 33:
                return 3.0F;
            case 110:
            case 109:
                return 10.0F;
            case 3:
            case 7:
            case 14:
            case 19:
            case 38:
            case 45:
            case 55:
            case 56:
            case 61:
            case 74:
            case 75:
            case 77:
            case 79:
            case 95:
            case 107:
            case 0:
            case 73:
                return 12.0F;
            case 100:
            case 87:
            case 66:
                return 14.0F;
            case 106:
                return 9.0F;
            case 92:
            case 91:
            case 13:
            case 102:
            case 84:
            case 88:
            case 72:
            case 62:
                return 20.0F;
            case 82:
                return 18.0F;
            case 43:
                return 36.0F;
            case 42:
            case 52:
                return 52.0F;
            case 35:
                return 75.0F;
            // Ordinals 41 and 60 map to 0.0 here instead of falling back, so the default is never
            // consulted for them.
            case 41:
            case 60:
                return 0.0F;
            case 78:
            return 24.0F;
            case 53:
                return 44.0F;
            case 49:
                return 5.0F;
            case 83:
                return 60.0F;
            default:
                return BaseColorScheme.DEFAULT.getTextSize(colorValue);
        }


    }

    /**
     * Builds a TextStyle3 for each listed physics type from five locals: a float holder, an
     * Integer taken from LazyMode, a ColorMode and two floats. Every listed case uses the same
     * ColorMode; the cases differ only in the LazyMode value and in the holder and float numbers.
     * Types 9 to 12 and anything above 35 go to the default. Example: type 8 gives a holder of
     * 1.0001, XLARGE_ALT, 48.0 and 0.9.
     */
    @Override
    public TextStyle3 getAnimationSpec(Integer physicsType) {
        // All five locals start unassigned, so every breaking case must set each of them or the
        // constructor call at the end will not compile.
        ColorMode modeA;
        Integer modeB;
        ColorTint2 floatHolderA;
        float animResult;
        float velocityScale;

        // The unboxed key is used only for the switch; the default branch forwards the boxed
        // physicsType.
        switch (CommonHelpers.requireIntValue(physicsType)) {
            case 0:
            case 4:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.SMALL;
                floatHolderA = CommonHelpers.newFloatHolder(1.0002F); animResult = 15.6F; velocityScale = 0.09F; break;
            // Types 1 and 5 set identical values. Types 0 and 4 differ from them only in using
            // LazyMode.SMALL instead of XLARGE.
            case 1:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE;
                floatHolderA = CommonHelpers.newFloatHolder(1.0002F); animResult = 15.6F; velocityScale = 0.09F; break;
            case 2:
            case 22:
            case 24:
            case 30:
            case 31:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.MEDIUM;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 15.2F; velocityScale = 0.3F; break;
            case 3:
            case 23:
            case 25:
            case 32:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 15.2F; velocityScale = 0.3F; break;
            case 5:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE;
                floatHolderA = CommonHelpers.newFloatHolder(1.0002F); animResult = 15.6F; velocityScale = 0.09F; break;
            // The groups with 13.5 or 13.0 set velocityScale to 0.0; every other group uses a
            // positive value.
            case 6:
            case 28:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.SMALL;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 13.5F; velocityScale = 0.0F; break;
            case 7:
            case 29:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 13.0F; velocityScale = 0.0F; break;
            case 8:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE_ALT;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 48.0F; velocityScale = 0.9F; break;
            case 13:
            case 14:
            case 17:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE_ALT;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 24.0F; velocityScale = 0.9F; break;
            case 15:
            case 16:
            case 18:
            case 19:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE_ALT;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 17.1F; velocityScale = 0.43F; break;
            case 20:
            case 21:
            case 35:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.MEDIUM;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 11.1F; velocityScale = 0.44F; break;
            case 26:
            case 33:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.MEDIUM;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 13.5F; velocityScale = 0.0F; break;
            case 27:
            case 34:
                modeA = ColorMode.OPTIMISTIC_VF_APP_LITE; modeB = LazyMode.XLARGE;
                floatHolderA = CommonHelpers.newFloatHolder(1.0001F); animResult = 13.5F; velocityScale = 0.0F; break;
            default:
                return BaseColorScheme.DEFAULT.getAnimationSpec(physicsType);
        }

        // The constructor's argument order differs from the order of the declarations: modeB is
        // passed before modeA. Reordering these arguments would put each value in the other's
        // position.
        return new TextStyle3(floatHolderA, modeB, modeA, animResult, velocityScale);
    }

    /**
     * Constructor used by INSTANCE; its int argument is neither stored nor read.
     */
    public ThemeTokenMapper2(int i) {}
}
