/*
 * Implements the Optimistic ColorScheme as a set of lookup tables. Each method switches on an
 * integer token, or on a ColorToken or ColorValue index, and returns a fixed padding, emphasis,
 * color pair, compact flag, letter scale or text appearance. Any input a method does not list
 * falls back to BaseColorScheme.DEFAULT. getFontFamily and getLineSpacing are the exceptions: they
 * always compute through CommonHelpers. OptimisticThemeWrapper forwards its calls here, so editing
 * a table entry changes both classes. The class keeps no state beyond INSTANCE.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class OptimisticTheme implements ColorScheme {
    public static final OptimisticTheme INSTANCE = new OptimisticTheme(0);

    public OptimisticTheme() {}

    @Override
    public int getPaddingDp(Integer num) {
        // The returned paddings are 4, 8, 12, 16 or 24. For example, 12 gives 24 and 2 gives 16,
        // while an unlisted value such as 1 is answered by the base scheme. A new token must go
        // into exactly one case group, because Java rejects duplicate case labels in a switch.
        int requireIntValue = CommonHelpers.requireIntValue(num);
        switch (requireIntValue) {
            case 0:
            case 7:
            case 13:
            case 14:
            case 18:
            case 20:
            case 22:
            case 26:
            case 27:
            case 28:
            case 31:
            case 34:
            case 35:
                // Thirteen tokens share this value, so changing it changes the padding for all of
                // them.
                return 12;
            case 2:
            case 3:
                return 16;
            case 10:
            case 16:
            case 29:
                return 8;
            case 12:
                return 24;
            case 11:
            case 15:
            case 17:
            case 30:
            case 33:
                return 4;
            default:
                return BaseColorScheme.DEFAULT.getPaddingDp(num);
        }
    }

    @Override
    public ColorPair getFontFamily(Integer num) {
        return CommonHelpers.lookupEnumByInt(num);
    }

    @Override
    public BorderStyle getTextEmphasis(Integer num) {
        ColorToken themeColors;
        float f;
        // Only 12 and 13 are overridden. 12 gives PRIMARY_TEXT with 1.0f and 13 gives
        // SECONDARY_TEXT with 0.0f; every other token is resolved by the base scheme.
        int requireIntValue = CommonHelpers.requireIntValue(num);
        if (requireIntValue == 12) {
            themeColors = ColorToken.PRIMARY_TEXT;
            f = 1.0f;
        } else if (requireIntValue == 13) {
            themeColors = ColorToken.SECONDARY_TEXT;
            f = 0.0f;
        } else {
            return BaseColorScheme.DEFAULT.getTextEmphasis(num);
        }
        return new BorderStyle(themeColors, f);
    }

    @Override
    public ColorData getColorData(ColorToken themeColors) {
        // Colors not overridden here come from the base scheme.
        int ordinalOf = MessagingHelpers2.ordinalOf(themeColors);
        // The outer switch covers the low ordinals plus 260, 262, 303, 304, 306, 313 and 314. Any
        // other ordinal drops into the nested switch in the default branch before it reaches the
        // base scheme. Each case group returns one shared pair, so editing a return changes every
        // ordinal listed above it. To change one ordinal alone, move its label into a case of its
        // own.
        switch (ordinalOf) {
            case 0:
                return MessagingHelpers2.newColorData(-14931149, -3419431);
            case 1:
                return MessagingHelpers2.newColorData(2132552499, 1724633817);
            case 2:
                return MessagingHelpers2.newColorData(-16777216, -16777216);
            case 3:
            case 57:
            case 98:
            case 106:
            case 147:
            case 148:
            case 152:
            case 159:
            case 160:
            case 165:
            case 169:
            case 216:
            case 221:
            case 313:
            case 314:
                // Fifteen ordinals use this pair, the largest group in the table; 313 and 314 sit
                // here even though the nested switch handles the ordinals near them.
                return MessagingHelpers2.newColorData(-1, -1);
            case 4:
            case 69:
            case 121:
            case 130:
                return MessagingHelpers2.newColorData(421276467, 436207615);
            case 5:
            case 115:
            case 125:
                return MessagingHelpers2.newColorData(-13350828, -2169879);
            case 6:
                return MessagingHelpers2.newColorData(-920329, -14141117);
            case 7:
            case 71:
                // Ordinals 7 and 71 return the pair used by 5, 115 and 125, with its two values in
                // swapped order.
                return MessagingHelpers2.newColorData(-2169879, -13350828);
            case 8:
                return MessagingHelpers2.newColorData(-920329, -15787746);
            case 9:
                return MessagingHelpers2.newColorData(-1, -15787746);
            case 10:
                return MessagingHelpers2.newColorData(-1307238105, -1307238105);
            case 11:
                return MessagingHelpers2.newColorData(-3155, 2142198272);
            case 13:
                return MessagingHelpers2.newColorData(-20041, 2141850142);
            case 14:
                return MessagingHelpers2.newColorData(-5253121, 2130725817);
            case 15:
                return MessagingHelpers2.newColorData(-1643537, -13943482);
            case 17:
                return MessagingHelpers2.newColorData(-4590166, 2130738462);
            case 19:
            case 93:
            case 155:
            case 163:
            case 167:
            case 214:
            case 219:
                // This group and the one for 20, 118, 156, 157, 185, 303 and 304 hold the same two
                // values in opposite order.
                return MessagingHelpers2.newColorData(-14931149, -1);
            case 20:
            case 118:
            case 156:
            case 157:
            case 185:
            case 303:
            case 304:
                // Ordinals 58, 64, 65, 143, 248 and 260 return this same pair from a separate
                // case, so keep both cases in step if they should stay matched.
                return MessagingHelpers2.newColorData(-1, -14931149);
            case 21:
            case 22:
            case 172:
            case 188:
            case 240:
            case 242:
            case 249:
            case 250:
            case 306:
                // Nine ordinals share this pair, including 306 from the high range.
                return MessagingHelpers2.newColorData(-16751392, -12081670);
            case 24:
            case 140:
                return MessagingHelpers2.newColorData(-9996150, -8022620);
            case 26:
            case 218:
                // Ordinals 227, 229 and 255 repeat this pair in another case, and 233, 234 and 262
                // use it with the values swapped.
                return MessagingHelpers2.newColorData(-3419431, -12166551);
            case 27:
            case 253:
                return MessagingHelpers2.newColorData(-3419431, -3419431);
            case 55:
                return MessagingHelpers2.newColorData(-1, -14141117);
            case 56:
                return MessagingHelpers2.newColorData(-14931149, -12166551);
            case 58:
            case 64:
            case 65:
            case 143:
            case 248:
            case 260:
                return MessagingHelpers2.newColorData(-1, -14931149);
            case 63:
                return MessagingHelpers2.newColorData(-920329, -14931149);
            case 68:
                return MessagingHelpers2.newColorData(422856788, 1712265502);
            case 70:
            case 139:
            case 245:
                return MessagingHelpers2.newColorData(-2169879, -12166551);
            case 94:
                return MessagingHelpers2.newColorData(-3419431, -13350828);
            case 95:
                return MessagingHelpers2.newColorData(1058810675, 654311423);
            case 96:
                return MessagingHelpers2.newColorData(-2169879, -14141117);
            case 97:
                return MessagingHelpers2.newColorData(-16116969, -920329);
            case 99:
                return MessagingHelpers2.newColorData(-8088413, -10654597);
            case 100:
                // This pair is built with the ColorData constructor directly, passing null for the
                // first two arguments, rather than through newColorData; ordinal 315 is built the
                // same way.
                return new ColorData(null, null, -1711276033, -1711276033);
            case 101:
                return MessagingHelpers2.newColorData(859064404, -1727063778);
            case 102:
            case 133:
                return MessagingHelpers2.newColorData(-2345156, -1024151);
            case 107:
                // Ordinals 107 through 111 form a run in which both values fall with each step of
                // ordinal, from 1073741823 and 436207615 at 107 down to 218103807 and 100663295 at
                // 111.
                return MessagingHelpers2.newColorData(1073741823, 436207615);
            case 108:
                return MessagingHelpers2.newColorData(872415231, 352321535);
            case 109:
                return MessagingHelpers2.newColorData(654311423, 268435455);
            case 110:
                return MessagingHelpers2.newColorData(436207615, 184549375);
            case 111:
                return MessagingHelpers2.newColorData(218103807, 100663295);
            case 112:
                return MessagingHelpers2.newColorData(-14931149, -920329);
            case 113:
            case 134:
                return MessagingHelpers2.newColorData(1929379839, 1914448691);
            case 114:
            case 124:
            case 126:
            case 127:
            case 151:
            case 209:
            case 217:
                return MessagingHelpers2.newColorData(16777215, 16777215);
            case 116:
                return MessagingHelpers2.newColorData(201326592, 436207615);
            case 120:
                return MessagingHelpers2.newColorData(-9996150, -5786689);
            case 122:
            case 161:
                return MessagingHelpers2.newColorData(1276914483, 1291845631);
            case 128:
                return MessagingHelpers2.newColorData(-3667416, -1024151);
            case 129:
                return MessagingHelpers2.newColorData(-10535, 1727029097);
            case 131:
                return MessagingHelpers2.newColorData(639380275, 872415231);
            case 132:
                return MessagingHelpers2.newColorData(1291845631, 1291845631);
            case 135:
            case 136:
                return MessagingHelpers2.newColorData(-1728053248, -1728053248);
            case 137:
                return MessagingHelpers2.newColorData(204752980, -1727063778);
            case 138:
            case 244:
                // This pair is the one for 24 and 140 reversed; 241/243 and 305 form another pair
                // of groups with swapped values.
                return MessagingHelpers2.newColorData(-8022620, -9996150);
            case 142:
                return MessagingHelpers2.newColorData(1929379839, 1929379839);
            case 144:
                return MessagingHelpers2.newColorData(-16745186, -14101966);
            case 145:
                return MessagingHelpers2.newColorData(-16751392, -16751392);
            case 146:
                return MessagingHelpers2.newColorData(-1, -14338497);
            case 149:
            case 153:
            case 215:
            case 220:
                return MessagingHelpers2.newColorData(-16116969, -1);
            case 150:
            case 154:
            case 213:
                return MessagingHelpers2.newColorData(-14931149, -14931149);
            case 158:
                return MessagingHelpers2.newColorData(-2944720, -2944720);
            case 162:
                return MessagingHelpers2.newColorData(-1509949441, -14931149);
            case 166:
                return MessagingHelpers2.newColorData(204752980, 856627486);
            case 170:
                return MessagingHelpers2.newColorData(-1, 855638016);
            case 184:
                return MessagingHelpers2.newColorData(872415231, 872415231);
            case 208:
                return MessagingHelpers2.newColorData(167772160, 822083583);
            case 212:
                return MessagingHelpers2.newColorData(-1643537, -15392473);
            case 223:
                return MessagingHelpers2.newColorData(872415231, 857022759);
            case 224:
                // Ordinals 224, 225 and 226 all return the same pair even though 224 has its own
                // case; 251 and 252 likewise return identical pairs from separate cases.
                return MessagingHelpers2.newColorData(-2944720, -295545);
            case 225:
            case 226:
                return MessagingHelpers2.newColorData(-2944720, -295545);
            case 227:
            case 229:
            case 255:
                return MessagingHelpers2.newColorData(-3419431, -12166551);
            case 228:
                return MessagingHelpers2.newColorData(2144064217, 2135317097);
            case 230:
            case 231:
            case 232:
                return MessagingHelpers2.newColorData(-16751392, -11818498);
            case 233:
            case 234:
            case 262:
                return MessagingHelpers2.newColorData(-12166551, -3419431);
            case 235:
                return MessagingHelpers2.newColorData(-1291845633, -1291845633);
            case 239:
                return MessagingHelpers2.newColorData(1913262871, 1913262871);
            case 241:
            case 243:
                return MessagingHelpers2.newColorData(-5786689, -8022620);
            case 246:
                return MessagingHelpers2.newColorData(-13350828, -3419431);
            case 247:
                return MessagingHelpers2.newColorData(1714702420, 1724633817);
            case 251:
                return MessagingHelpers2.newColorData(1711301856, 1715971578);
            case 252:
                return MessagingHelpers2.newColorData(1711301856, 1715971578);
            case 256:
                return MessagingHelpers2.newColorData(-920329, -10258294);
            case 257:
                return MessagingHelpers2.newColorData(-394244, -12100758);
            case 258:
                return MessagingHelpers2.newColorData(-1380880, -12890276);
            case 259:
                return MessagingHelpers2.newColorData(-16752224, -8209946);
            default:
                // This switch is reached only for ordinals the outer switch did not match, and it
                // adds 298, 300, 302, 305, 307, 309, 315 and 316. A label placed here for an
                // ordinal the outer switch already lists would never run.
                switch (ordinalOf) {
                    case 298:
                    case 307:
                        return MessagingHelpers2.newColorData(-14141117, -14141117);
                    case 300:
                        return MessagingHelpers2.newColorData(-12081670, -12081670);
                    case 302:
                        return MessagingHelpers2.newColorData(-14931149, -2169879);
                    case 305:
                        return MessagingHelpers2.newColorData(-8022620, -5786689);
                    case 309:
                        return MessagingHelpers2.newColorData(-15787746, -15787746);
                    case 315:
                        return new ColorData(null, null, 1728053247, 1728053247);
                    case 316:
                        return MessagingHelpers2.newColorData(-5285376, -9166);
                    default:
                        return BaseColorScheme.DEFAULT.getColorData(themeColors);
                }
        }
    }

    @Override
    public boolean isCompact(Integer num) {
        // Unlike the other methods, this one reads the token with BoxedInts.unbox and a second
        // argument of 0, not with CommonHelpers.requireIntValue. Token 0 is the only one forced to
        // true, and 4, 5 and 9 are forced to false. Any other token, such as 3, is decided by the
        // base scheme.
        int value = BoxedInts.unbox(num, 0);
        if (value == 0) {
            return true;
        }
        if (value == 4 || value == 5 || value == 9) {
            return false;
        }
        return BaseColorScheme.DEFAULT.isCompact(num);
    }

    @Override
    public float getLineSpacing(Integer num) {
        // This is the same CommonHelpers call SansSerifTheme makes, so line spacing does not
        // differ between these two themes.
        return CommonHelpers.unboxIntAsFloat(num);
    }

    @Override
    public float getLetterScale(ColorValue colorValue) {
        // Only the ColorValue whose index is 5 is overridden, to 6.0f; any other index, such as 4,
        // returns the base scheme's value.
        return MessagingHelpers2.ordinalOf(colorValue) == 5 ? 6.0f : BaseColorScheme.DEFAULT.getLetterScale(colorValue);
    }

    @Override
    public TextStyle3 getTextAppearance(Integer num) {
        ColorMode colorMode;
        Integer num2;
        ColorTint2 colorTint2;
        float f;
        float f2;
        // Several groups come in pairs that differ only in ColorMode. 0/4 and 1/5 are REGULAR and
        // BOLD at 1.04f, 15.0f and -0.02f. 2/22/24/30/31 and 3/23/25/32 are MEDIUM and BOLD at
        // 0.96f, 16.0f and -0.1f. 26/33 and 27/34 are MEDIUM and BOLD at 1.04f, 15.0f and -0.06f.
        // Change both members of a pair together to keep them aligned.
        switch (CommonHelpers.requireIntValue(num)) {
            case 0:
            case 4:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_REGULAR;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.04f);
                f = 15.0f;
                f2 = -0.02f;
                break;
            case 1:
            case 5:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_BOLD;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.04f);
                f = 15.0f;
                f2 = -0.02f;
                break;
            case 2:
            case 22:
            case 24:
            case 30:
            case 31:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_MEDIUM;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(0.96f);
                f = 16.0f;
                f2 = -0.1f;
                break;
            case 3:
            case 23:
            case 25:
            case 32:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_BOLD;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(0.96f);
                f = 16.0f;
                f2 = -0.1f;
                break;
            case 6:
            case 28:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_REGULAR;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.1f);
                // Unlike the pairs above, 6/28 and 7/29 differ in the value passed to
                // newFloatHolder as well as in ColorMode: 1.1f against 1.06f.
                f = 13.0f;
                f2 = -0.04f;
                break;
            case 7:
            case 29:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_BOLD;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.06f);
                f = 13.0f;
                f2 = -0.04f;
                break;
            case 8:
                // Token 8 is the only one in this method using LazyMode.DISPLAY. It combines
                // 1.0001f with 48.0f and the largest last value, 0.9f.
                colorMode = ColorMode.OPTIMISTIC_VF_APP_LITE;
                num2 = LazyMode.DISPLAY;
                colorTint2 = CommonHelpers.newFloatHolder(1.0001f);
                f = 48.0f;
                f2 = 0.9f;
                break;
            case 13:
            case 14:
            case 17:
                // Tokens 13, 14 and 17 take the display ColorMode with 24.0f and a positive 0.12f,
                // while 15, 16, 18 and 19 below use BOLD with 17.0f and 0.06f.
                colorMode = ColorMode.OPTIMISTIC_DISPLAY_APP;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(0.96f);
                f = 24.0f;
                f2 = 0.12f;
                break;
            case 15:
            case 16:
            case 18:
            case 19:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_BOLD;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.001f);
                f = 17.0f;
                f2 = 0.06f;
                break;
            case 20:
            case 21:
            case 35:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.27f);
                f = 11.0f;
                f2 = -0.04f;
                break;
            case 26:
            case 33:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_MEDIUM;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.04f);
                f = 15.0f;
                f2 = -0.06f;
                break;
            case 27:
            case 34:
                colorMode = ColorMode.OPTIMISTIC_TEXT_APP_BOLD;
                num2 = LazyMode.STANDARD;
                colorTint2 = CommonHelpers.newFloatHolder(1.04f);
                f = 15.0f;
                f2 = -0.06f;
                break;
            default:
                return BaseColorScheme.DEFAULT.getTextAppearance(num);
        }
        // The fourth and fifth constructor arguments come from f and f2 for each group, whereas
        // SansSerifTheme always passes 14.0f as the fourth.
        return new TextStyle3(colorTint2, num2, colorMode, f, f2);
    }

    /**
     * Both constructors are empty, and INSTANCE is made through this one. Any instance behaves the
     * same, because the class has no other fields.
     */
    public OptimisticTheme(int i) {}
}
