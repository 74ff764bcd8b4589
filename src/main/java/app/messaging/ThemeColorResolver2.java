/*
 * Resolves a theme colour token to a ColorData for the messaging screens. It does this with one
 * large switch over the integer that MessagingHelpers2.ordinalOf returns for the token. Most
 * tokens map to two ints, bg and fg, which are combined by MessagingHelpers2.newColorData at the
 * end. Others build a ColorData directly from a single value. Ordinals with no case, and every
 * non-colour lookup (elevation, spacing, alpha, shape, typography, icon style, enabled), are
 * forwarded to ThemeTokenMapper2.INSTANCE. The class keeps no state, so the answer depends only on
 * the argument, and calls may come in any order.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Only the colour lookup holds its own logic here. Every other ColorScheme method null-checks its
 * argument and hands it to ThemeTokenMapper2.INSTANCE without changing it.
 */
public final class ThemeColorResolver2 implements ColorScheme {
    /**
     * The class has no fields, so every instance gives the same answers and this single shared
     * instance can serve all callers.
     */
    public static final ThemeColorResolver2 INSTANCE = new ThemeColorResolver2(0);

    public ThemeColorResolver2() {}

    public ThemeColorResolver2(int i) {}

    /**
     * Works in two steps. The switch either returns at once (single-value cases and the default),
     * or it assigns bg and fg and breaks to the shared newColorData call after the switch. Several
     * ordinals often share one case label group, so editing the values of a group changes every
     * ordinal listed in it. To give one ordinal its own colours, move its label into a new case
     * rather than editing the shared values.
     */
    @Override
    public ColorData getColorData(ColorToken themeColor) {
        // Declared without a value on purpose. Every case that ends in break assigns both bg and
        // fg, and every other path returns. This is what lets Java's definite-assignment check
        // accept the newColorData call after the switch, so a new case that breaks without setting
        // both will not compile.
        int bg;
        int fg;
        // Tokens with a single colour return it for both slots; unknown tokens fall back to ThemeTokenMapper2.
        switch (MessagingHelpers2.ordinalOf(themeColor)) {
            // Worked example: an ordinal of 93 falls into this group and sets bg = -15658734 and
            // fg = -789259. It then breaks and reaches MessagingHelpers2.newColorData(-15658734,
            // -789259). The same happens for each of the fifteen ordinals listed here.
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
                bg = -15658734;
                fg = -789259;
                break;
            case 1:
                bg = 2131824914;
                fg = 1727263989;
                break;
            // Unlike the bg/fg cases, this path skips newColorData. It builds ColorData itself
            // with null for the first two arguments and the same value in the last two. The same
            // shape is used by every direct return in this switch.
            case 2:
                return new ColorData(null, null, -16777216, -16777216);
            // Fourteen ordinals share this single value, so all of them resolve to new
            // ColorData(null, null, -1, -1).
            case 3:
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
                return new ColorData(null, null, -1, -1);
            case 4:
            case 69:
            case 130:
                bg = 420548882;
                fg = 436207615;
                break;
            case 5:
            case 115:
            case 125:
                bg = -12368312;
                fg = -2039068;
                break;
            case 6:
                bg = -789259;
                fg = -13092035;
                break;
            case 7:
            case 26:
            case 71:
            case 96:
            case 139:
            case 245:
                bg = -2039068;
                fg = -11842225;
                break;
            // This group uses the same two values as the ordinal 0 group, but with the slots
            // swapped: bg = -789259 and fg = -15658734 here, against bg = -15658734 and fg =
            // -789259 there. Keep the two groups in step when either is edited.
            case 8:
            case 20:
            case 57:
            case 118:
            case 156:
            case 157:
            case 266:
            case 303:
            case 304:
                bg = -789259;
                fg = -15658734;
                break;
            case 9:
            case 185:
                bg = -1;
                fg = -15658734;
                break;
            // The value returned here, -1306583264, is also the fg of case 28. Changing one does
            // not change the other.
            case 10:
            case 30:
                return new ColorData(null, null, -1306583264, -1306583264);
            case 11:
                bg = -201595;
                fg = -10670588;
                break;
            case 12:
                bg = -1447189;
                fg = -11381674;
                break;
            case 13:
                bg = -72474;
                fg = -8715760;
                break;
            case 14:
                bg = -2364161;
                fg = -16502889;
                break;
            case 15:
                bg = -1447189;
                fg = -13092035;
                break;
            case 16:
                bg = -5000962;
                fg = -12253271;
                break;
            case 17:
                bg = -3868487;
                fg = -16169953;
                break;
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
                return new ColorData(null, null, 16777215, 16777215);
            case 19:
            case 34:
            case 37:
            case 43:
            case 127:
            case 149:
            case 153:
            case 215:
            case 220:
                bg = -15658734;
                fg = -1;
                break;
            case 21:
            case 188:
            case 240:
            case 242:
            case 249:
            case 253:
            case 306:
                bg = -16751392;
                fg = -16743685;
                break;
            case 22:
            case 230:
            case 231:
            case 232:
            case 259:
                bg = -16751392;
                fg = -11818498;
                break;
            case 24:
            case 120:
            case 261:
                bg = -9934226;
                fg = -5460046;
                break;
            case 27:
            case 142:
            case 235:
                return new ColorData(null, null, -3025963, -3025963);
            // Cases 28 and 29 share bg = -1292634891, which case 32 returns on its own as a single
            // value. Case 29's fg, 1713315616, is the value case 31 returns on its own. These are
            // four separate literals, so keeping them consistent is manual.
            case 28:
                bg = -1292634891;
                fg = -1306583264;
                break;
            case 29:
                bg = -1292634891;
                fg = 1713315616;
                break;
            case 31:
                return new ColorData(null, null, 1713315616, 1713315616);
            case 32:
                return new ColorData(null, null, -1292634891, -1292634891);
            case 36:
            case 39:
            case 45:
            case 150:
            case 154:
            case 164:
            case 168:
            case 213:
            case 309:
                return new ColorData(null, null, -15658734, -15658734);
            // The pair set here reappears split up. Case 41 and its group return fg (653522165)
            // alone, and case 42 and its group return bg (638652690) alone.
            case 40:
            case 183:
            case 201:
                bg = 638652690;
                fg = 653522165;
                break;
            case 41:
            case 196:
            case 202:
                return new ColorData(null, null, 653522165, 653522165);
            case 42:
            case 199:
                return new ColorData(null, null, 638652690, 638652690);
            case 46:
            case 63:
            case 208:
            case 210:
            case 265:
            case 275:
                bg = -789259;
                fg = -14145237;
                break;
            case 47:
            case 48:
            case 222:
                bg = -14145237;
                fg = -4868165;
                break;
            case 55:
            case 146:
                bg = -1;
                // Cases 55/146 and case 56 share the value -13487051 in opposite slots. The same
                // value is also the single colour returned for 298, 299 and 307.
                fg = -13487051;
                break;
            case 56:
                bg = -13487051;
                fg = -789259;
                break;
            case 58:
            case 64:
            case 248:
                bg = -1;
                fg = -14737632;
                break;
            case 59:
                bg = -3545601;
                fg = -16694347;
                break;
            case 60:
                bg = -5900656;
                fg = -15967964;
                break;
            case 61:
                bg = -2105345;
                fg = -10811176;
                break;
            case 62:
                bg = -6033178;
                fg = -16231074;
                break;
            case 65:
                bg = 872415231;
                fg = -14737632;
                break;
            case 67:
                bg = -14145237;
                fg = -3025963;
                break;
            case 70:
                bg = -2039068;
                fg = -11381674;
                break;
            case 72:
                return new ColorData(null, null, -6894593, -6894593);
            case 73:
                return new ColorData(null, null, -10111746, -10111746);
            case 74:
                return new ColorData(null, null, -16743685, -16743685);
            case 75:
            case 145:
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
            case 94:
            case 95:
            case 241:
            case 243:
                bg = -6183768;
                fg = -9934226;
                break;
            case 99:
            case 244:
            case 247:
            case 255:
                bg = -7368042;
                fg = -9934226;
                break;
            case 100:
                return new ColorData(null, null, -1711276033, -1711276033);
            case 101:
                return new ColorData(null, null, 504434962, 504434962);
            case 102:
            case 128:
            case 133:
            case 224:
            case 225:
            case 226:
                bg = -2944720;
                fg = -295545;
                break;
            case 103:
                bg = -2039068;
                fg = -12368312;
                break;
            case 104:
                bg = -15173646;
                fg = -1;
                break;
            case 105:
                bg = -11381674;
                fg = -2039068;
                break;
            case 106:
            case 112:
                bg = -13092035;
                fg = -3881271;
                break;
            // Cases 107 to 111 form a run whose fg falls by exactly 83886080 at each step:
            // 436207615, 352321535, 268435455, 184549375, 100663295. Editing one step without the
            // others breaks that even spacing.
            case 107:
                bg = 1068281778;
                fg = 436207615;
                break;
            case 108:
                bg = 866955186;
                fg = 352321535;
                break;
            case 109:
                bg = 648851378;
                fg = 268435455;
                break;
            case 110:
                bg = 430747570;
                fg = 184549375;
                break;
            case 111:
                bg = 212643762;
                fg = 100663295;
                break;
            case 113:
            case 134:
                bg = 1929379839;
                fg = 1913721106;
                break;
            // This fg, 436207615, is also the fg of cases 4, 69, 130 and 107.
            case 116:
            case 263:
                bg = 201326592;
                fg = 436207615;
                break;
            case 117:
                return new ColorData(null, null, 419430400, 419430400);
            case 121:
                bg = 420548882;
                fg = 435418357;
                break;
            case 122:
                bg = 1276186898;
                fg = 1291845631;
                break;
            case 123:
                return new ColorData(null, null, -16089857, -16089857);
            case 126:
                bg = -2039068;
                fg = -13487051;
                break;
            case 129:
                bg = -10021;
                fg = 1727757703;
                break;
            case 131:
                bg = 638652690;
                fg = 872415231;
                break;
            case 132:
                return new ColorData(null, null, 1291845631, 1291845631);
            case 135:
                return new ColorData(null, null, -1308622848, -1308622848);
            case 136:
                return new ColorData(null, null, -1728053248, -1728053248);
            case 137:
                return new ColorData(null, null, 672207122, 672207122);
            case 138:
            case 140:
            case 233:
            case 234:
            case 262:
                bg = -9934226;
                fg = -6183768;
                break;
            case 141:
                bg = 2131824914;
                fg = 1291845631;
                break;
            case 143:
                bg = -1;
                fg = -14145237;
                break;
            case 144:
                bg = -15434967;
                fg = -12796894;
                break;
            case 148:
            case 152:
            case 195:
            case 216:
            case 221:
                return new ColorData(null, null, -789259, -789259);
            case 158:
                return new ColorData(null, null, -2944720, -2944720);
            case 161:
                bg = 1276186898;
                fg = 1291056373;
                break;
            case 162:
                bg = -1510738699;
                fg = -15658734;
                break;
            case 170:
                bg = -1;
                fg = 856756498;
                break;
            case 171:
            case 177:
            case 276:
                bg = -2039068;
                fg = -14145237;
                break;
            case 176:
            case 179:
            case 192:
            case 194:
                bg = -3025963;
                fg = -12368312;
                break;
            case 184:
                return new ColorData(null, null, 872415231, 872415231);
            case 187:
                bg = -3025963;
                fg = -9934226;
                break;
            case 197:
                bg = -789259;
                fg = -90714;
                break;
            case 209:
            case 223:
            case 260:
                bg = 872415231;
                fg = 857677600;
                break;
            case 211:
                bg = -1447189;
                fg = -13487051;
                break;
            case 212:
                bg = -1447189;
                fg = -14737632;
                break;
            case 218:
            case 227:
            case 229:
                bg = -3025963;
                fg = -11381674;
                break;
            case 228:
                bg = 2144457685;
                fg = 2136101974;
                break;
            case 238:
                bg = 428839574;
                fg = 865047190;
                break;
            case 239:
                return new ColorData(null, null, 1912602624, 1912602624);
            case 252:
                return new ColorData(null, null, -5253121, -5253121);
            case 254:
                bg = -1447189;
                // Cases 264 to 282 mostly each have their own case. Where a bg repeats an earlier
                // one (274 reuses 59's bg -3545601, 277 reuses 60's -5900656, 279 reuses 61's
                // -2105345, 281 reuses 62's -6033178), only the fg differs.
                fg = -9341833;
                break;
            case 258:
                return new ColorData(null, null, -1447189, -1447189);
            case 264:
                bg = -1247745;
                fg = -16775100;
                break;
            case 267:
                bg = -2294570;
                fg = -16771576;
                break;
            case 268:
                bg = -3356;
                fg = -14219519;
                break;
            case 269:
                bg = -723969;
                fg = -15203778;
                break;
            case 270:
                bg = -3850;
                fg = -13893364;
                break;
            case 271:
                bg = -2622216;
                fg = -16706532;
                break;
            case 272:
                bg = -133446;
                fg = -14546174;
                break;
            // 273 shares its case with 290. From here on, each ordinal n from 283 to 289 shares a
            // case with n + 8, so, for example, 285 and 293 both give bg = -6209788 and fg =
            // -2727680.
            case 273:
            case 290:
                bg = -16492597;
                fg = -16743685;
                break;
            case 274:
                bg = -3545601;
                fg = -16769419;
                break;
            case 277:
                bg = -5900656;
                fg = -16437224;
                break;
            case 278:
                bg = -9287;
                fg = -11659768;
                break;
            case 279:
                bg = -2105345;
                fg = -13564293;
                break;
            case 280:
                bg = -206363;
                fg = -11009506;
                break;
            case 281:
                bg = -6033178;
                fg = -16372424;
                break;
            case 282:
                bg = -7862;
                fg = -12247549;
                break;
            case 283:
            case 291:
                bg = -10723743;
                fg = -8289145;
                break;
            case 284:
            case 292:
                bg = -16290519;
                fg = -16017121;
                break;
            case 285:
            case 293:
                bg = -6209788;
                fg = -2727680;
                break;
            case 286:
            case 294:
                bg = -9756931;
                fg = -8033025;
                break;
            case 287:
            case 295:
                bg = -4519868;
                fg = -642200;
                break;
            case 288:
            case 296:
                bg = -15767441;
                fg = -15953261;
                break;
            case 289:
            case 297:
                bg = -7712767;
                fg = -4950272;
                break;
            case 298:
            case 299:
            case 307:
                return new ColorData(null, null, -13487051, -13487051);
            // The single value here, -11818498, is also the fg of the ordinal 22 group.
            case 300:
                return new ColorData(null, null, -11818498, -11818498);
            case 305:
                bg = -7368042;
                fg = -8289145;
                break;
            case 311:
                bg = -14145237;
                fg = -1447189;
                break;
            case 315:
                return new ColorData(null, null, 1728053247, 1728053247);
            case 316:
                bg = -6922749;
                fg = -2713596;
                break;
            case 318:
                return new ColorData(null, null, -7543191, -7543191);
            // Reached by any ordinal that has no case label above, such as 23, 25, 49 to 54, 172
            // to 175, 317, or anything past 318. The whole answer then comes from
            // ThemeTokenMapper2. New tokens therefore fall through to it until a case is added
            // here.
            default:
                return ThemeTokenMapper2.INSTANCE.getColorData(themeColor);
        }
        // Only the bg/fg cases reach this line. Each of them has already assigned both values
        // before its break.
        return MessagingHelpers2.newColorData(bg, fg);
    }

