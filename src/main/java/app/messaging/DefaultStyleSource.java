/*
 * Resolves BackgroundType keys to ColorData through one large switch, and answers every other
 * lookup with null. StyleHelpers.switchIndex(key, 0) turns the key into a switch label. Each label
 * either builds a ColorData directly, with one int repeated in both int slots, or hands a pair of
 * ints to MessagingHelpers2.colorData. Labels that share a result fall through to one return. Any
 * label with no case gets the default null, so callers must treat null as meaning no value is
 * supplied. Each direct branch builds a new ColorData on every call.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style source whose only populated lookup is mapToColorData. Every other key lookup returns null
 * and the variant is always DEFAULT. It holds no fields, so every instance answers exactly as
 * INSTANCE does.
 */
public final class DefaultStyleSource implements StyleProvider {
    /**
     * INSTANCE is built with the int constructor, which ignores its argument, so it gives the same
     * answers as an object made with the no-arg constructor and can be shared by all callers.
     */
    public static final DefaultStyleSource INSTANCE = new DefaultStyleSource(0);

    public DefaultStyleSource() {}

    // Single colours fill both slots; pairs are built by the shared helper.
    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Labels are switchIndex results computed with a second argument of 0, not necessarily
        // enum ordinals. ShadowColorProvider switches on StyleSpecUtils.ordinalOf instead, so the
        // same number in the two classes need not name the same key.
        switch (StyleHelpers.switchIndex(key, 0)) {
            // Ten labels share this branch. For example, label 0 and label 311 both return a
            // ColorData whose two int slots hold -16226561, and every direct branch passes null
            // for the first two arguments.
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
                // The int -16226561 is also the first helper argument for labels 36, 116, 128, 238
                // and 285. Changing it here does not change those pairs.
                return new ColorData(null, null, -16226561, -16226561);
            case 1:
            case 294:
                // Labels 1 and 294 pass two different ints to the helper. Argument order matters,
                // because other labels pass the same two values swapped and get a different
                // result.
                return MessagingHelpers2.colorData(-1313281, 857572860);
            case 2:
            case 41:
                // Labels 2 and 41 share this pair. Label 308 passes the same two ints in the
                // opposite order, (-1907221, -16250870), so it is a separate result.
                return MessagingHelpers2.colorData(-16250870, -1907221);
            // This is the largest group: thirty-three labels return -1 in both slots. Java allows
            // a label in only one case of a switch, so a label moved into this group must also be
            // removed from its old case.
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
            // Five labels get -16777216 in both slots. Labels 97, 100, 226 and 289 pass the same
            // int to the helper, paired with -1.
            case 5:
            case 96:
            case 174:
            case 206:
            case 210:
                return new ColorData(null, null, -16777216, -16777216);
            case 6:
                return new ColorData(null, null, 1711276032, 1711276032);
            // Labels 7, 29, 146 and 301 return a ColorData with 0 in both slots. That is a
            // supplied value, unlike the null from the default branch, so a caller that tests for
            // null treats these keys as set.
            case 7:
            case 29:
            case 146:
            case 301:
                return new ColorData(null, null, 0, 0);
            case 9:
                return MessagingHelpers2.colorData(-525827, 436207615);
            case 10:
            case 280:
            case 296:
                return MessagingHelpers2.colorData(-854791, 436207615);
            // Labels 11 and 12 use the same two ints in opposite order: 11 gives (-16250870, -1)
            // and 12 gives (-1, -16250870).
            case 11:
                return MessagingHelpers2.colorData(-16250870, -1);
            case 12:
                return MessagingHelpers2.colorData(-1, -16250870);
            // Label 13 has no case, so it falls to the default and yields null, while its
            // neighbours 12 and 14 both return colour data.
            case 14:
                return MessagingHelpers2.colorData(-16751407, -10835969);
            case 15:
                // Positive literals such as 642205775 and negative ones such as -16250870 are all
                // plain 32-bit ints. The sign comes only from the top bit, and both kinds go to
                // the same helper parameters.
                return MessagingHelpers2.colorData(642205775, 218103807);
            case 16:
            case 247:
                return MessagingHelpers2.colorData(201326592, 436207615);
            case 17:
            case 158:
                return MessagingHelpers2.colorData(419430400, 218103807);
            case 18:
                return MessagingHelpers2.colorData(-1907221, 218103807);
            // Labels 19, 267 and 270 return 419430400 alone. The same int is the first helper
            // argument for labels 17, 32, 266 and 284, and each of those is edited separately.
            case 19:
            case 267:
            case 270:
                return new ColorData(null, null, 419430400, 419430400);
            case 20:
                return MessagingHelpers2.colorData(-854791, -14277077);
            case 21:
                return MessagingHelpers2.colorData(-8091762, -9473416);
            // Labels 22, 23 and 298 pair -1 with -13487303. Label 24 below returns -13487303 in
            // both slots, and label 25 pairs a different first value with it.
            case 22:
            case 23:
            case 298:
                return MessagingHelpers2.colorData(-1, -13487303);
            case 24:
                return new ColorData(null, null, -13487303, -13487303);
            case 25:
                return MessagingHelpers2.colorData(-525827, -13487303);
            case 26:
            case 117:
            case 166:
            case 275:
            case 287:
                return MessagingHelpers2.colorData(-1, -14277077);
            // Six labels share 654311423 in both slots. Label 157 passes the same int as its
            // second helper argument, after 642205775.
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
                return new ColorData(null, null, -1439550663, -1439550663);
            // The int 201326592 is the first helper argument here, and also for labels 16, 247 and
            // 253. Label 170 returns it alone in both slots.
            case 30:
            case 31:
            case 147:
            case 307:
                return MessagingHelpers2.colorData(201326592, 419430400);
            case 32:
            case 191:
                return MessagingHelpers2.colorData(419430400, 637534208);
            case 33:
                return MessagingHelpers2.colorData(-1578257, -12960959);
            case 34:
                return new ColorData(null, null, -13523141, -13523141);
            // Seven labels share this pair. Its first int, -10131602, is also used by label 134,
            // and its second int, -5196870, is the first argument for labels 107, 126 and 143.
            case 35:
            case 160:
            case 163:
            case 192:
            case 196:
            case 257:
            case 260:
                return MessagingHelpers2.colorData(-10131602, -5196870);
            case 36:
                return MessagingHelpers2.colorData(-16226561, -10835969);
            case 37:
                return MessagingHelpers2.colorData(-5154033, -621016);
            case 38:
                return MessagingHelpers2.colorData(-4308084, -36665);
            case 39:
                return MessagingHelpers2.colorData(-7835648, -3956736);
            case 40:
                return MessagingHelpers2.colorData(-16744088, -15419240);
            case 42:
                return MessagingHelpers2.colorData(-854791, -13487303);
            case 43:
                return MessagingHelpers2.colorData(-1712130823, -1724763335);
            case 46:
            case 249:
            case 309:
            case 314:
                return MessagingHelpers2.colorData(-1907221, -12105649);
            // Labels 47 and 297 return 436207615 alone. The same int is the second helper argument
            // for the pairs at labels 9, 10, 16, 103 and 284.
            case 47:
            case 297:
                return new ColorData(null, null, 436207615, 436207615);
            case 49:
                return new ColorData(null, null, -16737563, -16737563);
            // From label 53 to label 85 the cases run in triples: a single value, then a pair,
            // then the same pair reversed. For example, 56 returns -9792746 alone, 57 gives
            // (-13483757, -1900648) and 58 gives (-1900648, -13483757). Editing one member of a
            // triple does not update the other two.
            case 53:
            case 175:
                return new ColorData(null, null, -14842372, -14842372);
            case 54:
                return MessagingHelpers2.colorData(-16499854, -1313281);
            case 55:
                return MessagingHelpers2.colorData(-1313281, -16499854);
            case 56:
                return new ColorData(null, null, -9792746, -9792746);
            case 57:
                return MessagingHelpers2.colorData(-13483757, -1900648);
            case 58:
                return MessagingHelpers2.colorData(-1900648, -13483757);
            case 59:
                return new ColorData(null, null, -16740651, -16740651);
            case 60:
                return MessagingHelpers2.colorData(-15777955, -1575425);
            case 61:
                return MessagingHelpers2.colorData(-1575425, -15777955);
            case 62:
                return new ColorData(null, null, -381558, -381558);
            case 63:
                return MessagingHelpers2.colorData(-9040322, -3594);
            case 64:
                return MessagingHelpers2.colorData(-3594, -9040322);
            case 65:
            case 178:
            case 264:
                return new ColorData(null, null, -13919691, -13919691);
            case 66:
                return MessagingHelpers2.colorData(-15055845, -1836320);
            case 67:
                return MessagingHelpers2.colorData(-1836320, -15055845);
            case 68:
                return new ColorData(null, null, -3118060, -3118060);
            case 69:
                return MessagingHelpers2.colorData(-10735346, -3612);
            case 70:
                return MessagingHelpers2.colorData(-3612, -10735346);
            case 71:
            case 180:
                return new ColorData(null, null, -2207324, -2207324);
            case 72:
                return MessagingHelpers2.colorData(-10344631, -4359);
            case 73:
                return MessagingHelpers2.colorData(-4359, -10344631);
            // Labels 90 and 181 share label 74's single value, and further down labels 91 and 182
            // share label 77's. Those keys therefore change together.
            case 74:
            case 90:
            case 181:
                return new ColorData(null, null, -8555265, -8555265);
            case 75:
                return MessagingHelpers2.colorData(-13159815, -658945);
            case 76:
                return MessagingHelpers2.colorData(-658945, -13159815);
            case 77:
            case 91:
            case 182:
                return new ColorData(null, null, -312252, -312252);
            case 78:
                return MessagingHelpers2.colorData(-9038309, -3601);
            case 79:
                return MessagingHelpers2.colorData(-3601, -9038309);
            case 80:
                return new ColorData(null, null, -16738180, -16738180);
            case 81:
                return MessagingHelpers2.colorData(-16104392, -1837071);
            case 82:
                return MessagingHelpers2.colorData(-1837071, -16104392);
            case 83:
            case 263:
                return new ColorData(null, null, -6192128, -6192128);
            case 84:
                return MessagingHelpers2.colorData(-12043508, -2399);
            case 85:
                return MessagingHelpers2.colorData(-2399, -12043508);
            // Labels 86 through 95 return single values, apart from 90 and 91, which fall into the
            // earlier groups.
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
            case 97:
            case 100:
            case 226:
            case 289:
                return MessagingHelpers2.colorData(-16777216, -1);
            case 103:
            case 243:
            case 244:
                return MessagingHelpers2.colorData(-1907221, 436207615);
            case 104:
                return new ColorData(null, null, -10835969, -10835969);
            case 106:
            case 189:
                return new ColorData(null, null, 1493172224, 1493172224);
            case 107:
            case 110:
            case 224:
            case 281:
                return MessagingHelpers2.colorData(-5196870, -9473416);
            // Eight labels share -436207617 in both slots. The nearby single-value groups at
            // labels 109 and 162 use other ints.
            case 108:
            case 111:
            case 161:
            case 164:
            case 193:
            case 197:
            case 258:
            case 261:
                return new ColorData(null, null, -436207617, -436207617);
            // Integer.MAX_VALUE is the int 2147483647, written as a constant. Labels 109, 112,
            // 144, 145 and 194 all share it in both slots.
            case 109:
            case 112:
            case 144:
            case 145:
            case 194:
                return new ColorData(null, null, Integer.MAX_VALUE, Integer.MAX_VALUE);
            case 113:
                return MessagingHelpers2.colorData(-3091751, -10131602);
            case 114:
            case 115:
                return new ColorData(null, null, -10789276, -10789276);
            case 116:
            case 120:
            case 293:
                return MessagingHelpers2.colorData(-16226561, -14842372);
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
                return MessagingHelpers2.colorData(-12960959, -3091751);
            case 125:
            case 282:
                return MessagingHelpers2.colorData(-7368039, -9473416);
            case 126:
                return MessagingHelpers2.colorData(-5196870, -16250870);
            case 128:
            case 286:
                return MessagingHelpers2.colorData(-16226561, -1);
            case 129:
                return MessagingHelpers2.colorData(-6183765, -15724525);
            case 131:
                return new ColorData(null, null, -6473869, -6473869);
            // Labels 132 and 43 both pass two large negative ints to the helper, which takes them
            // the same way as any other int.
            case 132:
                return MessagingHelpers2.colorData(-1932471337, -1945630711);
            case 133:
                return MessagingHelpers2.colorData(-6841695, -1);
            case 134:
                return MessagingHelpers2.colorData(-10131602, -1);
            // Labels 135 to 139 form a run in which both helper arguments get smaller label by
            // label, from (728065902, 872415231) at 135 down to (174417774, 218103807) at 139.
            case 135:
                return MessagingHelpers2.colorData(728065902, 872415231);
            case 136:
                return MessagingHelpers2.colorData(593848174, 704643071);
            case 137:
                return MessagingHelpers2.colorData(476407662, 536870911);
            case 138:
                return MessagingHelpers2.colorData(291858286, 385875967);
            case 139:
                return MessagingHelpers2.colorData(174417774, 218103807);
            case 140:
            case 186:
                return MessagingHelpers2.colorData(-1711276033, -1725553109);
            case 141:
                return new ColorData(null, null, 651219673, 651219673);
            case 142:
                return MessagingHelpers2.colorData(-1313281, 421365244);
            case 143:
                return MessagingHelpers2.colorData(-5196870, -8091762);
            case 148:
                return MessagingHelpers2.colorData(-852752, -15389932);
            case 149:
                return MessagingHelpers2.colorData(-14787039, -7280758);
            // Labels 152 and 154 have no case and yield null. Labels 155 and 292 share this pair,
            // whose first int is returned alone for label 221.
            case 155:
            case 292:
                return MessagingHelpers2.colorData(856188671, 1914537468);
            case 157:
                return MessagingHelpers2.colorData(642205775, 654311423);
            case 159:
                return MessagingHelpers2.colorData(1497843791, 1291845631);
            case 162:
            case 165:
            case 198:
            case 259:
            case 262:
                return new ColorData(null, null, -855638017, -855638017);
            case 167:
                return MessagingHelpers2.colorData(-2284748, -33676);
            case 168:
                return MessagingHelpers2.colorData(-7202, 867768360);
            case 169:
                return MessagingHelpers2.colorData(-1575937, 422414591);
            case 170:
                return new ColorData(null, null, 201326592, 201326592);
            case 171:
                return MessagingHelpers2.colorData(642205775, 872415231);
            case 176:
                return new ColorData(null, null, -16763804, -16763804);
            case 177:
            case 273:
                return new ColorData(null, null, -8091762, -8091762);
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
            // Label 190 pairs a positive int with a negative one. The helper takes both like any
            // other pair.
            case 190:
                return MessagingHelpers2.colorData(1711276032, -1728053248);
            case 195:
                return new ColorData(null, null, -6841695, -6841695);
            case 199:
                return MessagingHelpers2.colorData(-1, -12960959);
            case 200:
                return MessagingHelpers2.colorData(-14384340, -12600506);
            case 201:
                return MessagingHelpers2.colorData(-852752, -15589616);
            // Labels 207 and 211 return -16250870 alone. The same int is the first helper argument
            // for labels 2, 11 and 215, and the second for labels 12, 126 and 308.
            case 207:
            case 211:
                return new ColorData(null, null, -16250870, -16250870);
            case 212:
                return MessagingHelpers2.colorData(-2232834, 857572860);
            case 213:
            case 214:
                return MessagingHelpers2.colorData(-16751407, -9062657);
            // Five labels share this pair, (-16250870, -854791). Label 285 pairs -854791 with
            // -16226561 instead.
            case 215:
            case 218:
            case 250:
            case 254:
            case 288:
                return MessagingHelpers2.colorData(-16250870, -854791);
            case 221:
                return new ColorData(null, null, 856188671, 856188671);
            case 223:
                return MessagingHelpers2.colorData(867218362, 862941816);
            case 225:
                return MessagingHelpers2.colorData(855638016, 872415231);
            case 229:
                return new ColorData(null, null, 872415231, 872415231);
            case 231:
                return new ColorData(null, null, 869576448, 869576448);
            case 232:
                return new ColorData(null, null, -2838784, -2838784);
            case 233:
                return MessagingHelpers2.colorData(-2066918, -26046);
            case 236:
            case 239:
                return MessagingHelpers2.colorData(-2284748, -43177);
            // Four labels share this pair. Label 39 uses the same first int, -7835648, with a
            // different second int.
            case 237:
            case 240:
            case 241:
            case 242:
                return MessagingHelpers2.colorData(-7835648, -405760);
            case 238:
                return MessagingHelpers2.colorData(-16226561, -12676104);
            case 245:
                return MessagingHelpers2.colorData(-1, -12105649);
            case 253:
                return MessagingHelpers2.colorData(201326592, 872415231);
            case 265:
                return new ColorData(null, null, 637534208, 637534208);
            case 266:
                return MessagingHelpers2.colorData(419430400, 1275068416);
            case 268:
                return new ColorData(null, null, -1644167168, -1644167168);
            case 269:
                return new ColorData(null, null, 671088640, 671088640);
            case 272:
                return MessagingHelpers2.colorData(-3091751, 872415231);
            case 276:
                return MessagingHelpers2.colorData(-12676104, -5384705);
            case 278:
                return MessagingHelpers2.colorData(-16758644, -16226561);
            case 284:
                return MessagingHelpers2.colorData(419430400, 436207615);
            case 285:
                return MessagingHelpers2.colorData(-16226561, -854791);
            case 295:
                return MessagingHelpers2.colorData(-16751407, -12676104);
            case 300:
                return MessagingHelpers2.colorData(-3091751, -10789276);
            case 302:
                return MessagingHelpers2.colorData(-1313281, -14842372);
            // Labels 303 and 304 pair -16751407 with -1. Label 87 returns -16751407 alone, and
            // labels 14, 213, 214 and 295 use it as the first helper argument.
            case 303:
            case 304:
                return MessagingHelpers2.colorData(-16751407, -1);
            // Labels 305 and 317 are the same pair reversed. Their two ints also appear alone, at
            // label 187 and in label 162's group.
            case 305:
                return MessagingHelpers2.colorData(-872415232, -855638017);
            case 308:
                return MessagingHelpers2.colorData(-1907221, -16250870);
            case 310:
                return new ColorData(null, null, -12105649, -12105649);
            case 315:
                return new ColorData(null, null, -5271808, -5271808);
            case 316:
                return MessagingHelpers2.colorData(-3091751, -15724525);
            case 317:
                return MessagingHelpers2.colorData(-855638017, -872415232);
            // Label 318 is the highest label with a case. Any label above it, or any negative
            // label, falls to the default.
            case 318:
                return MessagingHelpers2.colorData(-854791, -15000544);
            default:
                // Unlisted labels, such as 13, return null, not a ColorData holding 0. Callers
                // must handle this null.
                return null;
        }
    }

    /**
     * This lookup and the ones after it ignore their key and call no helper, so any key, including
     * null, gets null.
     */
    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * The int argument is ignored. INSTANCE is built through this constructor.
     */
    public DefaultStyleSource(int i) {}
}
