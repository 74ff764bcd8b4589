/*
 * Holds a second FALL spacing table. mapToFloatRange maps the ordinal from
 * StyleSpecUtils.ordinalOf to a fixed Float for the same ordinals 0 through 321 that
 * FallSpacingSpecs covers, each value one third of that table's: 18 there becomes 6 here, and -12
 * becomes -4. Where the other table has 3, this one returns the value from
 * ProviderFactory.createPlaceholder instead of a computed third. Other lookups return null, and
 * getDefaultColors reports ThemeVariant.FALL.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class FallPaddingSpecs implements StyleProvider {

  /**
   * Shared instance of a class with no fields, so it behaves the same as any newly constructed
   * one.
   */
  public static final FallPaddingSpecs INSTANCE = new FallPaddingSpecs();

  public FallPaddingSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    return null;
  }

  @Override
  public Float mapToFloatRange(SpacingKey key) {
    int ordinal = StyleSpecUtils.ordinalOf(key);
    // createPlaceholder is called on every lookup, before the switch and whatever the ordinal. Its
    // result is returned only for ordinals 31, 128, 161, 162, 170, 232, 236, 246, 247 and 319.
    Float placeholder = ProviderFactory.createPlaceholder();
    // These ordinals have no case and return null, matching the gaps in FallSpacingSpecs: 2, 4, 5,
    // 19, 39, 89–91, 95, 101, 102, 113, 117, 129, 130, 151, 198, 204, 205, 215, 231, 234, 237,
    // 261, 264, 287 and 295.
    switch (ordinal) {
      case 0:
        return 2.0f;
      case 1:
        return 4.0f;
      case 3:
        return 4.0f;
      case 6:
        return 2.0f;
      case 7:
        return 4.0f;
      case 8:
        return 4.0f;
      case 9:
        return 2.0f;
      case 10:
        return 2.0f;
      case 11:
        return 2.0f;
      case 12:
        return 2.0f;
      case 13:
        return 2.0f;
      case 14:
        return 3.0f;
      case 15:
        return 6.0f;
      case 16:
        return 4.0f;
      case 17:
        return 6.0f;
      case 18:
        return 2.0f;
      case 20:
        return 4.0f;
      case 21:
        return 4.0f;
      case 22:
        return 2.0f;
      case 23:
        return 4.0f;
      case 24:
        return 2.0f;
      case 25:
        return 2.0f;
      case 26:
        return 6.0f;
      case 27:
        return 2.0f;
      case 28:
        return 2.0f;
      case 29:
        return 2.0f;
      case 30:
        return 2.0f;
      // First placeholder entry; what it returns, null included, depends entirely on
      // createPlaceholder.
      case 31:
        return placeholder;
      case 32:
        return 6.0f;
      case 33:
        return 8.0f;
      case 34:
        return 4.0f;
      case 35:
        return 2.0f;
      case 36:
        return 4.0f;
      case 37:
        return 4.0f;
      case 38:
        return 4.0f;
      case 40:
        return 3.0f;
      case 41:
        return 4.0f;
      case 42:
        return 4.0f;
      case 43:
        return 6.0f;
      case 44:
        return 3.0f;
      case 45:
        return 6.0f;
      case 46:
        return 4.0f;
      case 47:
        return 4.0f;
      case 48:
        return 6.0f;
      case 49:
        return 4.0f;
      case 50:
        return 4.0f;
      case 51:
        return 6.0f;
      case 52:
        return 6.0f;
      case 53:
        return 8.0f;
      case 54:
        return 6.0f;
      case 55:
        return 6.0f;
      case 56:
        return 6.0f;
      case 57:
        return 8.0f;
      case 58:
        return 6.0f;
      // Zero stays zero after dividing by three, so ordinals 59 and 134 give 0 in both Fall
      // tables.
      case 59:
        return 0.0f;
      case 60:
        return 4.0f;
      case 61:
        return 8.0f;
      case 62:
        return 8.0f;
      case 63:
        return 6.0f;
      case 64:
        return 8.0f;
      case 65:
        return 4.0f;
      case 66:
        return 6.0f;
      case 67:
        return 8.0f;
      case 68:
        return 6.0f;
      case 69:
        return 6.0f;
      case 70:
        return 6.0f;
      case 71:
        return 6.0f;
      case 72:
        return 6.0f;
      case 73:
        return 6.0f;
      case 74:
        return 4.0f;
      case 75:
        return 4.0f;
      case 76:
        return 2.0f;
      case 77:
        return 4.0f;
      case 78:
        return 6.0f;
      case 79:
        return 6.0f;
      case 80:
        return 4.0f;
      case 81:
        return 4.0f;
      case 82:
        return 6.0f;
      case 83:
        return 2.0f;
      case 84:
        return 4.0f;
      case 85:
        return 3.0f;
      case 86:
        return 6.0f;
      case 87:
        return 2.0f;
      case 88:
        return 6.0f;
      case 92:
        return 4.0f;
      case 93:
        return 2.0f;
      case 94:
        return 2.0f;
      case 96:
        return 4.0f;
      case 97:
        return 4.0f;
      case 98:
        return 4.0f;
      case 99:
        return 8.0f;
      case 100:
        return 2.0f;
      case 103:
        return 8.0f;
      case 104:
        return 4.0f;
      case 105:
        return 2.0f;
      case 106:
        return 4.0f;
      case 107:
        return 4.0f;
      case 108:
        return 4.0f;
      case 109:
        return 6.0f;
      case 110:
        return 6.0f;
      case 111:
        return 4.0f;
      // Ordinal 112 gives 10, a third of the 30 in FallSpacingSpecs.
      case 112:
        return 10.0f;
      case 114:
        return 6.0f;
      case 115:
        return 2.0f;
      // Ordinal 116 gives -2, a third of -6 with the sign kept.
      case 116:
        return -2.0f;
      case 118:
        return 4.0f;
      case 119:
        return 6.0f;
      case 120:
        return 4.0f;
      case 121:
        return 8.0f;
      case 122:
        return 6.0f;
      case 123:
        return 4.0f;
      case 124:
        return 6.0f;
      case 125:
        return 4.0f;
      case 126:
        return 2.0f;
      case 127:
        return 8.0f;
      // Ordinal 128 returns the placeholder because FallSpacingSpecs has 3 here.
      case 128:
        return placeholder;
      case 131:
        return 4.0f;
      case 132:
        return 6.0f;
      case 133:
        return 2.0f;
      case 134:
        return 0.0f;
      case 135:
        return 4.0f;
      case 136:
        return 6.0f;
      case 137:
        return 6.0f;
      case 138:
        return 8.0f;
      case 139:
        return 6.0f;
      case 140:
        return 4.0f;
      case 141:
        return 6.0f;
      case 142:
        return 4.0f;
      case 143:
        return 2.0f;
      case 144:
        return 4.0f;
      case 145:
        return 8.0f;
      case 146:
        return 6.0f;
      case 147:
        return 4.0f;
      case 148:
        return 8.0f;
      case 149:
        return 6.0f;
      case 150:
        return 6.0f;
      case 152:
        return 8.0f;
      case 153:
        return 2.0f;
      case 154:
        return 4.0f;
      case 155:
        return 2.0f;
      case 156:
        return 2.0f;
      case 157:
        return 2.0f;
      case 158:
        return 2.0f;
      case 159:
        return 2.0f;
      case 160:
        return 2.0f;
      // Ordinals 161 and 162 both return the placeholder.
      case 161:
        return placeholder;
      case 162:
        return placeholder;
      case 163:
        return 8.0f;
      case 164:
        return 4.0f;
      case 165:
        return 2.0f;
      case 166:
        return 6.0f;
      case 167:
        return 6.0f;
      case 168:
        return 4.0f;
      case 169:
        return 6.0f;
      // Ordinal 170 returns the placeholder.
      case 170:
        return placeholder;
      case 171:
        return 6.0f;
      case 172:
        return 4.0f;
      case 173:
        return 4.0f;
      case 174:
        return 6.0f;
      case 175:
        return 8.0f;
      case 176:
        return 8.0f;
      case 177:
        return 6.0f;
      case 178:
        return 2.0f;
      case 179:
        return 2.0f;
      case 180:
        return 4.0f;
      case 181:
        return 6.0f;
      case 182:
        return 6.0f;
      case 183:
        return 4.0f;
      case 184:
        return 2.0f;
      case 185:
        return 6.0f;
      case 186:
        return 4.0f;
      case 187:
        return 2.0f;
      case 188:
        return 4.0f;
      case 189:
        return 4.0f;
      case 190:
        return 6.0f;
      case 191:
        return 4.0f;
      case 192:
        return 6.0f;
      case 193:
        return 4.0f;
      case 194:
        return 6.0f;
      case 195:
        return 8.0f;
      case 196:
        return 2.0f;
      case 197:
        return 6.0f;
      case 199:
        return 2.0f;
      case 200:
        return 6.0f;
      case 201:
        return 6.0f;
      case 202:
        return 4.0f;
      case 203:
        return 4.0f;
      case 206:
        return 2.0f;
      case 207:
        return 4.0f;
      case 208:
        return 4.0f;
      case 209:
        return 6.0f;
      case 210:
        return 6.0f;
      // Ordinal 211 gives -4, a third of -12 and the most negative value here.
      case 211:
        return -4.0f;
      case 212:
        return 2.0f;
      case 213:
        return 4.0f;
      case 214:
        return 2.0f;
      // Ordinal 216 gives -2, as at 116.
      case 216:
        return -2.0f;
      case 217:
        return 4.0f;
      case 218:
        return 4.0f;
      case 219:
        return 4.0f;
      case 220:
        return 2.0f;
      case 221:
        return 6.0f;
      case 222:
        return 4.0f;
      case 223:
        return 6.0f;
      case 224:
        return 6.0f;
      case 225:
        return 6.0f;
      case 226:
        return 4.0f;
      case 227:
        return 4.0f;
      case 228:
        return 6.0f;
      case 229:
        return 2.0f;
      case 230:
        return 2.0f;
      // Ordinals 232 and 236 return the placeholder; 231, 234 and 237 around them have no case.
      case 232:
        return placeholder;
      case 233:
        return 4.0f;
      case 235:
        return 2.0f;
      case 236:
        return placeholder;
      case 238:
        return 4.0f;
      case 239:
        return 6.0f;
      case 240:
        return 6.0f;
      case 241:
        return 6.0f;
      case 242:
        return 6.0f;
      case 243:
        return 8.0f;
      case 244:
        return 4.0f;
      case 245:
        return 6.0f;
      // Ordinals 246 and 247 return the placeholder.
      case 246:
        return placeholder;
      case 247:
        return placeholder;
      case 248:
        return 4.0f;
      case 249:
        return 2.0f;
      case 250:
        return 6.0f;
      case 251:
        return 4.0f;
      case 252:
        return 2.0f;
      case 253:
        return 2.0f;
      case 254:
        return 4.0f;
      case 255:
        return 8.0f;
      case 256:
        return 4.0f;
      case 257:
        return 4.0f;
      case 258:
        return 2.0f;
      case 259:
        return 2.0f;
      case 260:
        return 2.0f;
      case 262:
        return 8.0f;
      case 263:
        return 2.0f;
      case 265:
        return 6.0f;
      case 266:
        return 3.0f;
      case 267:
        return 6.0f;
      case 268:
        return 4.0f;
      case 269:
        return 4.0f;
      case 270:
        return 4.0f;
      case 271:
        return 4.0f;
      case 272:
        return 6.0f;
      case 273:
        return 6.0f;
      // Ordinal 274 gives 7 (21 / 3), and 276 and 277 give 5 (15 / 3).
      case 274:
        return 7.0f;
      case 275:
        return 6.0f;
      case 276:
        return 5.0f;
      case 277:
        return 5.0f;
      case 278:
        return 2.0f;
      case 279:
        return 2.0f;
      case 280:
        return 4.0f;
      case 281:
        return 6.0f;
      case 282:
        return 6.0f;
      // Ordinal 283 gives 20, a third of 60.
      case 283:
        return 20.0f;
      case 284:
        return 8.0f;
      case 285:
        return 2.0f;
      case 286:
        return 4.0f;
      case 288:
        return 2.0f;
      case 289:
        return 6.0f;
      case 290:
        return 4.0f;
      case 291:
        return 2.0f;
      case 292:
        return 2.0f;
      case 293:
        return 4.0f;
      case 294:
        return 2.0f;
      case 296:
        return 6.0f;
      case 297:
        return 10.0f;
      case 298:
        return 8.0f;
      case 299:
        return 10.0f;
      case 300:
        return 6.0f;
      case 301:
        return 6.0f;
      case 302:
        return 8.0f;
      case 303:
        return 6.0f;
      case 304:
        return 2.0f;
      case 305:
        return 10.0f;
      case 306:
        return 8.0f;
      case 307:
        return 2.0f;
      case 308:
        return 4.0f;
      case 309:
        return 2.0f;
      case 310:
        return 6.0f;
      case 311:
        return 8.0f;
      case 312:
        return 4.0f;
      case 313:
        return 4.0f;
      case 314:
        return 4.0f;
      case 315:
        return 4.0f;
      case 316:
        return 10.0f;
      case 317:
        return 2.0f;
      // Ordinal 318 gives 12 (36 / 3), 319 returns the placeholder, and 320 and 321 give 16 and 24
      // (48 / 3 and 72 / 3).
      case 318:
        return 12.0f;
      case 319:
        return placeholder;
      case 320:
        return 16.0f;
      case 321:
        return 24.0f;
      // Null for ordinals outside 0 to 321 and for the listed gaps.
      default:
        return null;
    }
  }

  /**
   * Every lookup other than spacing returns null for every key.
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
   * FALL, the same variant FallSpacingSpecs reports.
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
