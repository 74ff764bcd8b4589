/*
 * Holds the spacing table for the FALL variant. mapToFloatRange converts a SpacingKey to an
 * ordinal with StyleSpecUtils.ordinalOf and returns a fixed Float from a switch covering ordinals
 * 0 through 321, and getDefaultColors reports ThemeVariant.FALL. All other lookup methods return
 * null whatever the key, so this provider contributes spacing only. FallPaddingSpecs answers the
 * same ordinals with values one third as large (18 here, 6 there), so a change made in only one
 * table breaks that ratio.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class FallSpacingSpecs implements StyleProvider {

  /**
   * Shared, stateless instance; it gives the same answers as any object built with the public
   * constructor.
   */
  public static final FallSpacingSpecs INSTANCE = new FallSpacingSpecs();

  public FallSpacingSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    return null;
  }

  /**
   * Values are mostly multiples of 3 (3, 6, 9, 12, 15, 18, 21, 24, 30, 36, 48, 60, 72), with 0 at
   * ordinals 59 and 134 and negative values at 116, 211 and 216. The return type is a boxed Float,
   * so unboxing a null result throws NullPointerException.
   */
  @Override
  public Float mapToFloatRange(SpacingKey key) {
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 0:
        return 6.0f;
      case 1:
        return 12.0f;
      // Ordinals 2, 4 and 5 have no case and fall to the default, returning null even though they
      // lie inside the covered range.
      case 3:
        return 12.0f;
      case 6:
        return 6.0f;
      case 7:
        return 12.0f;
      case 8:
        return 12.0f;
      case 9:
        return 6.0f;
      case 10:
        return 6.0f;
      case 11:
        return 6.0f;
      case 12:
        return 6.0f;
      case 13:
        return 6.0f;
      case 14:
        return 9.0f;
      case 15:
        return 18.0f;
      case 16:
        return 12.0f;
      case 17:
        return 18.0f;
      case 18:
        return 6.0f;
      // Ordinal 19 has no case and returns null.
      case 20:
        return 12.0f;
      case 21:
        return 12.0f;
      case 22:
        return 6.0f;
      case 23:
        return 12.0f;
      case 24:
        return 6.0f;
      case 25:
        return 6.0f;
      case 26:
        return 18.0f;
      case 27:
        return 6.0f;
      case 28:
        return 6.0f;
      case 29:
        return 6.0f;
      case 30:
        return 6.0f;
      // Ordinal 31 is one of ten entries with 3; the others are 128, 161, 162, 170, 232, 236, 246,
      // 247 and 319. At exactly these ordinals, FallPaddingSpecs returns its placeholder instead
      // of a third.
      case 31:
        return 3.0f;
      case 32:
        return 18.0f;
      case 33:
        return 24.0f;
      case 34:
        return 12.0f;
      case 35:
        return 6.0f;
      case 36:
        return 12.0f;
      case 37:
        return 12.0f;
      case 38:
        return 12.0f;
      // Ordinal 39 has no case and returns null.
      case 40:
        return 9.0f;
      case 41:
        return 12.0f;
      case 42:
        return 12.0f;
      case 43:
        return 18.0f;
      case 44:
        return 9.0f;
      case 45:
        return 18.0f;
      case 46:
        return 12.0f;
      case 47:
        return 12.0f;
      case 48:
        return 18.0f;
      case 49:
        return 12.0f;
      case 50:
        return 12.0f;
      case 51:
        return 18.0f;
      case 52:
        return 18.0f;
      case 53:
        return 24.0f;
      case 54:
        return 18.0f;
      case 55:
        return 18.0f;
      case 56:
        return 18.0f;
      case 57:
        return 24.0f;
      case 58:
        return 18.0f;
      // Zero, not null: this ordinal is mapped to an explicit zero, which a caller can tell apart
      // from an unmapped one. Ordinal 134 is the only other zero.
      case 59:
        return 0.0f;
      case 60:
        return 12.0f;
      case 61:
        return 24.0f;
      case 62:
        return 24.0f;
      case 63:
        return 18.0f;
      case 64:
        return 24.0f;
      case 65:
        return 12.0f;
      case 66:
        return 18.0f;
      case 67:
        return 24.0f;
      case 68:
        return 18.0f;
      case 69:
        return 18.0f;
      case 70:
        return 18.0f;
      case 71:
        return 18.0f;
      case 72:
        return 18.0f;
      case 73:
        return 18.0f;
      case 74:
        return 12.0f;
      case 75:
        return 12.0f;
      case 76:
        return 6.0f;
      case 77:
        return 12.0f;
      case 78:
        return 18.0f;
      case 79:
        return 18.0f;
      case 80:
        return 12.0f;
      case 81:
        return 12.0f;
      case 82:
        return 18.0f;
      case 83:
        return 6.0f;
      case 84:
        return 12.0f;
      case 85:
        return 9.0f;
      case 86:
        return 18.0f;
      case 87:
        return 6.0f;
      case 88:
        return 18.0f;
      // Ordinals 89, 90, 91 and 95 have no case and return null.
      case 92:
        return 12.0f;
      case 93:
        return 6.0f;
      case 94:
        return 6.0f;
      case 96:
        return 12.0f;
      case 97:
        return 12.0f;
      case 98:
        return 12.0f;
      case 99:
        return 24.0f;
      case 100:
        return 6.0f;
      // Ordinals 101 and 102 have no case.
      case 103:
        return 24.0f;
      case 104:
        return 12.0f;
      case 105:
        return 6.0f;
      case 106:
        return 12.0f;
      case 107:
        return 12.0f;
      case 108:
        return 12.0f;
      case 109:
        return 18.0f;
      case 110:
        return 18.0f;
      case 111:
        return 12.0f;
      // Ordinal 112 gives 30, which becomes 10 in FallPaddingSpecs.
      case 112:
        return 30.0f;
      case 114:
        return 18.0f;
      case 115:
        return 6.0f;
      // A negative result, so this table is not limited to non-negative numbers; FallPaddingSpecs
      // gives -2 here, a third with the same sign.
      case 116:
        return -6.0f;
      // Ordinals 113 and 117 have no case here. BadgeStyleSpecs does map 117, to 1.
      case 118:
        return 12.0f;
      case 119:
        return 18.0f;
      case 120:
        return 12.0f;
      case 121:
        return 24.0f;
      case 122:
        return 18.0f;
      case 123:
        return 12.0f;
      case 124:
        return 18.0f;
      case 125:
        return 12.0f;
      case 126:
        return 6.0f;
      case 127:
        return 24.0f;
      case 128:
        return 3.0f;
      // Ordinals 129 and 130 have no case.
      case 131:
        return 12.0f;
      // BadgeStyleSpecs maps 132, 137, 141 and 273 to 16, while this table gives 18 for all four.
      case 132:
        return 18.0f;
      case 133:
        return 6.0f;
      case 134:
        return 0.0f;
      case 135:
        return 12.0f;
      case 136:
        return 18.0f;
      case 137:
        return 18.0f;
      case 138:
        return 24.0f;
      case 139:
        return 18.0f;
      case 140:
        return 12.0f;
      case 141:
        return 18.0f;
      case 142:
        return 12.0f;
      case 143:
        return 6.0f;
      case 144:
        return 12.0f;
      case 145:
        return 24.0f;
      case 146:
        return 18.0f;
      case 147:
        return 12.0f;
      case 148:
        return 24.0f;
      case 149:
        return 18.0f;
      case 150:
        return 18.0f;
      // Ordinal 151 has no case.
      case 152:
        return 24.0f;
      case 153:
        return 6.0f;
      case 154:
        return 12.0f;
      case 155:
        return 6.0f;
      case 156:
        return 6.0f;
      case 157:
        return 6.0f;
      case 158:
        return 6.0f;
      case 159:
        return 6.0f;
      case 160:
        return 6.0f;
      case 161:
        return 3.0f;
      case 162:
        return 3.0f;
      case 163:
        return 24.0f;
      case 164:
        return 12.0f;
      case 165:
        return 6.0f;
      case 166:
        return 18.0f;
      case 167:
        return 18.0f;
      case 168:
        return 12.0f;
      case 169:
        return 18.0f;
      case 170:
        return 3.0f;
      case 171:
        return 18.0f;
      case 172:
        return 12.0f;
      case 173:
        return 12.0f;
      case 174:
        return 18.0f;
      case 175:
        return 24.0f;
      case 176:
        return 24.0f;
      case 177:
        return 18.0f;
      case 178:
        return 6.0f;
      case 179:
        return 6.0f;
      case 180:
        return 12.0f;
      case 181:
        return 18.0f;
      case 182:
        return 18.0f;
      case 183:
        return 12.0f;
      case 184:
        return 6.0f;
      case 185:
        return 18.0f;
      case 186:
        return 12.0f;
      case 187:
        return 6.0f;
      case 188:
        return 12.0f;
      case 189:
        return 12.0f;
      case 190:
        return 18.0f;
      case 191:
        return 12.0f;
      case 192:
        return 18.0f;
      case 193:
        return 12.0f;
      case 194:
        return 18.0f;
      case 195:
        return 24.0f;
      case 196:
        return 6.0f;
      case 197:
        return 18.0f;
      // Ordinal 198 has no case.
      case 199:
        return 6.0f;
      case 200:
        return 18.0f;
      case 201:
        return 18.0f;
      case 202:
        return 12.0f;
      case 203:
        return 12.0f;
      // Ordinals 204 and 205 have no case.
      case 206:
        return 6.0f;
      case 207:
        return 12.0f;
      case 208:
        return 12.0f;
      case 209:
        return 18.0f;
      case 210:
        return 18.0f;
      // Ordinal 211 gives -12, the most negative value in the table; FallPaddingSpecs gives -4
      // here.
      case 211:
        return -12.0f;
      case 212:
        return 6.0f;
      case 213:
        return 12.0f;
      case 214:
        return 6.0f;
      // Ordinal 215 has no case; 216 repeats the -6 used at 116.
      case 216:
        return -6.0f;
      case 217:
        return 12.0f;
      case 218:
        return 12.0f;
      case 219:
        return 12.0f;
      case 220:
        return 6.0f;
      case 221:
        return 18.0f;
      case 222:
        return 12.0f;
      case 223:
        return 18.0f;
      case 224:
        return 18.0f;
      case 225:
        return 18.0f;
      case 226:
        return 12.0f;
      case 227:
        return 12.0f;
      case 228:
        return 18.0f;
      case 229:
        return 6.0f;
      case 230:
        return 6.0f;
      // Ordinal 231 has no case, and 232 is another 3 entry.
      case 232:
        return 3.0f;
      case 233:
        return 12.0f;
      // Ordinal 234 has no case.
      case 235:
        return 6.0f;
      case 236:
        return 3.0f;
      // Ordinal 237 has no case.
      case 238:
        return 12.0f;
      case 239:
        return 18.0f;
      case 240:
        return 18.0f;
      case 241:
        return 18.0f;
      case 242:
        return 18.0f;
      case 243:
        return 24.0f;
      case 244:
        return 12.0f;
      case 245:
        return 18.0f;
      case 246:
        return 3.0f;
      case 247:
        return 3.0f;
      case 248:
        return 12.0f;
      case 249:
        return 6.0f;
      case 250:
        return 18.0f;
      case 251:
        return 12.0f;
      case 252:
        return 6.0f;
      case 253:
        return 6.0f;
      case 254:
        return 12.0f;
      case 255:
        return 24.0f;
      case 256:
        return 12.0f;
      case 257:
        return 12.0f;
      case 258:
        return 6.0f;
      case 259:
        return 6.0f;
      case 260:
        return 6.0f;
      // Ordinal 261 has no case.
      case 262:
        return 24.0f;
      case 263:
        return 6.0f;
      // Ordinal 264 has no case.
      case 265:
        return 18.0f;
      case 266:
        return 9.0f;
      case 267:
        return 18.0f;
      case 268:
        return 12.0f;
      case 269:
        return 12.0f;
      case 270:
        return 12.0f;
      case 271:
        return 12.0f;
      case 272:
        return 18.0f;
      case 273:
        return 18.0f;
      // Ordinal 274 gives 21, and 276 and 277 give 15. Divided by three these become 7 and 5 in
      // FallPaddingSpecs. RobotoStyleSpecs maps 277 to 8.
      case 274:
        return 21.0f;
      case 275:
        return 18.0f;
      case 276:
        return 15.0f;
      case 277:
        return 15.0f;
      case 278:
        return 6.0f;
      case 279:
        return 6.0f;
      case 280:
        return 12.0f;
      case 281:
        return 18.0f;
      case 282:
        return 18.0f;
      // Ordinal 283 gives 60, second only to the 72 at ordinal 321.
      case 283:
        return 60.0f;
      case 284:
        return 24.0f;
      case 285:
        return 6.0f;
      case 286:
        return 12.0f;
      // Ordinal 287 has no case.
      case 288:
        return 6.0f;
      case 289:
        return 18.0f;
      case 290:
        return 12.0f;
      case 291:
        return 6.0f;
      case 292:
        return 6.0f;
      case 293:
        return 12.0f;
      case 294:
        return 6.0f;
      // Ordinal 295 has no case.
      case 296:
        return 18.0f;
      case 297:
        return 30.0f;
      case 298:
        return 24.0f;
      case 299:
        return 30.0f;
      case 300:
        return 18.0f;
      case 301:
        return 18.0f;
      case 302:
        return 24.0f;
      case 303:
        return 18.0f;
      case 304:
        return 6.0f;
      case 305:
        return 30.0f;
      case 306:
        return 24.0f;
      case 307:
        return 6.0f;
      case 308:
        return 12.0f;
      case 309:
        return 6.0f;
      case 310:
        return 18.0f;
      case 311:
        return 24.0f;
      case 312:
        return 12.0f;
      case 313:
        return 12.0f;
      case 314:
        return 12.0f;
      case 315:
        return 12.0f;
      case 316:
        return 30.0f;
      case 317:
        return 6.0f;
      // The last four ordinals give 36, 3, 48 and 72; 319 is the final 3 entry.
      case 318:
        return 36.0f;
      case 319:
        return 3.0f;
      case 320:
        return 48.0f;
      case 321:
        return 72.0f;
      // Null for ordinals above 321, below 0, and for the gaps listed above.
      default:
        return null;
    }
  }

  /**
   * Only spacing is provided here; size, corner radius, border, shadow, animation and background
   * lookups return null for every key.
   */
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

  @Override
  public ShadowSpec mapToGradient(ShadowKey key) {
    return null;
  }

  /**
   * FALL, shared with FallPaddingSpecs; every other provider here reports DEFAULT.
   */
  @Override
  public ThemeVariant getDefaultColors() {
    return ThemeVariant.FALL;
  }

  @Override
  public Integer mapToInteger(AnimationKey key) {
    return null;
  }

  @Override
  public ColorData mapToColorData(BackgroundType key) {
    return null;
  }
}