    /**
     * Elevation is not overridden. The Integer is passed to NullChecks.checkNotNull, then
     * forwarded unchanged, so the result is always exactly what ThemeTokenMapper2 returns for it.
     */
    @Override
    public float getElevation(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getElevation(num);
    }

    /**
     * Spacing is delegated the same way. It is checked with NullChecks.checkNotNull before the
     * call, and nothing here adjusts the returned int.
     */
    @Override
    public int getSpacing(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getSpacing(num);
    }

    /**
     * Alpha depends on a ColorValue rather than an Integer, but follows the same pattern: a
     * NullChecks check, then ThemeTokenMapper2's answer unchanged. So the colours chosen in
     * getColorData play no part in it.
     */
    @Override
    public float getAlpha(ColorValue colorValue) {
        NullChecks.checkNotNull(colorValue);
        return ThemeTokenMapper2.INSTANCE.getAlpha(colorValue);
    }

    /**
     * The shape lookup is forwarded as is after NullChecks.checkNotNull. A different BorderStyle
     * per token would need its own switch here, like the one in getColorData.
     */
    @Override
    public BorderStyle getShape(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getShape(num);
    }

    /**
     * Typography is forwarded unchanged after the null check. The ColorPair it returns comes
     * entirely from ThemeTokenMapper2, not from the switch above.
     */
    @Override
    public ColorPair getTypography(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getTypography(num);
    }

    /**
     * The icon style lookup is delegated after NullChecks.checkNotNull, with no local mapping.
     */
    @Override
    public TextStyle3 getIconStyle(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.getIconStyle(num);
    }

    /**
     * The enabled flag is entirely ThemeTokenMapper2's answer for the checked Integer. Nothing in
     * this class overrides it.
     */
    @Override
    public boolean isEnabled(Integer num) {
        NullChecks.checkNotNull(num);
        return ThemeTokenMapper2.INSTANCE.isEnabled(num);
    }
}
