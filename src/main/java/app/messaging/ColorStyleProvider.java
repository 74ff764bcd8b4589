/*
 * Turns a background key into color data through one switch on the number that
 * MessagingHelpers2.ordinalChecked(key, 0) returns for it. Each listed number ends in one of two
 * shapes: a ColorData built here with null in its two leading arguments and one int repeated in
 * both trailing ones, or a call to MessagingHelpers2.newColorData with two ints that usually
 * differ. Many numbers share a case group and so get the same result, and numbers the switch does
 * not list fall to default and return null. No fields are read or written, so each result depends
 * on the key alone.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Color-only style provider. mapToColorData maps background keys to color data, and every other
 * getter returns null. Neither constructor keeps any state, so every instance gives the same
 * answers as INSTANCE.
 */
public final class ColorStyleProvider implements StyleProvider {

    /**
     * Static and final, so it is created once when the class initializes and the reference can
     * never be replaced by another provider.
     */
    public static final ColorStyleProvider INSTANCE = new ColorStyleProvider(0);

    public ColorStyleProvider() {
    }

    // Used by the singleton; the argument is ignored.
    public ColorStyleProvider(int i) {
    }

    /**
     * Always DEFAULT. mapToColorData never reads the variant, so the variant does not change which
     * colors are returned.
     */
    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * Every case group ends in a return, so no group falls through into the next and the switch
     * number alone fixes the result. To change one number's colors without touching the others in
     * a shared list, take that number out of the list and give it its own case.
     */
    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // num and num2 are declared outside the switch because all case labels share one block
        // scope, which lets every helper group reuse them; each group sets both right before its
        // call, so Java's definite-assignment check passes.
        int num;
        // num2 always becomes the first argument of newColorData and num the second, the reverse
        // of the order they are declared in.
        int num2;
        // ordinalChecked receives the key together with 0, and the switch works on the int it
        // returns; numbers with no label, for example 13, 119, 152 and 154, and anything above 318
        // or below 0, go to default.
        switch (MessagingHelpers2.ordinalChecked(key, 0)) {
            // Ten numbers share this result, and the same repeated int is what 36, the group at
            // 116, the group at 128, 238 and 285 pass as their first helper argument.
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
                // Every direct construction in this switch passes null, null and then one value
                // twice; to give a number two different ints, follow the helper groups and call
                // newColorData.
                return new ColorData(null, null, -16226561, -16226561);
            // Worked case: key number 1 or 294 sets num2 to -1313281 and num to 857572860, so the
            // call is newColorData(-1313281, 857572860); 142 keeps the same first value with
            // 421365244, and 302 pairs it with -14842372.
            case 1:
            case 294:
                num2 = -1313281;
                num = 857572860;
                return MessagingHelpers2.newColorData(num2, num);
            // 2 and 41 pass (-16250870, -1972757), and 308 passes the same two values swapped, so
            // editing one side of this pair leaves the other as it was.
            case 2:
            case 41:
                num2 = -16250870;
                num = -1972757;
                return MessagingHelpers2.newColorData(num2, num);
            // The largest shared group: numbers spread from 3 up to 313 all receive -1 in both
            // slots, so changing this one return changes every one of them at once.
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
            // These five numbers share -16777216 in both slots, while the group at 97 passes it as
            // the first helper argument with -1 as the second.
            case 5:
            case 96:
            case 174:
            case 206:
            case 210:
                return new ColorData(null, null, -16777216, -16777216);
            case 6:
                return new ColorData(null, null, 1711276032, 1711276032);
            case 7:
            case 29:
            case 146:
            case 301:
                return new ColorData(null, null, 0, 0);
            // 9 and 25 share the first value -591363 but differ in the second, 436207615 against
            // -13749190, which is why they are separate cases.
            case 9:
                num2 = -591363;
                num = 436207615;
                return MessagingHelpers2.newColorData(num2, num);
            // 10, 280 and 296 pass -1051656 first and 436207615 second; 20, 42 and 318 reuse
            // -1051656 first with other partners, and the groups at 215 and 285 use it second.
            case 10:
            case 280:
            case 296:
                num2 = -1051656;
                num = 436207615;
                return MessagingHelpers2.newColorData(num2, num);
            // 11 passes its literals straight to newColorData without the locals, which gives the
            // same call as assigning them first; 12, just below, passes the same two values in the
            // opposite order.
            case 11:
                return MessagingHelpers2.newColorData(-16250870, -1);
            case 12:
                num2 = -1;
                num = -16250870;
                return MessagingHelpers2.newColorData(num2, num);
            // 14 combines values that 87 and 104 each repeat alone in both slots; 36 pairs the
            // same second value -10835969 with the first value of the group at 0 instead.
            case 14:
                num2 = -16751407;
                num = -10835969;
                return MessagingHelpers2.newColorData(num2, num);
            case 15:
                num2 = 641878352;
                num = 218103807;
                return MessagingHelpers2.newColorData(num2, num);
            // 16 and 247 pass 201326592 first; 170 repeats that value alone in both slots, and the
            // group at 30 and number 253 pair it with other second values.
            case 16:
            case 247:
                num2 = 201326592;
                num = 436207615;
                return MessagingHelpers2.newColorData(num2, num);
            case 17:
            case 158:
                num2 = 419430400;
                num = 218103807;
                return MessagingHelpers2.newColorData(num2, num);
            case 18:
                num2 = -1972757;
                num = 218103807;
                return MessagingHelpers2.newColorData(num2, num);
            // 19, 267 and 270 put 419430400 in both slots, the value that 17, 32, 266 and 284 pass
            // first in their helper calls.
            case 19:
            case 267:
            case 270:
                return new ColorData(null, null, 419430400, 419430400);
            // 20 and the group at 26 differ only in the first value, -1051656 against -1, and both
            // pass -14538964 second.
            case 20:
                num2 = -1051656;
                num = -14538964;
                return MessagingHelpers2.newColorData(num2, num);
            case 21:
                num2 = -8157297;
                num = -9604487;
                return MessagingHelpers2.newColorData(num2, num);
            case 22:
            case 23:
            case 298:
                num2 = -1;
                num = -13749190;
                return MessagingHelpers2.newColorData(num2, num);
            // 24 repeats -13749190, which the group at 22, plus 25 and 42, pass as their second
            // helper argument.
            case 24:
                return new ColorData(null, null, -13749190, -13749190);
            case 25:
                num2 = -591363;
                num = -13749190;
                return MessagingHelpers2.newColorData(num2, num);
            case 26:
            case 117:
            case 166:
            case 275:
            case 287:
                num2 = -1;
                num = -14538964;
                return MessagingHelpers2.newColorData(num2, num);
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
                return new ColorData(null, null, -1439812550, -1439812550);
            case 30:
            case 31:
            case 147:
            case 307:
                num2 = 201326592;
                num = 419430400;
                return MessagingHelpers2.newColorData(num2, num);
            case 32:
            case 191:
                num2 = 419430400;
                num = 637534208;
                return MessagingHelpers2.newColorData(num2, num);
            // -13222588 is the second value for 33 and 199 but the first value for 124, so the
            // three cannot be merged into one group.
            case 33:
                num2 = -1643792;
                num = -13222588;
                return MessagingHelpers2.newColorData(num2, num);
            case 34:
                return new ColorData(null, null, -13523141, -13523141);
            case 35:
            case 160:
            case 163:
            case 192:
            case 196:
            case 257:
            case 260:
                // This seven-number group passes -10262417 first; 134 also passes it first, with
                // -1, while 113 passes it second.
                num2 = -10262417;
                num = -5327942;
                return MessagingHelpers2.newColorData(num2, num);
            case 36:
                num2 = -16226561;
                num = -10835969;
                return MessagingHelpers2.newColorData(num2, num);
            case 37:
                num2 = -5154033;
                num = -621016;
                return MessagingHelpers2.newColorData(num2, num);
            case 38:
                num2 = -4308084;
                num = -36665;
                return MessagingHelpers2.newColorData(num2, num);
            case 39:
                num2 = -7835648;
                num = -3956736;
                return MessagingHelpers2.newColorData(num2, num);
            case 40:
                num2 = -16744088;
                num = -15419240;
                return MessagingHelpers2.newColorData(num2, num);
            case 42:
                num2 = -1051656;
                num = -13749190;
                return MessagingHelpers2.newColorData(num2, num);
            case 43:
                num2 = -1712327688;
                num = -1725025222;
                return MessagingHelpers2.newColorData(num2, num);
            case 46:
            case 249:
            case 309:
            case 314:
                num2 = -1972757;
                num = -12433072;
                return MessagingHelpers2.newColorData(num2, num);
            case 47:
            case 297:
                return new ColorData(null, null, 436207615, 436207615);
            case 49:
                return new ColorData(null, null, -16737563, -16737563);
            // Numbers 53 through 85 run in eleven triples: a direct construction with one value,
            // then two helper calls whose arguments are the same two values swapped, as 54
            // (-16499854, -1313281) and 55 (-1313281, -16499854) show; editing one call of a
            // triple leaves its mirror unchanged.
            case 53:
            case 175:
                return new ColorData(null, null, -14842372, -14842372);
            case 54:
                num2 = -16499854;
                num = -1313281;
                return MessagingHelpers2.newColorData(num2, num);
            case 55:
                num2 = -1313281;
                num = -16499854;
                return MessagingHelpers2.newColorData(num2, num);
            case 56:
                return new ColorData(null, null, -9792746, -9792746);
            case 57:
                num2 = -13483757;
                num = -1900648;
                return MessagingHelpers2.newColorData(num2, num);
            case 58:
                num2 = -1900648;
                num = -13483757;
                return MessagingHelpers2.newColorData(num2, num);
            case 59:
                return new ColorData(null, null, -16740651, -16740651);
            case 60:
                num2 = -15777955;
                num = -1575425;
                return MessagingHelpers2.newColorData(num2, num);
            case 61:
                num2 = -1575425;
                num = -15777955;
                return MessagingHelpers2.newColorData(num2, num);
            case 62:
                return new ColorData(null, null, -381558, -381558);
            case 63:
                num2 = -9040322;
                num = -3594;
                return MessagingHelpers2.newColorData(num2, num);
            case 64:
                num2 = -3594;
                num = -9040322;
                return MessagingHelpers2.newColorData(num2, num);
            case 65:
            case 178:
            case 264:
                return new ColorData(null, null, -13919691, -13919691);
            case 66:
                num2 = -15055845;
                num = -1836320;
                return MessagingHelpers2.newColorData(num2, num);
            case 67:
                num2 = -1836320;
                num = -15055845;
                return MessagingHelpers2.newColorData(num2, num);
            case 68:
                return new ColorData(null, null, -3118060, -3118060);
            case 69:
                num2 = -10735346;
                num = -3612;
                return MessagingHelpers2.newColorData(num2, num);
            case 70:
                num2 = -3612;
                num = -10735346;
                return MessagingHelpers2.newColorData(num2, num);
            // Several triple heads also carry later numbers, such as 71 with 180, 65 with 178 and
            // 264, and 74 with 90 and 181, so editing those heads changes the later numbers too.
            case 71:
            case 180:
                return new ColorData(null, null, -2207324, -2207324);
            case 72:
                num2 = -10344631;
                num = -4359;
                return MessagingHelpers2.newColorData(num2, num);
            case 73:
                num2 = -4359;
                num = -10344631;
                return MessagingHelpers2.newColorData(num2, num);
            case 74:
            case 90:
            case 181:
                return new ColorData(null, null, -8555265, -8555265);
            case 75:
                num2 = -13159815;
                num = -658945;
                return MessagingHelpers2.newColorData(num2, num);
            case 76:
                num2 = -658945;
                num = -13159815;
                return MessagingHelpers2.newColorData(num2, num);
            case 77:
            case 91:
            case 182:
                return new ColorData(null, null, -312252, -312252);
            case 78:
                num2 = -9038309;
                num = -3601;
                return MessagingHelpers2.newColorData(num2, num);
            case 79:
                num2 = -3601;
                num = -9038309;
                return MessagingHelpers2.newColorData(num2, num);
            case 80:
                return new ColorData(null, null, -16738180, -16738180);
            case 81:
                num2 = -16104392;
                num = -1837071;
                return MessagingHelpers2.newColorData(num2, num);
            case 82:
                num2 = -1837071;
                num = -16104392;
                return MessagingHelpers2.newColorData(num2, num);
            case 83:
            case 263:
                return new ColorData(null, null, -6192128, -6192128);
            case 84:
                num2 = -12043508;
                num = -2399;
                return MessagingHelpers2.newColorData(num2, num);
            case 85:
                num2 = -2399;
                num = -12043508;
                return MessagingHelpers2.newColorData(num2, num);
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
            // 97, 100, 226 and 289 all receive (-16777216, -1), the first value being the one the
            // group at 5 repeats alone.
            case 97:
            case 100:
            case 226:
            case 289:
                num2 = -16777216;
                num = -1;
                return MessagingHelpers2.newColorData(num2, num);
            // 103, 243 and 244 pair -1972757 with 436207615; 18 keeps the same first value with
            // 218103807, and the group at 46 keeps it with -12433072.
            case 103:
            case 243:
            case 244:
                num2 = -1972757;
                num = 436207615;
                return MessagingHelpers2.newColorData(num2, num);
            case 104:
                return new ColorData(null, null, -10835969, -10835969);
            case 106:
            case 189:
                return new ColorData(null, null, 1493172224, 1493172224);
            case 107:
            case 110:
            case 224:
            case 281:
                num2 = -5327942;
                num = -9604487;
                return MessagingHelpers2.newColorData(num2, num);
            // Eight numbers share -436207617 here, and each of 161, 164, 197, 258 and 261 is
            // directly followed by a number in the -855638017 group at 162, yet the two lists are
            // separate cases with separate results.
            case 108:
            case 111:
            case 161:
            case 164:
            case 193:
            case 197:
            case 258:
            case 261:
                return new ColorData(null, null, -436207617, -436207617);
            // Integer.MAX_VALUE is a compile-time constant equal to 2147483647 and is passed in
            // both slots like any other literal.
            case 109:
            case 112:
            case 144:
            case 145:
            case 194:
                return new ColorData(null, null, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // -3222567 opens the pairs for 113, 272, 300 and 316, each with a different second
            // value, so each keeps its own case.
            case 113:
                num2 = -3222567;
                num = -10262417;
                return MessagingHelpers2.newColorData(num2, num);
            case 114:
            case 115:
                return new ColorData(null, null, -10985882, -10985882);
            case 116:
            case 120:
            case 293:
                num2 = -16226561;
                num = -14842372;
                return MessagingHelpers2.newColorData(num2, num);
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
                num2 = -13222588;
                num = -3222567;
                return MessagingHelpers2.newColorData(num2, num);
            case 125:
            case 282:
                num2 = -7433574;
                num = -9604487;
                return MessagingHelpers2.newColorData(num2, num);
            case 126:
                num2 = -5327942;
                num = -16250870;
                return MessagingHelpers2.newColorData(num2, num);
            case 128:
            case 286:
                num2 = -16226561;
                num = -1;
                return MessagingHelpers2.newColorData(num2, num);
            // 129 and 316 share the second value -15921133 with different first values.
            case 129:
                num2 = -6314837;
                num = -15921133;
                return MessagingHelpers2.newColorData(num2, num);
            case 131:
                return new ColorData(null, null, -6473869, -6473869);
            case 132:
                num2 = -1932471337;
                num = -1945630711;
                return MessagingHelpers2.newColorData(num2, num);
            case 133:
                num2 = -6906974;
                num = -1;
                return MessagingHelpers2.newColorData(num2, num);
            case 134:
                num2 = -10262417;
                num = -1;
                return MessagingHelpers2.newColorData(num2, num);
            // 135 through 139 each have a pair no other number uses, and both arguments shrink
            // from one number to the next across the run.
            case 135:
                num2 = 727935087;
                num = 872415231;
                return MessagingHelpers2.newColorData(num2, num);
            case 136:
                num2 = 593717359;
                num = 704643071;
                return MessagingHelpers2.newColorData(num2, num);
            case 137:
                num2 = 476276847;
                num = 536870911;
                return MessagingHelpers2.newColorData(num2, num);
            case 138:
                num2 = 291727471;
                num = 385875967;
                return MessagingHelpers2.newColorData(num2, num);
            case 139:
                num2 = 174286959;
                num = 218103807;
                return MessagingHelpers2.newColorData(num2, num);
            case 140:
            case 186:
                num2 = -1711276033;
                num = -1725814996;
                return MessagingHelpers2.newColorData(num2, num);
            case 141:
                return new ColorData(null, null, 651088857, 651088857);
            case 142:
                num2 = -1313281;
                num = 421365244;
                return MessagingHelpers2.newColorData(num2, num);
            case 143:
                num2 = -5327942;
                num = -8157297;
                return MessagingHelpers2.newColorData(num2, num);
            case 148:
                num2 = -852752;
                num = -15389932;
                return MessagingHelpers2.newColorData(num2, num);
            case 149:
                num2 = -14787039;
                num = -7280758;
                return MessagingHelpers2.newColorData(num2, num);
            // 155 and 292 pass 856188671 first, the value that 221 repeats alone in both slots.
            case 155:
            case 292:
                num2 = 856188671;
                num = 1914537468;
                return MessagingHelpers2.newColorData(num2, num);
            case 157:
                num2 = 641878352;
                num = 654311423;
                return MessagingHelpers2.newColorData(num2, num);
            case 159:
                num2 = 1497516368;
                num = 1291845631;
                return MessagingHelpers2.newColorData(num2, num);
            case 162:
            case 165:
            case 198:
            case 259:
            case 262:
                return new ColorData(null, null, -855638017, -855638017);
            case 167:
                num2 = -2284748;
                num = -33676;
                return MessagingHelpers2.newColorData(num2, num);
            case 168:
                num2 = -7202;
                num = 867768360;
                return MessagingHelpers2.newColorData(num2, num);
            case 169:
                num2 = -1575937;
                num = 422414591;
                return MessagingHelpers2.newColorData(num2, num);
            case 170:
                return new ColorData(null, null, 201326592, 201326592);
            case 171:
                num2 = 641878352;
                num = 872415231;
                return MessagingHelpers2.newColorData(num2, num);
            case 176:
                return new ColorData(null, null, -16763804, -16763804);
            case 177:
            case 273:
                return new ColorData(null, null, -8157297, -8157297);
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
            // 190 passes 1711276032 first, the value that 6 repeats alone in both slots.
            case 190:
                num2 = 1711276032;
                num = -1728053248;
                return MessagingHelpers2.newColorData(num2, num);
            case 195:
                return new ColorData(null, null, -6906974, -6906974);
            case 199:
                num2 = -1;
                num = -13222588;
                return MessagingHelpers2.newColorData(num2, num);
            case 200:
                num2 = -14384340;
                num = -12600506;
                return MessagingHelpers2.newColorData(num2, num);
            case 201:
                num2 = -852752;
                num = -15589616;
                return MessagingHelpers2.newColorData(num2, num);
            case 207:
            case 211:
                return new ColorData(null, null, -16250870, -16250870);
            case 212:
                num2 = -2232834;
                num = 857572860;
                return MessagingHelpers2.newColorData(num2, num);
            case 213:
            case 214:
                num2 = -16751407;
                num = -9062657;
                return MessagingHelpers2.newColorData(num2, num);
            // Five numbers pass (-16250870, -1051656), and 207 and 211 above repeat the first
            // value alone.
            case 215:
            case 218:
            case 250:
            case 254:
            case 288:
                num2 = -16250870;
                num = -1051656;
                return MessagingHelpers2.newColorData(num2, num);
            case 221:
                return new ColorData(null, null, 856188671, 856188671);
            case 223:
                num2 = 867087290;
                num = 862810745;
                return MessagingHelpers2.newColorData(num2, num);
            case 225:
                num2 = 855638016;
                num = 872415231;
                return MessagingHelpers2.newColorData(num2, num);
            case 229:
                return new ColorData(null, null, 872415231, 872415231);
            case 231:
                return new ColorData(null, null, 869576448, 869576448);
            case 232:
                return new ColorData(null, null, -2838784, -2838784);
            case 233:
                num2 = -2066918;
                num = -26046;
                return MessagingHelpers2.newColorData(num2, num);
            // 236 and 239 pass -2284748 first with -43177, while 167 pairs the same first value
            // with -33676; the group at 118 and number 92 repeat one of these values each in both
            // slots.
            case 236:
            case 239:
                num2 = -2284748;
                num = -43177;
                return MessagingHelpers2.newColorData(num2, num);
            // 237, 240, 241 and 242 pass (-7835648, -405760); 39 shares the first value with
            // -3956736, and 95 and 185 repeat the second alone.
            case 237:
            case 240:
            case 241:
            case 242:
                num2 = -7835648;
                num = -405760;
                return MessagingHelpers2.newColorData(num2, num);
            case 238:
                num2 = -16226561;
                num = -12676104;
                return MessagingHelpers2.newColorData(num2, num);
            case 245:
                num2 = -1;
                num = -12433072;
                return MessagingHelpers2.newColorData(num2, num);
            case 253:
                num2 = 201326592;
                num = 872415231;
                return MessagingHelpers2.newColorData(num2, num);
            case 265:
                return new ColorData(null, null, 637534208, 637534208);
            case 266:
                num2 = 419430400;
                num = 1275068416;
                return MessagingHelpers2.newColorData(num2, num);
            case 268:
                return new ColorData(null, null, -1644167168, -1644167168);
            case 269:
                return new ColorData(null, null, 671088640, 671088640);
            case 272:
                num2 = -3222567;
                num = 872415231;
                return MessagingHelpers2.newColorData(num2, num);
            case 276:
                num2 = -12676104;
                num = -5384705;
                return MessagingHelpers2.newColorData(num2, num);
            case 278:
                num2 = -16758644;
                num = -16226561;
                return MessagingHelpers2.newColorData(num2, num);
            case 284:
                num2 = 419430400;
                num = 436207615;
                return MessagingHelpers2.newColorData(num2, num);
            case 285:
                num2 = -16226561;
                num = -1051656;
                return MessagingHelpers2.newColorData(num2, num);
            case 295:
                num2 = -16751407;
                num = -12676104;
                return MessagingHelpers2.newColorData(num2, num);
            case 300:
                num2 = -3222567;
                num = -10985882;
                return MessagingHelpers2.newColorData(num2, num);
            case 302:
                num2 = -1313281;
                num = -14842372;
                return MessagingHelpers2.newColorData(num2, num);
            case 303:
            case 304:
                num2 = -16751407;
                num = -1;
                return MessagingHelpers2.newColorData(num2, num);
            // 305 and 317 pass the same two values in opposite orders, and 187 and the group at
            // 162 repeat them one each in both slots.
            case 305:
                num2 = -872415232;
                num = -855638017;
                return MessagingHelpers2.newColorData(num2, num);
            case 308:
                num2 = -1972757;
                num = -16250870;
                return MessagingHelpers2.newColorData(num2, num);
            case 310:
                return new ColorData(null, null, -12433072, -12433072);
            case 315:
                return new ColorData(null, null, -5271808, -5271808);
            case 316:
                num2 = -3222567;
                num = -15921133;
                return MessagingHelpers2.newColorData(num2, num);
            case 317:
                num2 = -855638017;
                num = -872415232;
                return MessagingHelpers2.newColorData(num2, num);
            case 318:
                num2 = -1051656;
                num = -15196896;
                return MessagingHelpers2.newColorData(num2, num);
            // Any number without a label, including those skipped inside the 0 to 318 range,
            // returns null here instead of raising an exception.
            default:
                return null;
        }
    }

    /**
     * None of the seven getters from here down reads its key, so any key, null included, yields
     * null without the argument being touched.
     */
    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }
}
