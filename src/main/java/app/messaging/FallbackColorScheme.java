/*
 * Supplies a fixed colour scheme: fixed tables of stroke styles, colour pairs and text styles
 * keyed by an integer or a ColorToken key. Any key missing from these tables is passed on,
 * unchanged, to ValueConverterRegistry.DEFAULT, so that scheme decides every case not listed here.
 * Shadow, count, scale and ratio lookups have no table of their own and go straight to MailboxUtil
 * helpers. The class keeps no fields, so every method depends only on its argument, and the shared
 * INSTANCE can be used from any caller without setup or call order.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

final public class FallbackColorScheme implements ColorScheme {

    /**
     * Shared instance built through the int constructor. The constructor ignores its argument and
     * the class has no fields, so this object behaves exactly like any other instance.
     */
    public final static FallbackColorScheme INSTANCE = new FallbackColorScheme(0);

    public FallbackColorScheme() {}

    /**
     * The int parameter is ignored and nothing is stored.
     */
    public FallbackColorScheme(int i) {}

    @Override
    public ColorPair getShadow(Integer value) {
  // Shadows have no table in this scheme; the result is whatever MailboxUtil.lookupEnumByInt gives
  // for the value.
  return MailboxUtil.lookupEnumByInt(value);
}

    @Override
    public int getCount(Integer value) {
  // The count is just the boxed value, unwrapped by CommonHelpers.unboxIntChecked.
  return CommonHelpers.unboxIntChecked(value);
}

    @Override
    public boolean isEnabled(Integer value) {
  // Only the value 7 is forced to true here. Any other value is checked by the default registry
  // scheme, which receives the original boxed value. For example, 7 returns true without asking
  // the registry, while 3 returns whatever DEFAULT.isEnabled(3) gives.
  return CommonHelpers.requireIntValue(value) != 7 ? ValueConverterRegistry.DEFAULT.isEnabled(value) : true;
    }

    @Override
    public float getScale(Integer value) {
  // The scale is the integer value itself, converted to a float by MailboxUtil.
  return CommonHelpers.unboxIntAsFloat(value);
}

    @Override
    public float getRatio(RatioKey value) {
  // The ratio is the float unwrapped from the RatioKey by MailboxUtil; nothing in this scheme
  // changes it.
  return MailboxUtil.unboxFloatChecked(value);
}

    @Override
    public BorderStyle getStrokeStyle(Integer value) {
        // Only two values get their own stroke here: 0 gives a PRIMARY border of width 1f and 15
        // gives a SECONDARY border of width 2f. Each call builds a new BorderStyle. Every other
        // value leaves the switch through the default break.
        switch (ViewHelpers4.requireIntValue(value, 0)) {
            case 0: return new BorderStyle(ColorToken.PRIMARY, 1f);
            case 15: return new BorderStyle(ColorToken.SECONDARY, 2f);
            default: break;
        }
        // Values without a stroke of their own are looked up in the default registry scheme, using
        // the original boxed value.
        ColorScheme theme = ValueConverterRegistry.DEFAULT;
          return theme.getStrokeStyle(value);
    }

    @Override
    public ColorData getColorData(ColorToken key) {
        // The case labels are the integers that MessagingHelpers2.ordinalOf gives for each
        // ColorToken key. Each label stays tied to the intended colour only while that mapping
        // from key to integer stays the same. Labels that share one return line share one colour
        // pair, so changing that line changes every key in the group.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 0: case 93: case 97: case 155: case 163: case 167: case 178: case 182: case 186: case 193: case 200: case 214: case 219: case 246: case 302:
                // Both arguments go to newColorData in a fixed order, and that order matters. The
                // group at the ordinal-8 line uses these same two values the other way round,
                // (-789259, -15658734), and so resolves to a different pair.
                return MessagingHelpers2.newColorData(-15658734, -789259);
            case 1: return MessagingHelpers2.newColorData(2131824914, 1727263989);
            case 4: case 69: case 130: return MessagingHelpers2.newColorData(420548882, 436207615);
            case 5: case 115: case 125: return MessagingHelpers2.newColorData(-12368312, -2039068);
            case 6: return MessagingHelpers2.newColorData(-789259, -13092035);
            case 7: case 26: case 71: case 96: case 139: case 245: return MessagingHelpers2.newColorData(-2039068, -11842225);
            case 8: case 20: case 57: case 118: case 156: case 157: case 266: case 303: case 304: return MessagingHelpers2.newColorData(-789259, -15658734);
            case 9: case 185: return MessagingHelpers2.newColorData(-1, -15658734);
            // Some entries skip newColorData and build ColorData directly: two null leading
            // arguments, then the same int twice. Every key of this kind gets one value used in
            // both slots. The same form is used for ordinals 27, 31, 32, 33, 35 and the rest.
            case 10: case 30: return new ColorData(null, null, -1306583264, -1306583264);
            case 11: return MessagingHelpers2.newColorData(-332892, -10801403);
            case 12: return MessagingHelpers2.newColorData(-4868165, -11381674);
            case 13: return MessagingHelpers2.newColorData(-72474, -9234918);
            case 14: return MessagingHelpers2.newColorData(-2364161, -15059585);
            case 15: return MessagingHelpers2.newColorData(-1447189, -13092035);
            case 16: return MessagingHelpers2.newColorData(-5000962, -12768638);
            case 17: return MessagingHelpers2.newColorData(-2428716, -15383775);
            // This is another swapped pair next to a similar group. The ordinal-9 group gives (-1,
            // -15658734), while this group gives (-15658734, -1).
            case 19: case 34: case 37: case 43: case 149: case 153: case 215: case 220: return MessagingHelpers2.newColorData(-15658734, -1);
            case 21: case 172: case 240: case 242: case 249: case 253: case 273: case 290: case 306: return MessagingHelpers2.newColorData(-16760612, -16743685);
            case 22: case 180: case 191: case 230: case 231: case 232: case 259: return MessagingHelpers2.newColorData(-16760612, -10967041);
            case 23: return MessagingHelpers2.newColorData(2130723036, 2136516607);
            case 24: case 120: return MessagingHelpers2.newColorData(-9934226, -5460046);
            case 27: case 142: case 235: return new ColorData(null, null, -3025963, -3025963);
            case 28: return MessagingHelpers2.newColorData(-1292634891, -1306583264);
            case 29: return MessagingHelpers2.newColorData(-1292634891, 1713315616);
            case 31: return new ColorData(null, null, 1713315616, 1713315616);
            case 32: return new ColorData(null, null, -1292634891, -1292634891);
            case 33: return new ColorData(null, null, 268435455, 268435455);
            case 35: case 38: case 44: return new ColorData(null, null, -1, -1);
            case 36: case 39: case 45: case 150: case 154: case 164: case 168: case 213: case 309: return new ColorData(null, null, -15658734, -15658734);
            case 40: case 179: case 183: case 194: case 201: return MessagingHelpers2.newColorData(638652690, 653522165);
            case 41: case 196: case 198: case 202: return new ColorData(null, null, 653522165, 653522165);
            case 42: case 199: return new ColorData(null, null, 638652690, 638652690);
            case 46: case 63: case 208: case 210: case 265: case 275: return MessagingHelpers2.newColorData(-789259, -14145237);
            case 47: case 48: case 222: return MessagingHelpers2.newColorData(-14145237, -4868165);
            case 49: return MessagingHelpers2.newColorData(-3854, -12117220);
            case 52: return MessagingHelpers2.newColorData(-1247745, -15128755);
            case 53: case 54: case 205: return MessagingHelpers2.newColorData(-16760612, -8471297);
            case 55: case 146: return MessagingHelpers2.newColorData(-1, -13487051);
            case 56: return MessagingHelpers2.newColorData(-13487051, -789259);
            case 58: case 64: case 248: return MessagingHelpers2.newColorData(-1, -14737632);
            case 59: return MessagingHelpers2.newColorData(-3283457, -14793557);
            case 60: return MessagingHelpers2.newColorData(-3740483, -15967964);
            case 62: return MessagingHelpers2.newColorData(-4723484, -16231074);
            case 65: case 209: case 223: case 260: return MessagingHelpers2.newColorData(872415231, 857677600);
            case 67: return MessagingHelpers2.newColorData(-14145237, -3025963);
            case 70: return MessagingHelpers2.newColorData(-2039068, -11381674);
            case 72: return new ColorData(null, null, -6566913, -6566913);
            case 73: return new ColorData(null, null, -9522177, -9522177);
            case 79: return new ColorData(null, null, -23985, -23985);
            case 91: return new ColorData(null, null, -602291, -602291);
            case 94: case 95: case 241: case 243: return MessagingHelpers2.newColorData(-6183768, -9934226);
            case 99: case 244: case 247: case 255: return MessagingHelpers2.newColorData(-7368042, -9934226);
            case 101: return new ColorData(null, null, 504434962, 504434962);
            // Ordinals 103 and 105 hold related pairs with the second values differing, (-2039068,
            // -12368312) and (-11381674, -2039068), so check both when editing either.
            case 103: return MessagingHelpers2.newColorData(-2039068, -12368312);
            case 105: return MessagingHelpers2.newColorData(-11381674, -2039068);
            case 106: case 112: return MessagingHelpers2.newColorData(-13092035, -3881271);
            // Ordinals 107 to 111 form a run of five separate pairs with values that fall step by
            // step. Each step is its own entry, so none of them is derived from the others.
            case 107: return MessagingHelpers2.newColorData(1068281778, 436207615);
            case 108: return MessagingHelpers2.newColorData(866955186, 352321535);
            case 109: return MessagingHelpers2.newColorData(648851378, 268435455);
            case 110: return MessagingHelpers2.newColorData(430747570, 184549375);
            case 111: return MessagingHelpers2.newColorData(212643762, 100663295);
            case 113: case 134: return MessagingHelpers2.newColorData(1929379839, 1913721106);
            case 121: return MessagingHelpers2.newColorData(420548882, 435418357);
            case 122: return MessagingHelpers2.newColorData(1276186898, 1291845631);
            case 126: return MessagingHelpers2.newColorData(-2364161, -13092035);
            case 127: return MessagingHelpers2.newColorData(-16760612, -1);
            case 131: return MessagingHelpers2.newColorData(638652690, 872415231);
            case 137: return new ColorData(null, null, 672207122, 672207122);
            case 138: case 140: case 233: case 234: return MessagingHelpers2.newColorData(-9934226, -6183768);
            case 141: return MessagingHelpers2.newColorData(2131824914, 1291845631);
            case 143: return MessagingHelpers2.newColorData(-1, -14145237);
            case 145: return MessagingHelpers2.newColorData(-16760612, -16751392);
            case 148: case 152: case 195: case 197: case 216: case 221: return new ColorData(null, null, -789259, -789259);
            case 161: return MessagingHelpers2.newColorData(1276186898, 1291056373);
            case 162: return MessagingHelpers2.newColorData(-1510738699, -15658734);
            case 170: return MessagingHelpers2.newColorData(-1, 856756498);
            case 171: case 177: case 276: return MessagingHelpers2.newColorData(-2039068, -14145237);
            case 175: return new ColorData(null, null, -13658881, -13658881);
            case 176: return MessagingHelpers2.newColorData(-3025963, -12368312);
            case 181: case 192: return MessagingHelpers2.newColorData(637550812, 643344383);
            case 187: return MessagingHelpers2.newColorData(-3025963, -9934226);
            case 206: return MessagingHelpers2.newColorData(637550812, 645840127);
            case 211: return MessagingHelpers2.newColorData(-1447189, -13487051);
            case 212: return MessagingHelpers2.newColorData(-1447189, -14737632);
            case 218: case 227: case 229: return MessagingHelpers2.newColorData(-3025963, -11381674);
            case 228: return MessagingHelpers2.newColorData(2144457685, 2136101974);
            case 238: return MessagingHelpers2.newColorData(428839574, 865047190);
            case 252: return new ColorData(null, null, -5056513, -5056513);
            case 254: return MessagingHelpers2.newColorData(-1447189, -9341833);
            case 258: return new ColorData(null, null, -1447189, -1447189);
            case 261: case 262: return MessagingHelpers2.newColorData(-16760612, -13658881);
            case 264: return MessagingHelpers2.newColorData(-1247745, -16117468);
            case 267: return MessagingHelpers2.newColorData(-1443611, -16444151);
            case 268: return MessagingHelpers2.newColorData(-3356, -14676986);
            case 269: return MessagingHelpers2.newColorData(-789506, -15593947);
            case 270: return MessagingHelpers2.newColorData(-3850, -14677231);
            case 271: return MessagingHelpers2.newColorData(-1705996, -16640999);
            case 272: return MessagingHelpers2.newColorData(-264753, -14873083);
            case 274: return MessagingHelpers2.newColorData(-3283457, -15128755);
            case 277: return MessagingHelpers2.newColorData(-3740483, -15716583);
            case 278: return MessagingHelpers2.newColorData(-9287, -12182258);
            case 279: return MessagingHelpers2.newColorData(-2105345, -14080952);
            case 280: return MessagingHelpers2.newColorData(-206363, -12117469);
            case 281: return MessagingHelpers2.newColorData(-4723484, -16110284);
            case 282: return MessagingHelpers2.newColorData(-531841, -12443643);
            case 283: case 291: return MessagingHelpers2.newColorData(-10723743, -8289145);
            case 298: case 299: case 307: return new ColorData(null, null, -13487051, -13487051);
            case 300: return new ColorData(null, null, -10967041, -10967041);
            case 305: return MessagingHelpers2.newColorData(-7368042, -8289145);
            case 311: return MessagingHelpers2.newColorData(-14145237, -1447189);
            // Any ordinal not listed above, for example 2, 3, 18 or 25, resolves through the
            // default registry scheme with the original key.
            default: return ValueConverterRegistry.DEFAULT.getColorData(key);
        }
    }

    @Override
    public TextStyle3 getTypography(Integer value) {
        // Only size is left unassigned. Every case that reaches the final return assigns all four
        // locals, and the default case returns early. This lets the compiler accept size as
        // definitely assigned, and it means newTypedValue never receives the null starting values
        // from this method.
        float size;
        ColorTint2 tint = null;
        ColorMode mode = null;
        Integer tier = null;

        // Every listed value uses ColorMode.OPTIMISTIC_AI. The tint factor depends only on the
        // size: 11f pairs with 1.15945302765, 13f with 1.10371022582, 15f with 1.06283201161, 17f
        // with 1.03157218821, 27f with 0.97426265287, 34f with 0.96123773993, 43f with
        // 0.9268883466 and 54f with 0.91521644592. If you change a case's size, give it the
        // matching factor to keep this pairing. The tier is the only other field that varies.
        switch (CommonHelpers.requireIntValue(value)) {
            case 22: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 17f; break;
            case 23: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 17f; break;
            case 30: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 17f; break;
            case 31: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 17f; break;
            case 32: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 17f; break;
            // For example, value 12 gives a tint holder of 0.96123773993, tier LazyMode.DEFAULT
            // and size 34f. These are passed to newTypedValue in the order tint, tier, mode, size.
            case 12: tint = CommonHelpers.newFloatHolder(0.96123773993f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 34f; break;
            // Values 20 and 21 share the size and factor for 11f but differ in tier, SMALL against
            // LARGE. Cases that share a size are told apart only by their tier.
            case 21: tint = CommonHelpers.newFloatHolder(1.15945302765f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 11f; break;
            case 20: tint = CommonHelpers.newFloatHolder(1.15945302765f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 11f; break;
            case 6: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 13f; break;
            case 28: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 13f; break;
            case 29: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 13f; break;
            case 16: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 13f; break;
            case 7: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 13f; break;
            case 4: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 15f; break;
            case 0: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 15f; break;
            case 2: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 17f; break;
            case 5: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 15f; break;
            case 1: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 15f; break;
            case 19: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 15f; break;
            case 3: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 17f; break;
            case 15: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 17f; break;
            case 18: tint = CommonHelpers.newFloatHolder(1.03157218821f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 17f; break;
            case 25: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 15f; break;
            case 34: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 15f; break;
            case 26: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 13f; break;
            case 35: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 13f; break;
            case 33: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 15f; break;
            case 24: tint = CommonHelpers.newFloatHolder(1.06283201161f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.SMALL; size = 15f; break;
            // Values 9, 13, 14 and 17 all use size 27f. Only 9 has tier DEFAULT; the other three
            // are EAGER.
            case 9: tint = CommonHelpers.newFloatHolder(0.97426265287f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 27f; break;
            case 17: tint = CommonHelpers.newFloatHolder(0.97426265287f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 27f; break;
            case 13: tint = CommonHelpers.newFloatHolder(0.97426265287f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 27f; break;
            case 14: tint = CommonHelpers.newFloatHolder(0.97426265287f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.EAGER; size = 27f; break;
            // Values 8 and 10 are identical entries, both 54f with tier DEFAULT.
            case 10: tint = CommonHelpers.newFloatHolder(0.91521644592f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 54f; break;
            case 8: tint = CommonHelpers.newFloatHolder(0.91521644592f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 54f; break;
            case 11: tint = CommonHelpers.newFloatHolder(0.9268883466f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.DEFAULT; size = 43f; break;
            case 27: tint = CommonHelpers.newFloatHolder(1.10371022582f); mode = ColorMode.OPTIMISTIC_AI; tier = LazyMode.LARGE; size = 13f; break;
            // Values with no case here, such as 36 or any negative value, are resolved entirely by
            // the default registry scheme, which receives the original boxed value.
            default: return ValueConverterRegistry.DEFAULT.getTypography(value);
        };

        // The arguments are passed in a different order from the one in which the locals are set:
        // tint, tier, mode, then size.
        return MessagingHelpers2.newTypedValue(tint, tier, mode, size);
    }
}
