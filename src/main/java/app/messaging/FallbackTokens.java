/*
 * Answers style lookups from fixed tables: each method takes an enum key, gets its ordinal, and
 * returns the constant wired to that ordinal, such as a palette color, an integer, a float, a text
 * style or a border or shadow spec. No state is held and no call order is needed; every method is
 * a pure lookup and can be called on any instance at any time. Because the tables key on
 * declaration position rather than constant name, they stay right only while each key enum keeps
 * its constants in the same order. Any ordinal a table does not list ends in the same thrown
 * error.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

import dalvik.annotation.optimization.NeverInline;

/**
 * Stateless StyleProvider whose every answer is hard-coded; callers can use the shared INSTANCE or
 * a fresh object and get identical results, since no method reads or writes a field.
 */
public final class FallbackTokens implements StyleProvider {
    /**
     * Shared instance built through the int constructor, which ignores its argument, so it behaves
     * exactly like one made with the no-argument constructor.
     */
    public static final FallbackTokens INSTANCE = new FallbackTokens(0);

    public FallbackTokens() {}

    /**
     * The int parameter is never read or stored; this constructor exists only as a second way to
     * build the same empty object, and INSTANCE is created through it.
     */
    public FallbackTokens(int i) {}

    /**
     * Always returns ThemeVariant.DEFAULT, whatever the instance, with no lookup or branching.
     */
    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    /**
     * Resolves a color key to its ColorData by treating the key's ordinal as an index into
     * ColorPalette6.COLORS, so the array must hold one entry per ColorKey constant in declaration
     * order.
     */
    @Override
    @NeverInline
    public ColorData mapToColorData(BackgroundType name) {
        // Runs before the ordinal is taken so a missing key is reported by the precondition helper
        // rather than surfacing at the ordinal() call.
        Preconditions2.checkNotNull(name);
        // Direct array indexing: a key with ordinal 3 yields COLORS[3], and if COLORS is shorter
        // than the BackgroundType enum the later keys throw ArrayIndexOutOfBoundsException instead of
        // the branch error used elsewhere.
        return ColorPalette6.COLORS[name.ordinal()];
    }

