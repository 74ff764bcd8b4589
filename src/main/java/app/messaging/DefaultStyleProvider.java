/*
 * Fixed lookup tables that turn style keys into concrete values: start/end colors per
 * BackgroundType, a size, a spacing, border styles, integers per CornerRadiusKey and text styles
 * per TypographyKey. Each mapping method reduces its enum argument to an int through
 * MessagingHelpers2, switches on that int and builds a new result object on every call, so callers
 * never share a returned instance. Any int without a case falls to a default of null, and
 * mapToInteger and mapToGradient return null for every key, so callers must read null as "this
 * provider gives no value". The class keeps no fields, so INSTANCE and any newly constructed
 * object answer identically.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class DefaultStyleProvider implements StyleProvider {
    /**
     * Built through the int constructor, whose argument is never read, so it holds the same empty
     * state as one made with the no-argument constructor.
     */
    public static final DefaultStyleProvider INSTANCE = new DefaultStyleProvider(0);

    public DefaultStyleProvider() {
    }

    /**
     * The key is never read, so this returns null for every AnimationKey, null included.
     */
    @Override
    public Integer mapToInteger(final AnimationKey key) {
        return null;
    }

    // Colors are ARGB ints given as start/end pairs; a single color fills both ends.
    @Override
    public ColorData mapToColorData(final BackgroundType updateFlags) {
        // The switch keys on the int MessagingHelpers2 derives from the BackgroundType and its 0
        // argument. Many ints share one result through stacked labels; for example 0, 50, 127 and
        // 311 all build the same pair. Ints with no label, such as 13, 119, 152, 154, 208, 290 and
        // 291, and anything below 0 or above 318, reach the default and get null instead of a
        // color.
        int updateFlags_ordinal = MessagingHelpers2.ordinalChecked(updateFlags, 0);
        switch (updateFlags_ordinal) {
            case 0:
            case 50:
            case 127:
            case 128:
            case 156:
            case 222:
            case 271:
            case 274:
            case 277:
            case 285:
            case 311:
                // The first two ColorData arguments are null in every case of this switch. Only
                // the two ints vary from case to case. This pair is one of the most reused
                // literals: it also appears as the end color of 21, 107, 125, 175 and 278, and as
                // the start color of 36, 116, 238 and 286. A change to this color must be repeated
                // at each of those sites.
                return new ColorData(null, null, -4761856, -4761856);
            case 1:
            case 294:
                return new ColorData(null, null, -330781, 868054582);
            case 2:
            case 41:
                return new ColorData(null, null, -15596287, -204105);
            case 3:
            case 4:
            case 8:
            case 51:
            case 52:
            case 98:
            case 99:
            case 101:
            case 102:
            case 130:
            case 203:
            case 204:
            case 228:
            case 234:
            case 235:
            case 251:
            case 252:
            case 255:
            case 256:
            case 279:
            case 283:
            case 306:
            case 312:
            case 313:
                // This is the largest group, with 24 labels sharing one pair. Editing this line
                // changes all of them. To change one key alone, move its label into a case of its
                // own. The same int recurs as one end in cases such as 11, 12, 22, 26, 97, 133,
                // 134, 199, 245 and 286.
                return new ColorData(null, null, -66313, -66313);
            case 5:
            case 96:
            case 174:
            case 206:
            case 210:
                return new ColorData(null, null, -13161202, -13161202);
            case 6:
                return new ColorData(null, null, 1714892046, 1714892046);
            case 7:
            case 29:
            case 146:
            case 301:
                // Both ends are 0 here. These four ints still get a non-null ColorData, which
                // callers can tell apart from the null that unlisted ints get.
                return new ColorData(null, null, 0, 0);
            case 9:
                return new ColorData(null, null, -132885, 436141303);
            case 10:
            case 280:
            case 296:
                return new ColorData(null, null, -330781, 436141303);
            // Cases 11 and 12 hold the same two ints in swapped order. Several neighbouring pairs
            // below mirror each other in the same way, such as 54 and 55, 57 and 58, 60 and 61, 63
            // and 64, 66 and 67, 69 and 70, 72 and 73, 75 and 76, 78 and 79, 81 and 82, and 84 and
            // 85. Editing one side of such a pair leaves its mirror unchanged.
            case 11:
                return new ColorData(null, null, -15596287, -66313);
            case 12:
                return new ColorData(null, null, -66313, -15596287);
            case 14:
            case 53:
            case 202:
            case 273:
                return new ColorData(null, null, -4360650, -4360650);
            case 15:
                return new ColorData(null, null, 642140235, 218037495);
            case 16:
            case 247:
                return new ColorData(null, null, 204942606, 436141303);
            case 17:
                return new ColorData(null, null, 423046414, 218037495);
            case 18:
                return new ColorData(null, null, -204105, 218037495);
            case 19:
            case 267:
            case 270:
                return new ColorData(null, null, 423046414, 423046414);
            case 20:
                return new ColorData(null, null, -330781, -12444921);
            case 21:
                return new ColorData(null, null, -4360650, -4761856);
            case 22:
            case 298:
                return new ColorData(null, null, -66313, -12112119);
            case 23:
                return new ColorData(null, null, -132885, -12112119);
            case 24:
                return new ColorData(null, null, -12112119, -12112119);
            case 25:
            case 318:
                return new ColorData(null, null, -330781, -13495808);
            case 26:
            case 287:
                return new ColorData(null, null, -66313, -12444921);
            case 27:
            case 44:
            case 48:
            case 105:
            case 227:
            case 246:
                return new ColorData(null, null, 654245111, 654245111);
            case 28:
            case 45:
            case 248:
            case 299:
                return new ColorData(null, null, -1438175479, -1438175479);
            case 30:
            case 31:
            case 147:
            case 307:
                return new ColorData(null, null, 204942606, 423046414);
            case 32:
            case 191:
                return new ColorData(null, null, 423046414, 641150222);
            case 33:
                return new ColorData(null, null, -595750, -10539249);
            case 34:
                return new ColorData(null, null, -13523141, -13523141);
            case 35:
            case 160:
            case 163:
            case 192:
            case 196:
            case 213:
            case 214:
                // These seven labels share a pair whose two ends differ. The first int also stands
                // alone for 87, and the second is the start color of 107, 126 and 143.
                return new ColorData(null, null, -5616624, -3886721);
            case 36:
                return new ColorData(null, null, -4761856, -5004441);
            case 37:
                return new ColorData(null, null, -5154033, -621016);
            case 38:
                return new ColorData(null, null, -4308084, -36665);
            case 39:
                return new ColorData(null, null, -7835648, -3956736);
            case 40:
                return new ColorData(null, null, -16744088, -15419240);
            case 42:
                return new ColorData(null, null, -330781, -12112119);
            case 43:
                return new ColorData(null, null, -1711606813, -1724697804);
            case 46:
            case 249:
            case 309:
            case 314:
                return new ColorData(null, null, -204105, -9030123);
            case 47:
            case 297:
                return new ColorData(null, null, 436141303, 436141303);
            case 49:
                return new ColorData(null, null, -16737563, -16737563);
            case 54:
                return new ColorData(null, null, -10539249, -330781);
            case 55:
                return new ColorData(null, null, -330781, -10539249);
            case 56:
                return new ColorData(null, null, -9792746, -9792746);
            case 57:
                return new ColorData(null, null, -13483757, -1900648);
            case 58:
                return new ColorData(null, null, -1900648, -13483757);
            case 59:
                return new ColorData(null, null, -16740651, -16740651);
            case 60:
                return new ColorData(null, null, -15777955, -1575425);
            case 61:
                return new ColorData(null, null, -1575425, -15777955);
            case 62:
                return new ColorData(null, null, -381558, -381558);
            case 63:
                return new ColorData(null, null, -9040322, -3594);
            case 64:
                return new ColorData(null, null, -3594, -9040322);
            case 65:
            case 264:
                return new ColorData(null, null, -13919691, -13919691);
            case 66:
                return new ColorData(null, null, -15055845, -1836320);
            case 67:
                return new ColorData(null, null, -1836320, -15055845);
            case 68:
                return new ColorData(null, null, -3118060, -3118060);
            case 69:
                return new ColorData(null, null, -10735346, -3612);
            case 70:
                return new ColorData(null, null, -3612, -10735346);
            case 71:
                return new ColorData(null, null, -2207324, -2207324);
            case 72:
                return new ColorData(null, null, -10344631, -4359);
            case 73:
                return new ColorData(null, null, -4359, -10344631);
            case 74:
            case 90:
                // Labels that are far apart can share a result. Here 74 and 90 build the same
                // pair, as do 77 and 91 just below, and 83 and 263.
                return new ColorData(null, null, -8555265, -8555265);
            case 75:
                return new ColorData(null, null, -13159815, -658945);
            case 76:
                return new ColorData(null, null, -658945, -13159815);
            case 77:
            case 91:
                return new ColorData(null, null, -312252, -312252);
            case 78:
                return new ColorData(null, null, -9038309, -3601);
            case 79:
                return new ColorData(null, null, -3601, -9038309);
            case 80:
                return new ColorData(null, null, -16738180, -16738180);
            case 81:
                return new ColorData(null, null, -16104392, -1837071);
            case 82:
                return new ColorData(null, null, -1837071, -16104392);
            case 83:
            case 263:
                return new ColorData(null, null, -6192128, -6192128);
            case 84:
                return new ColorData(null, null, -12043508, -2399);
            case 85:
                return new ColorData(null, null, -2399, -12043508);
            case 86:
                return new ColorData(null, null, -12444921, -12444921);
            case 87:
                return new ColorData(null, null, -5616624, -5616624);
            case 88:
            case 122:
                return new ColorData(null, null, -12600506, -12600506);
            case 89:
                return new ColorData(null, null, -368198, -368198);
            case 92:
                return new ColorData(null, null, -43177, -43177);
            case 93:
                return new ColorData(null, null, -15419240, -15419240);
            case 94:
                return new ColorData(null, null, -14298266, -14298266);
            case 95:
                return new ColorData(null, null, -405760, -405760);
            case 97:
            case 100:
            case 226:
            case 289:
                return new ColorData(null, null, -13161202, -66313);
            case 103:
                return new ColorData(null, null, -204105, 436141303);
            case 104:
                return new ColorData(null, null, -5004441, -5004441);
            case 106:
            case 189:
                return new ColorData(null, null, 1496788238, 1496788238);
            case 107:
            case 110:
            case 224:
            case 281:
                return new ColorData(null, null, -3886721, -4761856);
            case 108:
            case 111:
            case 161:
            case 164:
            case 193:
            case 197:
                return new ColorData(null, null, -436273929, -436273929);
            case 109:
            case 112:
            case 144:
            case 145:
            case 194:
                return new ColorData(null, null, 2147417335, 2147417335);
            case 113:
                return new ColorData(null, null, -1716049, -5616624);
            case 114:
            case 115:
                return new ColorData(null, null, -6601707, -6601707);
            case 116:
            case 120:
            case 293:
                return new ColorData(null, null, -4761856, -4360650);
            case 117:
            case 166:
            case 275:
                return new ColorData(null, null, -132885, -12444921);
            case 118:
            case 153:
            case 173:
                return new ColorData(null, null, -2284748, -2284748);
            case 121:
                return new ColorData(null, null, -330781, -330781);
            case 123:
            case 172:
                return new ColorData(null, null, 1291779319, 1291779319);
            case 124:
                return new ColorData(null, null, -10539249, -1716049);
            case 125:
            case 282:
                return new ColorData(null, null, -5991864, -4761856);
            case 126:
                return new ColorData(null, null, -3886721, -15596287);
            case 129:
                return new ColorData(null, null, -5004441, -14808317);
            case 131:
                return new ColorData(null, null, -6473869, -6473869);
            case 132:
                return new ColorData(null, null, -1932471337, -1945630711);
            case 133:
                return new ColorData(null, null, -5596585, -66313);
            case 134:
            case 303:
            case 304:
                return new ColorData(null, null, -5616624, -66313);
            case 135:
                // Cases 135 through 139 each build a distinct pair with different ends. None
                // shares a label, so each can be edited on its own.
                return new ColorData(null, null, 732580880, 872348919);
            case 136:
                return new ColorData(null, null, 598363152, 687799543);
            case 137:
                return new ColorData(null, null, 480922640, 570359031);
            case 138:
                return new ColorData(null, null, 296373264, 385809655);
            case 139:
                return new ColorData(null, null, 178932752, 218037495);
            case 140:
            case 186:
                return new ColorData(null, null, -1711342345, -1723720953);
            case 141:
                return new ColorData(null, null, 652595375, 652595375);
            case 142:
            case 169:
                return new ColorData(null, null, -330781, 431846966);
            case 143:
                return new ColorData(null, null, -3886721, -4360650);
            case 148:
                return new ColorData(null, null, -852752, -15389932);
            case 149:
                return new ColorData(null, null, -14787039, -7280758);
            case 150:
            case 151:
            case 216:
            case 217:
            case 219:
            case 220:
            case 230:
            case 258:
                return new ColorData(null, null, -132885, -132885);
            case 155:
            case 292:
                return new ColorData(null, null, 856188671, 1925019190);
            case 157:
                return new ColorData(null, null, 642140235, 654245111);
            case 158:
                return new ColorData(null, null, -5991864, -5991864);
            case 159:
                return new ColorData(null, null, 1500919317, 1291779319);
            case 162:
            case 165:
            case 198:
                return new ColorData(null, null, -855704329, -855704329);
            case 167:
                return new ColorData(null, null, -3918420, -1213231);
            case 168:
                return new ColorData(null, null, -7202, 867768360);
            case 170:
                return new ColorData(null, null, 204942606, 204942606);
            case 171:
                return new ColorData(null, null, 642140235, 872348919);
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 184:
            case 185:
                // Ints 175 through 185 all share this pair except 183. That one has its own
                // single-color case just below, so a new label added in this range must be placed
                // with care.
                return new ColorData(null, null, -7914473, -4761856);
            case 183:
                return new ColorData(null, null, -16734841, -16734841);
            case 187:
                return new ColorData(null, null, -868799218, -868799218);
            case 188:
                return new ColorData(null, null, 859254030, 859254030);
            case 190:
                return new ColorData(null, null, 1714892046, -1724437234);
            case 195:
                return new ColorData(null, null, -5596585, -5596585);
            case 199:
                return new ColorData(null, null, -66313, -10539249);
            case 200:
                return new ColorData(null, null, -11306881, -10309698);
            case 201:
                return new ColorData(null, null, -852752, -15589616);
            case 205:
            case 209:
                return new ColorData(null, null, -204105, -204105);
            case 207:
            case 211:
                return new ColorData(null, null, -15596287, -15596287);
            case 212:
                return new ColorData(null, null, -595750, 868054582);
            case 215:
            case 218:
            case 288:
                return new ColorData(null, null, -10539249, -204105);
            case 221:
                return new ColorData(null, null, 856188671, 856188671);
            case 223:
                return new ColorData(null, null, 868528511, 867653376);
            case 225:
                return new ColorData(null, null, 859254030, 872348919);
            case 229:
                return new ColorData(null, null, 872348919, 872348919);
            case 231:
                return new ColorData(null, null, 869576448, 869576448);
            case 232:
                return new ColorData(null, null, -2838784, -2838784);
            case 233:
                return new ColorData(null, null, -2066918, -26046);
            case 236:
            case 239:
                return new ColorData(null, null, -2284748, -43177);
            case 237:
            case 240:
            case 241:
            case 242:
                return new ColorData(null, null, -7835648, -405760);
            case 238:
                return new ColorData(null, null, -4761856, -5991864);
            case 243:
            case 244:
                return new ColorData(null, null, -204105, -13495808);
            case 245:
                return new ColorData(null, null, -66313, -9030123);
            case 250:
            case 254:
                return new ColorData(null, null, -10539249, -3886721);
            case 253:
                return new ColorData(null, null, 204942606, 872348919);
            case 257:
            case 260:
                return new ColorData(null, null, -5991864, -4360650);
            case 259:
            case 262:
                return new ColorData(null, null, -855770901, -855770901);
            case 261:
                return new ColorData(null, null, -436340501, -436340501);
            case 265:
                return new ColorData(null, null, 641150222, 641150222);
            case 266:
                return new ColorData(null, null, 423046414, 1278684430);
            case 268:
                return new ColorData(null, null, -1640551154, -1640551154);
            case 269:
                return new ColorData(null, null, 674704654, 674704654);
            case 272:
                return new ColorData(null, null, -1716049, 872348919);
            case 276:
                return new ColorData(null, null, -5991864, -1716049);
            case 278:
                return new ColorData(null, null, -9030123, -4761856);
            case 284:
                return new ColorData(null, null, 423046414, 436141303);
            case 286:
                return new ColorData(null, null, -4761856, -66313);
            case 295:
                return new ColorData(null, null, -5616624, -5991864);
            case 300:
                return new ColorData(null, null, -1716049, -6601707);
            case 302:
                return new ColorData(null, null, -330781, -4360650);
            case 305:
                return new ColorData(null, null, -868799218, -855704329);
            case 308:
                return new ColorData(null, null, -204105, -15596287);
            case 310:
                return new ColorData(null, null, -9030123, -9030123);
            case 315:
                return new ColorData(null, null, -5271808, -5271808);
            case 316:
                return new ColorData(null, null, -1716049, -14808317);
            case 317:
                return new ColorData(null, null, -855704329, -868799218);
            // Any int not listed above lands here, including ints that lie between listed ones.
            default:
                return null;
        }
    }

    /**
     * Returns a boxed Float. Unboxing the result into a primitive float throws
     * NullPointerException for every key except the one that matches.
     */
    @Override
    public Float mapToFloat(final SizeKey updateFlags) {
        // Uses ordinalOf rather than ordinalChecked with a 0 argument. mapToFloatRange and
        // mapToRange do the same.
        int updateFlags_int = MessagingHelpers2.ordinalOf(updateFlags);
        // Only int 65 maps to a value, 100f. Every other SizeKey gives null.
        switch (updateFlags_int) {
            case 65:
                return 100f;
            default:
                return null;
        }
    }

    @Override
    public Float mapToFloatRange(final SpacingKey updateFlags) {
        // Only int 137 maps to a value, 12f. Every other SpacingKey gives null, so unboxing the
        // result has the same NullPointerException risk as mapToFloat.
        int updateFlags_int = MessagingHelpers2.ordinalOf(updateFlags);
        switch (updateFlags_int) {
            case 137:
                return 12f;
            default:
                return null;
        }
    }

    /**
     * The BorderStyle for int 0 is built around BORDER_UI_EMPHASIS, and the one for 21 around
     * BORDER_RESPONSIVE_UI, each with 1f. Both BackgroundType constants are keys that
     * mapToColorData also accepts.
     */
    @Override
    public BorderStyle mapToShape(final BorderKey updateFlags) {
        int updateFlags_int = MessagingHelpers2.ordinalChecked(updateFlags, 0);
        switch (updateFlags_int) {
            case 0:
                return new BorderStyle(BackgroundType.BORDER_UI_EMPHASIS, 1f);
            case 21:
                return new BorderStyle(BackgroundType.BORDER_RESPONSIVE_UI, 1f);
            default:
                return null;
        }
    }

    /**
     * The results come in three groups. Ints 4, 6, 8 and 9 give 255. Seventeen ints, from 5 up to
     * 95, give 0. Int 89 alone gives 12. A returned 0 is a real value, distinct from the null that
     * every unlisted int gets.
     */
    @Override
    public Integer mapToColorIndex(final CornerRadiusKey updateFlags) {
        int updateFlags_int = MessagingHelpers2.ordinalChecked(updateFlags, 0);
        switch (updateFlags_int) {
            case 4:
            case 6:
            case 8:
            case 9:
                return 255;
            case 5:
            case 17:
            case 18:
            case 19:
            case 23:
            case 26:
            case 27:
            case 28:
            case 35:
            case 36:
            case 50:
            case 52:
            case 58:
            case 87:
            case 88:
            case 90:
            case 95:
                return 0;
            case 89:
                return 12;
            default:
                return null;
        }
    }

    /**
     * Returns the same enum constant on every call and reads no input.
     */
    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * The case labels are written out of numeric order: 24 to 26 first, then 12 and 13, then 0
     * onward. A switch matches by value, so this order has no effect on the results. Int 11 has no
     * case and, like any int above 26 or below 0, gets null.
     */
    @Override
    public TextStyle3 mapToRange(final TypographyKey updateFlags) {
        int updateFlags_int = MessagingHelpers2.ordinalOf(updateFlags);
        switch (updateFlags_int) {
            case 24:
                // Every style wraps its first float in MessagingHelpers2.newFloatValue and passes
                // 0f as its last argument. In each case the first float is larger than the fourth,
                // for example 16f with 13f here. Case 26 below differs from this one only by 12f
                // in place of 13f.
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.ACCENT, FontFamily2.SFUI_TEXT_REGULAR_ITALIC, 13f, 0f);
            case 25:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.PLAIN, FontFamily2.ROBOTO_MONO_REGULAR, 12f, 0f);
            case 26:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.ACCENT, FontFamily2.SFUI_TEXT_REGULAR_ITALIC, 12f, 0f);
            case 12:
                // Cases 12 through 14 share the same mode and font family. Their floats step down
                // together: 32f with 28f, 28f with 24f, and 24f with 20f.
                return new TextStyle3(MessagingHelpers2.newFloatValue(32f), LazyMode.ACCENT, FontFamily2.OLD_STANDARD_TT_BOLD, 28f, 0f);
            case 13:
                return new TextStyle3(MessagingHelpers2.newFloatValue(28f), LazyMode.ACCENT, FontFamily2.OLD_STANDARD_TT_BOLD, 24f, 0f);
            case 0:
                // Ints 0 to 7 come in pairs that share their floats. The even int uses PLAIN with
                // MONTSERRAT_REGULAR, and the odd int uses STRONG with
                // MONTSERRAT_EXTRA_BOLD_ITALIC. Changing the floats of one member leaves its
                // partner unchanged.
                return new TextStyle3(MessagingHelpers2.newFloatValue(24f), LazyMode.PLAIN, FontFamily2.MONTSERRAT_REGULAR, 20f, 0f);
            case 1:
                return new TextStyle3(MessagingHelpers2.newFloatValue(24f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD_ITALIC, 20f, 0f);
            case 2:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.PLAIN, FontFamily2.MONTSERRAT_REGULAR, 17f, 0f);
            case 3:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD_ITALIC, 17f, 0f);
            case 14:
                return new TextStyle3(MessagingHelpers2.newFloatValue(24f), LazyMode.ACCENT, FontFamily2.OLD_STANDARD_TT_BOLD, 20f, 0f);
            case 15:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.OLD_STANDARD_TT_REGULAR, 17f, 0f);
            case 4:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.PLAIN, FontFamily2.MONTSERRAT_REGULAR, 15f, 0f);
            case 5:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD_ITALIC, 15f, 0f);
            case 6:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.PLAIN, FontFamily2.MONTSERRAT_REGULAR, 13f, 0f);
            case 7:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD_ITALIC, 13f, 0f);
            case 8:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD, 17f, 0f);
            case 9:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD, 15f, 0f);
            case 10:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.STRONG, FontFamily2.MONTSERRAT_EXTRA_BOLD, 13f, 0f);
            case 16:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.PLAIN, FontFamily2.OLD_STANDARD_TT_ITALIC, 17f, 0f);
            case 17:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.ACCENT, FontFamily2.OLD_STANDARD_TT_BOLD, 17f, 0f);
            case 18:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.STRONG, FontFamily2.OLD_STANDARD_TT_REGULAR, 15f, 0f);
            case 19:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.PLAIN, FontFamily2.OLD_STANDARD_TT_ITALIC, 15f, 0f);
            case 20:
                return new TextStyle3(MessagingHelpers2.newFloatValue(20f), LazyMode.ACCENT, FontFamily2.OLD_STANDARD_TT_BOLD, 15f, 0f);
            case 21:
                // Ints 21 and 22 build identical styles. Editing one alone makes them differ.
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.STRONG, FontFamily2.COURIER_PRIME_BOLD, 13f, 0f);
            case 22:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.STRONG, FontFamily2.COURIER_PRIME_BOLD, 13f, 0f);
            case 23:
                return new TextStyle3(MessagingHelpers2.newFloatValue(16f), LazyMode.PLAIN, FontFamily2.ROBOTO_MONO_REGULAR, 13f, 0f);
            default:
                return null;
        }
    }

    /**
     * Returns null for every ShadowKey, null included, because the key is never read.
     */
    @Override
    public ShadowSpec mapToGradient(final ShadowKey updateFlags) {
        return null;
    }

    /**
     * The argument i is never read, so this builds the same object with no fields as the
     * no-argument constructor.
     */
    public DefaultStyleProvider(int i) {
    }
}
