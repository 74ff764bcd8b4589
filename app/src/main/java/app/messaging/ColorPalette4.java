/*
 * Supplies ColorData for background keys and nothing else. mapToColorData turns the key into an
 * integer index with IteratorUtil.ordinalChecked, then picks a ColorData from one large switch.
 * Every other StyleProvider getter returns null, and getDefaultColors reports
 * ThemeVariant.DEFAULT. The class holds no fields, so the shared INSTANCE gives the same answers
 * to every caller, and calls need no particular order.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorPalette4 implements StyleProvider {
    /**
     * Shared instance. With no fields in the class, this object and any other built by either
     * constructor behave identically.
     */
    public static final ColorPalette4 INSTANCE = new ColorPalette4(0);

    public ColorPalette4() {}

    public ColorPalette4(int i) {}

    /**
     * Constant answer; nothing in mapToColorData reads it, so the table below is the same
     * whichever variant is reported here.
     */
    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * Two shapes of return appear. One builds ColorData directly with null in the first two
     * arguments and the same int twice. The other goes through IteratorUtil.newColorData with a
     * pair of ints. An index with no case label gets null, so callers must handle a missing entry.
     */
    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Labels are neither contiguous nor ordered by value, and many unrelated indices share one
        // return. Editing a return statement changes every index whose label sits in the run
        // directly above it, not just the first one.
        switch (IteratorUtil.ordinalChecked(key, 0)) {
            // Index 0 and the nine other labels here all build ColorData with -16226561 twice. The
            // same int also leads the pairs for 36, 116, 128, 238 and 285, and is the second int
            // for 278. Those entries are separate literals, so changing this group leaves them
            // alone.
            case 0:
            case 50:
            case 127:
            case 156:
            case 202:
            case 222:
            case 271:
            case 274:
            case 277:
            case 311:
                return new ColorData(null, null, -16226561, -16226561);
            // Indices 1 and 294 share this pair. 142 keeps the same first int -1313281 with a
            // different second int, and 121 uses -1313281 alone for both slots.
            case 1:
            case 294:
                return IteratorUtil.newColorData(-1313281, 857572860);
            // Indices 2 and 41 give (-16447228, -4197448), and 308 returns the exact reverse,
            // (-4197448, -16447228). Both ints recur elsewhere in other pairings.
            case 2:
            case 41:
                return IteratorUtil.newColorData(-16447228, -4197448);
            // This is the largest group: 33 indices return ColorData with -1 in both slots. A
            // change to this one return alters all 33 keys.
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
            case 150:
            case 151:
            case 203:
            case 204:
            case 205:
            case 209:
            case 216:
            case 217:
            case 219:
            case 220:
            case 228:
            case 230:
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
                return new ColorData(null, null, -1, -1);
            case 5:
            case 96:
            case 174:
            case 206:
            case 210:
                return new ColorData(null, null, -16777216, -16777216);
            case 6:
                return new ColorData(null, null, 1711276032, 1711276032);
            // A pair of zeros is still a non-null ColorData. This is distinct from the null that
            // default returns for indices with no label.
            case 7:
            case 29:
            case 146:
            case 301:
                return new ColorData(null, null, 0, 0);
            // Index 9 and the 10 group share the second int 436207615 but not the first. -852752
            // leads again for 25, 148 and 201, each time with a different second int.
            case 9:
                return IteratorUtil.newColorData(-852752, 436207615);
            case 10:
            case 280:
            case 296:
                return IteratorUtil.newColorData(-1836320, 436207615);
            // Indices 11 and 12 return the same two ints in opposite order. The table repeats this
            // swapped-pair pattern, as in 54/55 and 305/317.
            case 11:
                return IteratorUtil.newColorData(-16447228, -1);
            case 12:
                return IteratorUtil.newColorData(-1, -16447228);
            case 14:
                return IteratorUtil.newColorData(-16751407, -10835969);
            case 15:
                return IteratorUtil.newColorData(639456030, 218103807);
            case 16:
            case 247:
                return IteratorUtil.newColorData(201326592, 436207615);
            case 17:
            case 158:
                return IteratorUtil.newColorData(419430400, 218103807);
            // 419430400 is used alone here for 19, 267 and 270. It is also the first int for the
            // 17, 32, 266 and 284 returns and the second int for the 30 group. Match entries by
            // index, not by value, when editing.
            case 18:
                return IteratorUtil.newColorData(-4197448, 218103807);
            case 19:
            case 267:
            case 270:
                return new ColorData(null, null, 419430400, 419430400);
            case 20:
                return IteratorUtil.newColorData(-1836320, -15389932);
            case 21:
                return IteratorUtil.newColorData(-13919691, -14384340);
            case 22:
            case 23:
            case 298:
                return IteratorUtil.newColorData(-1, -15123688);
            case 24:
                return new ColorData(null, null, -15123688, -15123688);
            case 25:
                return IteratorUtil.newColorData(-852752, -15123688);
            case 26:
            case 117:
            case 166:
            case 275:
            case 287:
                return IteratorUtil.newColorData(-1, -15389932);
            case 27:
            case 44:
            case 48:
            case 105:
            case 227:
            case 246:
                return new ColorData(null, null, 654311423, 654311423);
            case 28:
            case 45:
            case 248:
            case 299:
                return new ColorData(null, null, -1441187048, -1441187048);
            // 201326592 leads the pairs for the 16 group, this group and 253, each with a
            // different second int, and 170 uses it alone. A value search will hit all four
            // returns.
            case 30:
            case 31:
            case 147:
            case 307:
                return IteratorUtil.newColorData(201326592, 419430400);
            case 32:
            case 191:
                return IteratorUtil.newColorData(419430400, 637534208);
            case 33:
                return IteratorUtil.newColorData(-3476028, -15055845);
            case 34:
                return new ColorData(null, null, -13523141, -13523141);
            case 35:
            case 160:
            case 163:
            case 192:
            case 196:
            case 257:
            case 260:
                return IteratorUtil.newColorData(-14518488, -11417003);
            case 36:
                return IteratorUtil.newColorData(-16226561, -10835969);
            case 37:
                return IteratorUtil.newColorData(-5154033, -621016);
            case 38:
                return IteratorUtil.newColorData(-4308084, -36665);
            case 39:
                return IteratorUtil.newColorData(-7835648, -3956736);
            case 40:
                return IteratorUtil.newColorData(-16744088, -15419240);
            case 42:
                return IteratorUtil.newColorData(-1836320, -15123688);
            case 43:
                return IteratorUtil.newColorData(-1713112352, -1726399720);
            case 46:
            case 249:
            case 309:
            case 314:
                return IteratorUtil.newColorData(-4197448, -14855394);
            case 47:
            case 297:
                return new ColorData(null, null, 436207615, 436207615);
            case 49:
                return new ColorData(null, null, -16737563, -16737563);
            // From 53 to 85 the table runs in threes. First comes one index with a single int used
            // twice. Then come two indices whose pairs are each other's reverse: 57 gives
            // (-13483757, -1900648) and 58 gives (-1900648, -13483757). Several of the single-int
            // returns also serve later indices, for example 65 with 177, 178, 264 and 273, and 74
            // with 90 and 181.
            case 53:
            case 175:
                return new ColorData(null, null, -14842372, -14842372);
            case 54:
                return IteratorUtil.newColorData(-16499854, -1313281);
            case 55:
                return IteratorUtil.newColorData(-1313281, -16499854);
            case 56:
                return new ColorData(null, null, -9792746, -9792746);
            case 57:
                return IteratorUtil.newColorData(-13483757, -1900648);
            case 58:
                return IteratorUtil.newColorData(-1900648, -13483757);
            case 59:
                return new ColorData(null, null, -16740651, -16740651);
            case 60:
                return IteratorUtil.newColorData(-15777955, -1575425);
            case 61:
                return IteratorUtil.newColorData(-1575425, -15777955);
            case 62:
                return new ColorData(null, null, -381558, -381558);
            case 63:
                return IteratorUtil.newColorData(-9040322, -3594);
            case 64:
                return IteratorUtil.newColorData(-3594, -9040322);
            case 65:
            case 177:
            case 178:
            case 264:
            case 273:
                return new ColorData(null, null, -13919691, -13919691);
            case 66:
                return IteratorUtil.newColorData(-15055845, -1836320);
            case 67:
                return IteratorUtil.newColorData(-1836320, -15055845);
            case 68:
                return new ColorData(null, null, -3118060, -3118060);
            case 69:
                return IteratorUtil.newColorData(-10735346, -3612);
            case 70:
                return IteratorUtil.newColorData(-3612, -10735346);
            case 71:
            case 180:
                return new ColorData(null, null, -2207324, -2207324);
            case 72:
                return IteratorUtil.newColorData(-10344631, -4359);
            case 73:
                return IteratorUtil.newColorData(-4359, -10344631);
            case 74:
            case 90:
            case 181:
                return new ColorData(null, null, -8555265, -8555265);
            case 75:
                return IteratorUtil.newColorData(-13159815, -658945);
            case 76:
                return IteratorUtil.newColorData(-658945, -13159815);
            case 77:
            case 91:
            case 182:
                return new ColorData(null, null, -312252, -312252);
            case 78:
                return IteratorUtil.newColorData(-9038309, -3601);
            case 79:
                return IteratorUtil.newColorData(-3601, -9038309);
            case 80:
                return new ColorData(null, null, -16738180, -16738180);
            case 81:
                return IteratorUtil.newColorData(-16104392, -1837071);
            case 82:
                return IteratorUtil.newColorData(-1837071, -16104392);
            case 83:
            case 263:
                return new ColorData(null, null, -6192128, -6192128);
            case 84:
                return IteratorUtil.newColorData(-12043508, -2399);
            case 85:
                return IteratorUtil.newColorData(-2399, -12043508);
            case 86:
                return new ColorData(null, null, -16767155, -16767155);
            case 87:
                return new ColorData(null, null, -16751407, -16751407);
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
            case 185:
                return new ColorData(null, null, -405760, -405760);
            // -16777216 appears here as the first int, paired with -1. Indices 5, 96, 174, 206 and
            // 210 use it alone in both slots. These are separate returns, so editing one does not
            // affect the other.
            case 97:
            case 100:
            case 226:
            case 289:
                return IteratorUtil.newColorData(-16777216, -1);
            case 103:
            case 243:
            case 244:
                return IteratorUtil.newColorData(-4197448, 436207615);
            case 104:
                return new ColorData(null, null, -10835969, -10835969);
            case 106:
            case 189:
                return new ColorData(null, null, 1493172224, 1493172224);
            case 107:
            case 110:
            case 224:
            case 281:
                return IteratorUtil.newColorData(-11417003, -14384340);
            case 108:
            case 111:
            case 161:
            case 164:
            case 193:
            case 197:
            case 258:
            case 261:
                return new ColorData(null, null, -436207617, -436207617);
            // These five indices pass Integer.MAX_VALUE in both slots, the only named constant in
            // the table; every other return uses a literal int. The value is passed as is, with no
            // arithmetic on it.
            case 109:
            case 112:
            case 144:
            case 145:
            case 194:
                return new ColorData(null, null, Integer.MAX_VALUE, Integer.MAX_VALUE);
            case 113:
                return IteratorUtil.newColorData(-7280758, -14518488);
            case 114:
            case 115:
                return new ColorData(null, null, -14652379, -14652379);
            case 116:
            case 120:
            case 293:
                return IteratorUtil.newColorData(-16226561, -14842372);
            case 118:
            case 153:
            case 173:
                return new ColorData(null, null, -2284748, -2284748);
            case 121:
                return new ColorData(null, null, -1313281, -1313281);
            case 123:
            case 172:
                return new ColorData(null, null, 1291845631, 1291845631);
            case 124:
                return IteratorUtil.newColorData(-15055845, -7280758);
            case 125:
            case 282:
                return IteratorUtil.newColorData(-13523141, -14384340);
            case 126:
                return IteratorUtil.newColorData(-11417003, -16447228);
            case 128:
            case 286:
                return IteratorUtil.newColorData(-16226561, -1);
            case 129:
                return IteratorUtil.newColorData(-12600506, -16117240);
            case 131:
                return new ColorData(null, null, -6473869, -6473869);
            case 132:
                return IteratorUtil.newColorData(-1932471337, -1945630711);
            case 133:
                return IteratorUtil.newColorData(-13193152, -1);
            case 134:
                return IteratorUtil.newColorData(-14518488, -1);
            // Indices 135 through 139 form a run in which both the first and second ints fall
            // strictly from one index to the next. For example, the first int goes from 723679016
            // at 135 down to 170030888 at 139, and the second from 872415231 down to 218103807.
            case 135:
                return IteratorUtil.newColorData(723679016, 872415231);
            case 136:
                return IteratorUtil.newColorData(589461288, 704643071);
            case 137:
                return IteratorUtil.newColorData(472020776, 536870911);
            case 138:
                return IteratorUtil.newColorData(287471400, 385875967);
            case 139:
                return IteratorUtil.newColorData(170030888, 218103807);
            case 140:
            case 186:
                return IteratorUtil.newColorData(-1711276033, -1726665964);
            case 141:
                return new ColorData(null, null, 647030666, 647030666);
            case 142:
                return IteratorUtil.newColorData(-1313281, 421365244);
            case 143:
                return IteratorUtil.newColorData(-11417003, -13919691);
            case 148:
                return IteratorUtil.newColorData(-852752, -15389932);
            case 149:
                return IteratorUtil.newColorData(-14787039, -7280758);
            case 155:
            case 292:
                return IteratorUtil.newColorData(856188671, 1914537468);
            case 157:
                return IteratorUtil.newColorData(639456030, 654311423);
            case 159:
                return IteratorUtil.newColorData(1495094046, 1291845631);
            case 162:
            case 165:
            case 198:
            case 259:
            case 262:
                return new ColorData(null, null, -855638017, -855638017);
            case 167:
                return IteratorUtil.newColorData(-2284748, -33676);
            case 168:
                return IteratorUtil.newColorData(-7202, 867768360);
            case 169:
                return IteratorUtil.newColorData(-1575937, 422414591);
            case 170:
                return new ColorData(null, null, 201326592, 201326592);
            case 171:
                return IteratorUtil.newColorData(639456030, 872415231);
            case 176:
                return new ColorData(null, null, -16763804, -16763804);
            case 179:
                return new ColorData(null, null, -621016, -621016);
            case 183:
                return new ColorData(null, null, -16734841, -16734841);
            case 184:
                return new ColorData(null, null, -16732529, -16732529);
            case 187:
                return new ColorData(null, null, -872415232, -872415232);
            case 188:
                return new ColorData(null, null, 855638016, 855638016);
            case 190:
                return IteratorUtil.newColorData(1711276032, -1728053248);
            case 195:
                return new ColorData(null, null, -13193152, -13193152);
            case 199:
                return IteratorUtil.newColorData(-1, -15055845);
            case 200:
                return IteratorUtil.newColorData(-14384340, -12600506);
            case 201:
                return IteratorUtil.newColorData(-852752, -15589616);
            case 207:
            case 211:
                return new ColorData(null, null, -16447228, -16447228);
            case 212:
                return IteratorUtil.newColorData(-2232834, 857572860);
            case 213:
            case 214:
                return IteratorUtil.newColorData(-16751407, -9062657);
            case 215:
            case 218:
            case 250:
            case 254:
            case 288:
                return IteratorUtil.newColorData(-16447228, -1836320);
            case 221:
                return new ColorData(null, null, 856188671, 856188671);
            case 223:
                return IteratorUtil.newColorData(860998229, 858030892);
            case 225:
                return IteratorUtil.newColorData(855638016, 872415231);
            case 229:
                return new ColorData(null, null, 872415231, 872415231);
            case 231:
                return new ColorData(null, null, 869576448, 869576448);
            case 232:
                return new ColorData(null, null, -2838784, -2838784);
            case 233:
                return IteratorUtil.newColorData(-2066918, -26046);
            case 236:
            case 239:
                return IteratorUtil.newColorData(-2284748, -43177);
            case 237:
            case 240:
            case 241:
            case 242:
                return IteratorUtil.newColorData(-7835648, -405760);
            case 238:
                return IteratorUtil.newColorData(-16226561, -12676104);
            case 245:
                return IteratorUtil.newColorData(-1, -14855394);
            case 253:
                return IteratorUtil.newColorData(201326592, 872415231);
            case 265:
                return new ColorData(null, null, 637534208, 637534208);
            case 266:
                return IteratorUtil.newColorData(419430400, 1275068416);
            case 268:
                return new ColorData(null, null, -1644167168, -1644167168);
            case 269:
                return new ColorData(null, null, 671088640, 671088640);
            case 272:
                return IteratorUtil.newColorData(-7280758, 872415231);
            case 276:
                return IteratorUtil.newColorData(-12676104, -5384705);
            case 278:
                return IteratorUtil.newColorData(-16758644, -16226561);
            case 284:
                return IteratorUtil.newColorData(419430400, 436207615);
            case 285:
                return IteratorUtil.newColorData(-16226561, -1836320);
            case 295:
                return IteratorUtil.newColorData(-16751407, -12676104);
            case 300:
                return IteratorUtil.newColorData(-7280758, -14652379);
            case 302:
                return IteratorUtil.newColorData(-1313281, -14842372);
            case 303:
            case 304:
                return IteratorUtil.newColorData(-16751407, -1);
            // 305 gives (-872415232, -855638017) and 317 gives the reverse. The same two ints are
            // used alone by 187 and by the 162 group respectively.
            case 305:
                return IteratorUtil.newColorData(-872415232, -855638017);
            case 308:
                return IteratorUtil.newColorData(-4197448, -16447228);
            case 310:
                return new ColorData(null, null, -14855394, -14855394);
            case 315:
                return new ColorData(null, null, -5271808, -5271808);
            case 316:
                return IteratorUtil.newColorData(-7280758, -16117240);
            case 317:
                return IteratorUtil.newColorData(-855638017, -872415232);
            case 318:
                return IteratorUtil.newColorData(-1836320, -15589616);
            // Reached for every index without a label: gaps inside the range such as 13, 119, 152
            // and 154, any index above 318, and any negative value. The caller gets null from this
            // switch rather than an exception.
            default:
                return null;
        }
    }

    /**
     * This getter and every one below answer null for every key, so this class contributes only
     * ColorData.
     */
    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }
}