    /**
     * Maps each CornerRadiusKey ordinal to an int from a small fixed set (0, 1, 2, 4, 6, 8, 12, 16, 20,
     * 24, 255), boxed as Integer on return; many ordinals share one value, so editing a return
     * changes every ordinal grouped above it.
     */
    @Override
    public Integer mapToColorIndex(CornerRadiusKey radius) {
        // The key is checked before the switch reads its ordinal, so a missing key fails here
        // rather than inside the switch.
        Preconditions2.checkParameterIsNotNull(radius, 0);
        // Example: a key with ordinal 31 falls into the first group and returns 6, while ordinal
        // 78 is the only ordinal that returns 24.
        switch (radius.ordinal()) {
            case 0:
            case 31:
            case 57:
            case 67:
            case 75:
            case 86:
                return 6;
            case 1:
            case 12:
            case 13:
            case 24:
            case 32:
            case 45:
            case 46:
            case 48:
            case 53:
            case 59:
            case 68:
            case 71:
            case 76:
            case 96:
                return 16;
            case 2:
            case 22:
            case 34:
            case 37:
            case 41:
            case 44:
            case 51:
            case 56:
            case 61:
            case 70:
            case 72:
            case 81:
            case 82:
            case 83:
            case 85:
            case 89:
            case 97:
                return 255;
            case 3:
            case 43:
                return 20;
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 20:
            case 30:
            case 38:
            case 55:
            case 62:
            case 63:
            case 64:
            case 66:
            case 74:
            case 84:
                return 8;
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
            case 11:
            case 14:
            case 15:
            case 16:
            case 25:
            case 29:
            case 42:
            case 47:
            case 49:
            case 54:
            case 65:
            case 73:
            case 92:
            case 94:
                return 12;
            case 21:
            case 33:
            case 39:
            case 40:
            case 60:
            case 69:
            case 77:
            case 80:
                return 4;
            case 78:
                return 24;
            case 79:
            case 93:
                return 2;
            case 91:
                return 1;
            // Reached for any ordinal the groups above leave out, for example 98 or higher, since
            // 97 is the largest listed; adding a CornerRadiusKey constant without a case here makes this
            // method throw for it.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    /**
     * Maps each SizeKey ordinal to a boxed float; the ordinal comes from
     * IteratorUtil.ordinalOf instead of calling ordinal() on the key, and unlike the color and
     * CornerRadiusKey methods there is no precondition call first.
     */
    @Override
    public Float mapToFloat(SizeKey name) {
        // Example: ordinal 27 returns 120.0f and ordinal 70 returns 500.0f, the largest value
        // here; the smallest is 1.0f, shared by sixteen ordinals starting at 30.
        switch (IteratorUtil.ordinalOf(name)) {
            case 0:
            case 15:
            case 21:
            case 54:
            case 55:
            case 61:
            case 78:
            case 83:
            case 85:
            case 93:
            case 123:
            case 134:
            case 150:
            case 156:
            case 173:
                return 24.0f;
            case 1:
            case 37:
            case 40:
            case 51:
            case 52:
            case 58:
            case 67:
            case 75:
            case 144:
            case 165:
                return 36.0f;
            case 2:
            case 23:
            case 62:
            case 79:
            case 81:
            case 89:
            case 91:
            case 92:
            case 100:
            case 138:
                return 16.0f;
            case 3:
            case 10:
            case 12:
            case 16:
            case 28:
            case 38:
            case 39:
            case 57:
            case 74:
            case 98:
            case 125:
            case 140:
            case 141:
            case 149:
            case 172:
                return 40.0f;
            case 4:
            case 41:
            case 56:
            case 73:
            case 108:
            case 126:
            case 132:
                return 48.0f;
            case 5:
            case 13:
            case 42:
            case 46:
            case 50:
            case 53:
            case 60:
            case 66:
            case 77:
            case 86:
            case 133:
            case 154:
                return 32.0f;
            case 6:
            case 18:
            case 44:
            case 47:
            case 118:
            case 127:
            case 166:
            case 167:
            case 174:
                return 44.0f;
            case 7:
            case 14:
            case 94:
            case 95:
            case 137:
                return 72.0f;
            case 8:
            case 11:
            case 59:
            case 64:
            case 76:
            case 135:
                return 60.0f;
            case 9:
            case 107:
                return 52.0f;
            case 17:
                return 34.0f;
            case 19:
            case 26:
            case 36:
            case 84:
            case 130:
                return 8.0f;
            case 20:
            case 24:
            case 48:
            case 80:
            case 87:
            case 88:
            case 90:
            case 96:
            case 136:
            case 142:
            case 148:
            case 151:
                return 20.0f;
            case 22:
            case 29:
            case 33:
            case 69:
            case 106:
            case 112:
            case 114:
            case 117:
            case 122:
            case 139:
            case 145:
            case 158:
            case 159:
            case 161:
            case 163:
            case 168:
            case 169:
                return 2.0f;
            case 25:
            case 82:
            case 153:
            case 170:
                return 12.0f;
            case 27:
                return 120.0f;
            case 30:
            case 31:
            case 32:
            case 45:
            case 49:
            case 68:
            case 72:
            case 101:
            case 116:
            case 119:
            case 124:
            case 143:
            case 146:
            case 147:
            case 157:
            case 175:
                return 1.0f;
            case 34:
            case 71:
            case 113:
            case 115:
            case 121:
            case 128:
            case 131:
            case 160:
            case 162:
            case 164:
                return 4.0f;
            case 35:
            case 120:
            case 152:
                return 6.0f;
            case 43:
            case 129:
                return 28.0f;
            case 63:
                return 160.0f;
            case 65:
                return 100.0f;
            case 70:
                return 500.0f;
            case 97:
                return 190.0f;
            case 99:
            case 102:
            case 103:
                return 62.0f;
            case 104:
                return 172.0f;
            case 105:
                return 82.0f;
            case 109:
                return 64.0f;
            case 110:
            case 111:
                return 200.0f;
            case 155:
                return 220.0f;
            case 171:
                return 288.0f;
            // Covers every ordinal absent from the groups, such as 176 and above, since 175 is the
            // largest listed.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    /**
     * Returns one float per SpacingKey ordinal; unlike the other float table it includes
     * zero and negative results, so callers must not assume the value is positive.
     */
    @Override
    public Float mapToFloatRange(SpacingKey name) {
        // Example: ordinal 204 returns 13.0f, ordinal 320 returns 32.0f and ordinal 321 returns
        // 48.0f, the largest key listed.
        switch (IteratorUtil.ordinalOf(name)) {
            case 0:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 18:
            case 22:
            case 24:
            case 25:
            case 27:
            case 28:
            case 29:
            case 30:
            case 35:
            case 76:
            case 83:
            case 87:
            case 93:
            case 94:
            case 100:
            case 105:
            case 115:
            case 126:
            case 133:
            case 143:
            case 153:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 165:
            case 178:
            case 179:
            case 184:
            case 187:
            case 196:
            case 199:
            case 206:
            case 212:
            case 214:
            case 220:
            case 229:
            case 230:
            case 235:
            case 249:
            case 252:
            case 253:
            case 258:
            case 259:
            case 260:
            case 263:
            case 278:
            case 279:
            case 283:
            case 285:
            case 288:
            case 291:
            case 292:
            case 294:
            case 304:
            case 307:
            case 309:
            case 317:
                return 4.0f;
            case 1:
            case 3:
            case 7:
            case 8:
            case 16:
            case 20:
            case 21:
            case 23:
            case 34:
            case 36:
            case 37:
            case 41:
            case 42:
            case 46:
            case 47:
            case 49:
            case 50:
            case 60:
            case 65:
            case 74:
            case 75:
            case 77:
            case 80:
            case 81:
            case 84:
            case 92:
            case 96:
            case 97:
            case 98:
            case 104:
            case 106:
            case 107:
            case 108:
            case 111:
            case 118:
            case 120:
            case 123:
            case 125:
            case 131:
            case 135:
            case 140:
            case 142:
            case 144:
            case 147:
            case 154:
            case 164:
            case 168:
            case 170:
            case 172:
            case 173:
            case 180:
            case 183:
            case 186:
            case 188:
            case 189:
            case 193:
            case 202:
            case 203:
            case 207:
            case 208:
            case 213:
            case 217:
            case 218:
            case 219:
            case 222:
            case 226:
            case 227:
            case 233:
            case 238:
            case 244:
            case 248:
            case 251:
            case 254:
            case 256:
            case 257:
            case 268:
            case 269:
            case 270:
            case 271:
            case 280:
            case 286:
            case 290:
            case 293:
            case 308:
            case 312:
            case 313:
            case 314:
            case 315:
                return 8.0f;
            case 2:
            case 4:
            case 5:
            case 14:
            case 40:
            case 44:
            case 85:
            case 89:
            case 90:
            case 91:
            case 198:
            case 231:
            case 234:
            case 266:
            case 287:
                return 6.0f;
            case 15:
            case 17:
            case 26:
            case 32:
            case 38:
            case 43:
            case 45:
            case 48:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 58:
            case 63:
            case 66:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 78:
            case 79:
            case 82:
            case 86:
            case 88:
            case 101:
            case 109:
            case 110:
            case 114:
            case 119:
            case 122:
            case 124:
            case 132:
            case 136:
            case 137:
            case 139:
            case 141:
            case 146:
            case 149:
            case 150:
            case 166:
            case 167:
            case 169:
            case 171:
            case 174:
            case 177:
            case 181:
            case 182:
            case 185:
            case 190:
            case 191:
            case 192:
            case 194:
            case 197:
            case 200:
            case 201:
            case 209:
            case 210:
            case 221:
            case 223:
            case 224:
            case 225:
            case 228:
            case 239:
            case 240:
            case 241:
            case 242:
            case 245:
            case 250:
            case 265:
            case 267:
            case 272:
            case 273:
            case 275:
            case 281:
            case 282:
            case 289:
            case 296:
            case 300:
            case 301:
            case 303:
            case 310:
                return 12.0f;
            case 19:
            case 113:
                return 40.0f;
            case 31:
            case 117:
            case 128:
            case 161:
            case 162:
            case 232:
            case 236:
            case 246:
            case 247:
            case 319:
                return 2.0f;
            case 33:
            case 53:
            case 57:
            case 61:
            case 62:
            case 64:
            case 67:
            case 99:
            case 103:
            case 121:
            case 127:
            case 138:
            case 145:
            case 148:
            case 152:
            case 163:
            case 175:
            case 176:
            case 195:
            case 243:
            case 255:
            case 262:
            case 284:
            case 298:
            case 302:
            case 306:
            case 311:
                return 16.0f;
            case 39:
                return 44.0f;
            // Both of these ordinals resolve to exactly zero.
            case 59:
            case 134:
                return 0.0f;
            case 95:
            case 130:
            case 295:
            case 318:
                return 24.0f;
            case 102:
            case 237:
                return 1.0f;
            case 112:
            case 129:
            case 151:
            case 261:
            case 264:
            case 297:
            case 299:
            case 305:
            case 316:
                return 20.0f;
            // Negative result: these three ordinals give -4.0f, and ordinals 205 and 211 below
            // give -8.0f.
            case 116:
            case 215:
            case 216:
                return -4.0f;
            case 204:
                return 13.0f;
            case 205:
            case 211:
                return -8.0f;
            case 274:
                return 14.0f;
            case 276:
            case 277:
                return 10.0f;
            case 320:
                return 32.0f;
            case 321:
                return 48.0f;
            // Any ordinal past 321, or any unlisted one below it, lands here and throws.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    /**
     * Maps AnimationKey ordinals 0 to 15 to boxed ints through an if chain rather than a switch;
     * the tests run in order but never overlap, so their order does not change any result.
     */
    @Override
    public Integer mapToInteger(AnimationKey tempo) {
        // Read once and reused by every test below, so the ordinal is fetched a single time per
        // call.
        int ord = IteratorUtil.ordinalOf(tempo);
        // Example trace: ordinal 9 fails the first six tests and matches the 8-or-9 test,
        // returning 1000; ordinal 4 or 5 returns 0.
        if (ord == 0) return 500;
        if (ord == 1 || ord == 3) return 350;
        if (ord == 2) return 400;
        if (ord == 4 || ord == 5) return 0;
        if (ord == 6) return 280;
        if (ord == 7 || ord == 10) return 200;
        if (ord == 8 || ord == 9) return 1000;
        if (ord == 11) return 150;
        if (ord == 12 || ord == 13) return 2000;
        if (ord == 14 || ord == 15) return 100;
        // Only ordinals 16 and above get here, since 0 through 15 all return earlier.
        throw CoroutineErrors.noWhenBranchMatched();
    }

    /**
     * Builds a fresh TextStyle3 per call from three things chosen by the key's ordinal: a float
     * wrapped by IteratorUtil.lineHeightOf, a weight constant from IntConstants, and a trailing
     * float; the font family is FontFamily2.ROBOTO in every branch.
     */
    @Override
    public TextStyle3 mapToRange(TypographyKey angle) {
        // All ordinals 0 through 26 are listed, so only ordinal 27 or higher reaches the default;
        // in every branch the wrapped float is 3 or 4 above the trailing float, e.g. 24.0f with
        // 20.0f or 16.0f with 12.0f.
        switch (IteratorUtil.ordinalOf(angle)) {
            case 0:
                // Ordinals 0 and 1 differ only in weight, REGULAR versus MEDIUM, and ordinal 14
                // uses the same two floats with BOLD, so the three form one size step in three
                // weights.
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(24.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 20.0f);
            case 1:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(24.0f), IntConstants.weightMedium, FontFamily2.ROBOTO, 20.0f);
            case 2:
            case 16:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 17.0f);
            case 3:
            case 8:
            case 15:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightMedium, FontFamily2.ROBOTO, 17.0f);
            case 4:
            case 19:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 15.0f);
            case 5:
            case 9:
            case 18:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightMedium, FontFamily2.ROBOTO, 15.0f);
            case 6:
            case 23:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 13.0f);
            case 7:
            case 10:
            case 22:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightMedium, FontFamily2.ROBOTO, 13.0f);
            case 11:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(32.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 28.0f);
            case 12:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(32.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 28.0f);
            case 13:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(28.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 24.0f);
            case 14:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(24.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 20.0f);
            case 17:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 17.0f);
            case 20:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(20.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 15.0f);
            case 21:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightMedium, FontFamily2.ROBOTO, 13.0f);
            case 24:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 13.0f);
            case 25:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightRegular, FontFamily2.ROBOTO, 12.0f);
            case 26:
                return IteratorUtil.textStyleOf(IteratorUtil.newFloatValue(16.0f), IntConstants.weightBold, FontFamily2.ROBOTO, 12.0f);
            // Throws for ordinals 27 and up; nothing is created in that case.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }

    /**
     * Picks a ColorKey and a float for the BorderKey ordinal, then builds one BorderStyle from
     * the pair, so every branch must set both locals before breaking.
     */
    @Override
    public BorderStyle mapToShape(BorderKey od) {
        // Left unassigned here; the switch gives both a value on every path that reaches the
        // constructor.
        ColorKey c;
        float f;
        int ord = IteratorUtil.ordinalOf(od);
        // Ordinals 0 through 23 are all handled; for example ordinal 3 yields
        // FOCUS_OUTLINE_INNER_BORDER with 4.0f and ordinal 16 yields
        // TEXT_INPUT_ACTIVE_OUTER_BORDER with 2.0f.
        switch (ord) {
            case 0:
            case 1:
            case 2:
            case 22:
                c = ColorKey.BORDER_UI_EMPHASIS;
                f = 1.0f;
                break;
            case 3:
                c = ColorKey.FOCUS_OUTLINE_INNER_BORDER;
                f = 4.0f;
                break;
            case 4:
                c = ColorKey.FOCUS_OUTLINE_OUTER_BORDER;
                f = 4.0f;
                break;
            case 5:
                c = ColorKey.BORDER_FOCUS_UI;
                f = 1.0f;
                break;
            // The same color key as ordinals 0 to 2 and 22, but with 0.0f as the float, so only
            // the float tells these two groups apart.
            case 6:
            case 8:
                c = ColorKey.BORDER_UI_EMPHASIS;
                f = 0.0f;
                break;
            case 7:
                c = ColorKey.MEDIA_INNER_BORDER;
                f = 1.0f;
                break;
            case 9:
                c = ColorKey.BORDER_PERSISTENT_UI;
                f = 1.0f;
                break;
            case 10:
            case 21:
                c = ColorKey.BORDER_RESPONSIVE_UI;
                f = 1.0f;
                break;
            case 11:
                c = ColorKey.ACCENT;
                f = 2.0f;
                break;
            case 12:
                c = ColorKey.ACCENT;
                f = 2.0f;
                break;
            case 13:
                c = ColorKey.SURFACE_BACKGROUND;
                f = 1.0f;
                break;
            case 14:
                c = ColorKey.PRIMARY_ICON_ON_MEDIA;
                f = 2.0f;
                break;
            case 15:
                c = ColorKey.TEXT_INPUT_ACTIVE_INNER_BORDER;
                f = 1.0f;
                break;
            case 16:
                c = ColorKey.TEXT_INPUT_ACTIVE_OUTER_BORDER;
                f = 2.0f;
                break;
            case 17:
                c = ColorKey.NEGATIVE;
                f = 1.0f;
                break;
            case 18:
                c = ColorKey.NEGATIVE_DEEMPHASIZED;
                f = 2.0f;
                break;
            case 19:
                c = ColorKey.TEXT_INPUT_INACTIVE_INNER_BORDER;
                f = 1.0f;
                break;
            case 20:
                c = ColorKey.TEXT_INPUT_INACTIVE_OUTER_BORDER;
                f = 2.0f;
                break;
            case 23:
                c = ColorKey.BORDER_UI_EMPHASIS_ON_MEDIA;
                f = 1.0f;
                break;
            // Throwing rather than breaking here is what lets the compiler accept the later use of
            // c and f as definitely assigned; ordinals 24 and above end here.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
        // Reached only after a case has set both c and f, so the object never holds a default or
        // leftover value.
        return new BorderStyle(c, f);
    }

    /**
     * Maps each ShadowKey ordinal to a new ShadowSpec whose two BackgroundType arguments are always the
     * same shadow key, followed by a float that is 1.0f, 4.0f or 6.0f.
     */
    @Override
    public ShadowSpec mapToGradient(ShadowKey tint) {
        // Ordinals 0 to 11 are all listed; for example ordinal 5 gives SHADOW_PERSISTENT_UI with
        // 6.0f while ordinal 6 gives the same key with 4.0f.
        switch (IteratorUtil.ordinalOf(tint)) {
            case 0:
            case 1:
            case 2:
            case 11:
                return new ShadowSpec(BackgroundType.SHADOW_UI_EMPHASIS, BackgroundType.SHADOW_UI_EMPHASIS, 4.0f);
            case 3:
                return new ShadowSpec(BackgroundType.SHADOW_FOCUS_UI, BackgroundType.SHADOW_FOCUS_UI, 6.0f);
            case 4:
                return new ShadowSpec(BackgroundType.SHADOW_RESPONSIVE_UI, BackgroundType.SHADOW_RESPONSIVE_UI, 4.0f);
            case 5:
                return new ShadowSpec(BackgroundType.SHADOW_PERSISTENT_UI, BackgroundType.SHADOW_PERSISTENT_UI, 6.0f);
            case 6:
                return new ShadowSpec(BackgroundType.SHADOW_PERSISTENT_UI, BackgroundType.SHADOW_PERSISTENT_UI, 4.0f);
            case 7:
            case 10:
                return new ShadowSpec(BackgroundType.SHADOW_RESPONSIVE_UI, BackgroundType.SHADOW_RESPONSIVE_UI, 6.0f);
            case 8:
                return new ShadowSpec(BackgroundType.SHADOW_TEXT_AND_ICON_ON_MEDIA, BackgroundType.SHADOW_TEXT_AND_ICON_ON_MEDIA, 1.0f);
            case 9:
                return new ShadowSpec(BackgroundType.SHADOW_TEXT_AND_ICON_ON_OVERLAY_EXTRA_LIGHT, BackgroundType.SHADOW_TEXT_AND_ICON_ON_OVERLAY_EXTRA_LIGHT, 1.0f);
            // Any ordinal of 12 or more throws here, so a ShadowKey constant added after the last
            // one needs its own case.
            default:
                throw CoroutineErrors.noWhenBranchMatched();
        }
    }
}
