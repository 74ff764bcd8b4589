/*
 * Supplies a ColorScheme whose only logic of its own is a large color table. Every other lookup,
 * and any color ordinal the table lacks, goes to ThemeTokenMapper2.INSTANCE. getColors switches on
 * the index MessagingHelpers2.ordinalOf returns for the ColorToken argument. Most cases set a
 * pair a, b and meet at the final MessagingHelpers2.newColorData(a, b), while single-value cases
 * return new ColorData(null, null, a, a) from inside the case. Many ordinals share one case, so
 * changing a grouped case changes every ordinal in it. No state is held, so all instances behave
 * the same.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThreadBackgroundPalette implements ColorScheme {
    /**
     * Built through the int constructor, whose argument is never read.
     */
    public static final ThreadBackgroundPalette INSTANCE = new ThreadBackgroundPalette(0);

    public ThreadBackgroundPalette() {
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

    /**
     * When adding or editing a case, keep the two exits apart. A case ending in break must assign
     * both a and b, because the shared return reads both and Java rejects it otherwise. A case
     * that returns ColorData directly assigns only a and never touches b.
     */
    @Override
    public ColorData getColors(ColorToken t) {
        int a, b;
        switch (MessagingHelpers2.ordinalOf(t)) {
            // Fifteen ordinals share this pair. Ordinal 8's group uses the same two values in the
            // opposite order, a = -789259 and b = -15658734.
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
                a = -15658734;
                b = -789259;
                break;
            case 1:
                a = 2131824914;
                b = 1727263989;
                break;
            case 4:
            case 69:
            case 130:
                a = 420548882;
                b = 436207615;
                break;
            // Ordinal 103 holds this pair reversed, (-2039068, -12368312), just as 70 and 105 hold
            // each other's values reversed.
            case 5:
            case 115:
            case 125:
                a = -12368312;
                b = -2039068;
                break;
            case 6:
                a = -789259;
                b = -13092035;
                break;
            case 7:
            case 26:
            case 71:
            case 96:
            case 139:
            case 245:
                a = -2039068;
                b = -11842225;
                break;
            // Nine ordinals share the reverse of the ordinal 0 group's pair. Moving an ordinal
            // between these two groups swaps its a and b.
            case 8:
            case 20:
            case 57:
            case 118:
            case 156:
            case 157:
            case 266:
            case 303:
            case 304:
                a = -789259;
                b = -15658734;
                break;
            case 9:
            case 185:
                a = 0xFFFFFFFF;
                b = -15658734;
                break;
            // Ordinals 10 and 30 take the direct form, ColorData(null, null, -1306583264,
            // -1306583264), and newColorData is not called.
            case 10:
            case 30:
                a = -1306583264;
                return new ColorData(null, null, a, a);
            case 11:
                a = -332892;
                b = -10801403;
                break;
            case 12:
                a = -4868165;
                b = -11381674;
                break;
            case 13:
                a = -72474;
                b = -9234918;
                break;
            case 14:
                a = -2364161;
                b = -15452546;
                break;
            case 15:
                a = -1447189;
                b = -13092035;
                break;
            case 16:
                a = -5000962;
                b = -12768638;
                break;
            case 17:
                a = -2428716;
                b = -15383775;
                break;
            case 19:
            case 34:
            case 37:
            case 43:
            case 149:
            case 153:
            case 215:
            case 220:
                a = -15658734;
                b = 0xFFFFFFFF;
                break;
            case 24:
            case 120:
            case 261:
                a = -9934226;
                b = -5460046;
                break;
            case 27:
            case 142:
            case 235:
                a = -3025963;
                return new ColorData(null, null, a, a);
            // Ordinals 28 through 32 reuse three values. 28 and 29 share a = -1292634891, and 32
            // returns that value alone. 31 returns 29's b alone, and 10/30 above return 28's b
            // alone.
            case 28:
                a = -1292634891;
                b = -1306583264;
                break;
            case 29:
                a = -1292634891;
                b = 1713315616;
                break;
            case 31:
                a = 1713315616;
                return new ColorData(null, null, a, a);
            case 32:
                a = -1292634891;
                return new ColorData(null, null, a, a);
            case 36:
            case 39:
            case 45:
            case 150:
            case 154:
            case 164:
            case 168:
            case 213:
            case 309:
                a = -15658734;
                return new ColorData(null, null, a, a);
            // Same pattern as 28 to 32. The 41/196/202 case returns this pair's b alone, and
            // 42/199 returns its a alone.
            case 40:
            case 183:
            case 201:
                a = 638652690;
                b = 653522165;
                break;
            case 41:
            case 196:
            case 202:
                a = 653522165;
                return new ColorData(null, null, a, a);
            case 42:
            case 199:
                a = 638652690;
                return new ColorData(null, null, a, a);
            case 46:
            case 63:
            case 208:
            case 210:
            case 265:
            case 275:
                a = -789259;
                b = -14145237;
                break;
            case 47:
            case 48:
            case 222:
                a = -14145237;
                b = -4868165;
                break;
            case 49:
                a = -3854;
                b = -12117220;
                break;
            case 52:
                a = -1247745;
                b = -15194039;
                break;
            // The value -13487051 recurs: it is b here, a for ordinal 56 and 211's b, and the
            // direct value for 298/299/307.
            case 55:
            case 146:
                a = 0xFFFFFFFF;
                b = -13487051;
                break;
            case 56:
                a = -13487051;
                b = -789259;
                break;
            case 58:
            case 64:
            case 248:
                a = 0xFFFFFFFF;
                b = -14737632;
                break;
            case 59:
                a = -3414529;
                b = -16694347;
                break;
            case 60:
                a = -3740483;
                b = -15967964;
                break;
            case 62:
                a = -4723484;
                b = -16231074;
                break;
            case 65:
            case 209:
            case 223:
            case 260:
                a = 872415231;
                b = 857677600;
                break;
            case 67:
                a = -14145237;
                b = -3025963;
                break;
            case 70:
                a = -2039068;
                b = -11381674;
                break;
            case 79:
                a = -23985;
                return new ColorData(null, null, a, a);
            case 91:
                a = -602291;
                return new ColorData(null, null, a, a);
            // Ordinals 138/140/233/234/262 hold this pair reversed, (-9934226, -6183768). Ordinals
            // 99/244/247/255 keep the same b with a different a.
            case 94:
            case 95:
            case 241:
            case 243:
                a = -6183768;
                b = -9934226;
                break;
            case 99:
            case 244:
            case 247:
            case 255:
                a = -7368042;
                b = -9934226;
                break;
            case 101:
                a = 504434962;
                return new ColorData(null, null, a, a);
            case 103:
                a = -2039068;
                b = -12368312;
                break;
            case 105:
                a = -11381674;
                b = -2039068;
                break;
            case 106:
            case 112:
                a = -13092035;
                b = -3881271;
                break;
            // Ordinals 107 to 111 form a run in which both values shrink each step. b falls by
            // exactly 83886080 each time, from 436207615 down to 100663295.
            case 107:
                a = 1068281778;
                b = 436207615;
                break;
            case 108:
                a = 866955186;
                b = 352321535;
                break;
            case 109:
                a = 648851378;
                b = 268435455;
                break;
            case 110:
                a = 430747570;
                b = 184549375;
                break;
            case 111:
                a = 212643762;
                b = 100663295;
                break;
            // Labels need not be adjacent to share a case. 113 and 134 share one, and the order of
            // labels in the switch does not affect which case an ordinal selects.
            case 113:
            case 134:
                a = 1929379839;
                b = 1913721106;
                break;
            case 121:
                a = 420548882;
                b = 435418357;
                break;
            case 122:
                a = 1276186898;
                b = 1291845631;
                break;
            case 126:
                a = -2364161;
                b = -13092035;
                break;
            case 131:
                a = 638652690;
                b = 872415231;
                break;
            case 137:
                a = 672207122;
                return new ColorData(null, null, a, a);
            case 138:
            case 140:
            case 233:
            case 234:
            case 262:
                a = -9934226;
                b = -6183768;
                break;
            case 141:
                a = 2131824914;
                b = 1291845631;
                break;
            case 143:
                a = 0xFFFFFFFF;
                b = -14145237;
                break;
            // These five ordinals return -789259 as both ColorData values. Ordinal 197's pair also
            // starts with -789259 but goes through newColorData with a different b.
            case 148:
            case 152:
            case 195:
            case 216:
            case 221:
                a = -789259;
                return new ColorData(null, null, a, a);
            case 161:
                a = 1276186898;
                b = 1291056373;
                break;
            case 162:
                a = -1510738699;
                b = -15658734;
                break;
            case 170:
                a = 0xFFFFFFFF;
                b = 856756498;
                break;
            case 171:
            case 177:
            case 276:
                a = -2039068;
                b = -14145237;
                break;
            case 176:
            case 179:
            case 192:
            case 194:
                a = -3025963;
                b = -12368312;
                break;
            case 187:
                a = -3025963;
                b = -9934226;
                break;
            case 190:
            case 204:
                a = -10021;
                b = -9234918;
                break;
            case 197:
                a = -789259;
                b = -90714;
                break;
            case 198:
                a = -5634274;
                b = -14611701;
                break;
            case 206:
                a = -3414529;
                b = -15452546;
                break;
            case 211:
                a = -1447189;
                b = -13487051;
                break;
            case 212:
                a = -1447189;
                b = -14737632;
                break;
            case 218:
            case 227:
            case 229:
                a = -3025963;
                b = -11381674;
                break;
            case 228:
                a = 2144457685;
                b = 2136101974;
                break;
            case 238:
                a = 428839574;
                b = 865047190;
                break;
            case 254:
                a = -1447189;
                b = -9341833;
                break;
            case 258:
                a = -1447189;
                return new ColorData(null, null, a, a);
            // Ordinals 264 through 282 each have a pair of their own, apart from gaps such as 273
            // that fall to the default. Only 283 and 291 share one.
            case 264:
                a = -1247745;
                b = -16248541;
                break;
            case 267:
                a = -1443611;
                b = -16444151;
                break;
            case 268:
                a = -3356;
                b = -14676986;
                break;
            case 269:
                a = -789506;
                b = -15593947;
                break;
            case 270:
                a = -3850;
                b = -14677231;
                break;
            case 271:
                a = -1705996;
                b = -16640999;
                break;
            case 272:
                a = -264753;
                b = -14873083;
                break;
            case 274:
                a = -3414529;
                b = -15194039;
                break;
            case 277:
                a = -3740483;
                b = -15716583;
                break;
            case 278:
                a = -9287;
                b = -12182258;
                break;
            case 279:
                a = -2105345;
                b = -14080952;
                break;
            case 280:
                a = -206363;
                b = -12117469;
                break;
            case 281:
                a = -4723484;
                b = -16110284;
                break;
            case 282:
                a = -531841;
                b = -12443643;
                break;
            case 283:
            case 291:
                a = -10723743;
                b = -8289145;
                break;
            // Three ordinals return -13487051 directly. The same number as a pair value in 55/146
            // or 56 goes through newColorData instead.
            case 298:
            case 299:
            case 307:
                a = -13487051;
                return new ColorData(null, null, a, a);
            case 305:
                a = -7368042;
                b = -8289145;
                break;
            case 311:
                a = -14145237;
                b = -1447189;
                break;
            // Ordinals without a label, such as 2, 3, 18 or 21, get ThemeTokenMapper2's answer for
            // the same ColorToken value.
            default:
                return ThemeTokenMapper2.INSTANCE.getColors(t);
        }
        return MessagingHelpers2.newColorData(a, b);
    }

    /**
     * Spacing, hidden, weight, line-height and text-style lookups add nothing of their own. Each
     * passes Preconditions2.checkNotNull and then forwards the same argument to
     * ThemeTokenMapper2.INSTANCE.
     */
    @Override
    public int getSpacing(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getSpacing(s);
    }

    @Override
    public boolean isHidden(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.isHidden(s);
    }

    @Override
    public float getWeight(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getWeight(s);
    }

    @Override
    public float getLineHeight(ColorValue c) {
        Preconditions2.checkNotNull(c);
        return ThemeTokenMapper2.INSTANCE.getLineHeight(c);
    }

    @Override
    public TextStyle3 getTextStyle(Integer s) {
        Preconditions2.checkNotNull(s);
        return ThemeTokenMapper2.INSTANCE.getTextStyle(s);
    }

    /**
     * Empty; its int is never read.
     */
    public ThreadBackgroundPalette(int i) {
    }

}
