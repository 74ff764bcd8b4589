/*
 * Holds the largest background colour table of these providers: many ints from
 * MessagingHelpers2.ordinalOf are grouped under shared case labels, and each group assigns one
 * pair of values that is then passed to newColorData. Unlisted ints return null, as does every
 * non-colour lookup. The class has no instance state, so INSTANCE can be shared. Several groups
 * reuse one of their two values with a different partner, so editing a colour in one group never
 * updates a look-alike group elsewhere.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class GeneralColorScheme implements StyleProvider {
    public static final GeneralColorScheme INSTANCE = new GeneralColorScheme(0);

    public GeneralColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        // Left unassigned here; the compiler accepts the final return only because every case
        // assigns both or leaves through default.
        int lightColor, darkColor;
        // Each int may appear under one label only, since Java rejects duplicate case constants,
        // so moving a key between groups means deleting it from its old group.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 0:
            case 116:
            case 127:
            case 128:
            case 156:
            case 200:
            case 222:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 271:
            case 274:
            case 277:
            case 293:
            case 311:
                // Example: ordinalOf returning 277 lands in this group and yields
                // newColorData(0xFFB15B0F, 0xFFDD2334); 202 later reuses 0xFFB15B0F with a
                // different second value.
                lightColor = 0xFFB15B0F;
                darkColor = 0xFFDD2334;
                break;
            case 1:
            case 212:
                // 1 and 212 share this pair; 142 and 302 reuse the same first value 0xFFFFF1E4
                // with other second values.
                lightColor = 0xFFFFF1E4;
                darkColor = 0xFFFFDED9;
                break;
            case 2:
            case 5:
            case 11:
            case 96:
            case 97:
            case 206:
            case 207:
            case 210:
            case 211:
            case 218:
            case 250:
                // 254 further down pairs this same first value, 0xFF893165, with 0xFF00987C
                // instead.
                lightColor = 0xFF893165;
                darkColor = 0xFF1E5E21;
                break;
            case 3:
            case 4:
            case 7:
            case 8:
            case 12:
            case 23:
            case 26:
            case 29:
            case 98:
            case 99:
            case 101:
            case 102:
            case 146:
            case 148:
            case 150:
            case 151:
            case 199:
            case 203:
            case 204:
            case 205:
            case 216:
            case 217:
            case 219:
            case 220:
            case 234:
            case 235:
            case 245:
            case 251:
            case 252:
            case 255:
            case 256:
            case 275:
            case 279:
            case 283:
            case 298:
            case 301:
            case 312:
            case 313:
                // 201 pairs the same first value 0xFFFFF7FC with a different second value,
                // 0xFFF1FBF8.
                lightColor = 0xFFFFF7FC;
                darkColor = 0xFFF2FCF0;
                break;
            case 6:
            case 16:
            case 17:
            case 19:
            case 27:
            case 28:
            case 30:
            case 31:
            case 32:
            case 43:
            case 44:
            case 45:
            case 47:
            case 48:
            case 100:
            case 108:
            case 109:
            case 111:
            case 112:
            case 140:
            case 141:
            case 144:
            case 145:
            case 147:
            case 157:
            case 158:
            case 159:
            case 161:
            case 162:
            case 164:
            case 165:
            case 170:
            case 171:
            case 172:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
            case 193:
            case 194:
            case 197:
            case 198:
            case 246:
            case 247:
            case 248:
            case 253:
            case 257:
            case 258:
            case 261:
            case 262:
            case 265:
            case 266:
            case 267:
            case 268:
            case 269:
            case 270:
            case 297:
            case 299:
            case 305:
            case 307:
            case 317:
                // This group and the 155/221/292 group use the same two values in swapped order,
                // so swapping the arguments here would make the two groups identical.
                lightColor = 0x33B91828;
                darkColor = 0x33D4AF00;
                break;
            case 9:
            case 25:
                // 9/25, 18/300 and 20/42/209/296 all end with 0xFFE3FAE0 but differ in their first
                // value.
                lightColor = 0xFFFFEFFE;
                darkColor = 0xFFE3FAE0;
                break;
            case 10:
            case 33:
                lightColor = 0xFFFFE2F6;
                darkColor = 0xFFCAF5C4;
                break;
            case 14:
            case 87:
            case 213:
            case 214:
            case 295:
            case 303:
            case 304:
                lightColor = 0xFFA0530E;
                darkColor = 0xFFCB1C2E;
                break;
            case 18:
            case 300:
                lightColor = 0xFFFFDCF5;
                darkColor = 0xFFE3FAE0;
                break;
            case 20:
            case 42:
            case 209:
            case 296:
                lightColor = 0xFFFFEEF9;
                darkColor = 0xFFE3FAE0;
                break;
            case 21:
            case 215:
            case 273:
                // 21, 215 and 273 share this pair; 177 keeps the same first value 0xFFDE51A4 but
                // pairs it with 0xFF008ED5.
                lightColor = 0xFFDE51A4;
                darkColor = 0xFF2B9A35;
                break;
            case 24:
                lightColor = 0xFF52204E;
                // 24 has its own pair; no other label in the switch shares either of its values.
                darkColor = 0xFF0D3A30;
                break;
            case 46:
            case 103:
            case 308:
                lightColor = 0xFFFFD9FE;
                darkColor = 0xFFC1EFE1;
                break;
            case 49:
            case 233:
            case 276:
                lightColor = 0xFFE0761A;
                darkColor = 0xFFFF5757;
                break;
            case 86:
                lightColor = 0xFF3A200C;
                darkColor = 0xFF491413;
                break;
            case 107:
            case 110:
            case 281:
                lightColor = 0xFFFF8CD8;
                darkColor = 0xFF51CA55;
                break;
            case 113:
                // 272 keeps the first value 0xFFFFBCFD but uses 0xFF8FE2CA as the second.
                lightColor = 0xFFFFBCFD;
                darkColor = 0xFF90E78A;
                break;
            case 114:
            case 115:
            case 163:
                // The first value 0xFFA838A0 recurs in 196 and 259, each with its own second
                // value.
                lightColor = 0xFFA838A0;
                darkColor = 0xFF00755F;
                break;
            case 118:
            case 153:
            case 173:
                // 167 reuses the first value 0xFFDD0775 with 0xFF0078B5 as its second.
                lightColor = 0xFFDD0775;
                darkColor = 0xFF008168;
                break;
            case 142:
                lightColor = 0xFFFFF1E4;
                darkColor = 0xFFFFF1EF;
                break;
            case 143:
            case 195:
            case 280:
                // 282 keeps the first value 0xFFEF5AB1 but takes 0xFF51CA55, the second value of
                // the 107/110/281 group.
                lightColor = 0xFFEF5AB1;
                darkColor = 0xFF31A73B;
                break;
            case 149:
                lightColor = 0xFF7F420E;
                darkColor = 0xFFA21623;
                break;
            case 155:
            case 221:
            case 292:
                // Swapped counterpart of the group that starts at case 6; see the note there.
                lightColor = 0x33D4AF00;
                darkColor = 0x33B91828;
                break;
            case 160:
            case 260:
                lightColor = 0xFFD74DCC;
                darkColor = 0xFF00987C;
                break;
            case 166:
                // 166 ends with 0xFFF2FCF0, the same second value as the large group that starts
                // at case 3, but has its own first value.
                lightColor = 0xFFFFC0ED;
                darkColor = 0xFFF2FCF0;
                break;
            case 167:
                lightColor = 0xFFDD0775;
                darkColor = 0xFF0078B5;
                break;
            case 168:
                lightColor = 0xFFFFC1D9;
                darkColor = 0xFF9CDBFF;
                break;
            case 169:
                lightColor = 0xFFFFC891;
                // 169 and 142 share the second value 0xFFFFF1EF with different first values.
                darkColor = 0xFFFFF1EF;
                break;
            case 175:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 184:
            case 185:
            case 263:
            case 264:
                lightColor = 0xFFD06C14;
                // 176 shares the second value 0xFFFB3C44, and 302 pairs it with 0xFFFFF1E4.
                darkColor = 0xFFFB3C44;
                break;
            case 176:
                lightColor = 0xFF4F2A0E;
                darkColor = 0xFFFB3C44;
                break;
            case 177:
                lightColor = 0xFFDE51A4;
                darkColor = 0xFF008ED5;
                break;
            case 192:
                lightColor = 0xFFBE438C;
                // 192 and 196 both end with 0xFF24832C and differ only in the first value.
                darkColor = 0xFF24832C;
                break;
            case 196:
                lightColor = 0xFFA838A0;
                darkColor = 0xFF24832C;
                break;
            case 201:
                lightColor = 0xFFFFF7FC;
                darkColor = 0xFFF1FBF8;
                break;
            case 202:
                // 202 is not in the group that starts at case 0, though it shares that group's
                // first value; only the second value, 0xFF008168, differs, and that value is also
                // the second of 118/153/173.
                lightColor = 0xFFB15B0F;
                darkColor = 0xFF008168;
                break;
            case 243:
            case 244:
            case 316:
                lightColor = 0xFFFFE1FE;
                darkColor = 0xFFCCF2E6;
                break;
            case 254:
                lightColor = 0xFF893165;
                // 254's second value, 0xFF00987C, is also the second value of 160 and 260.
                darkColor = 0xFF00987C;
                break;
            case 259:
                lightColor = 0xFFA838A0;
                darkColor = 0xFFBFF3B8;
                break;
            case 272:
                lightColor = 0xFFFFBCFD;
                darkColor = 0xFF8FE2CA;
                break;
            case 278:
                lightColor = 0xFF703A0E;
                darkColor = 0xFF8F161F;
                break;
            case 282:
                lightColor = 0xFFEF5AB1;
                darkColor = 0xFF51CA55;
                break;
            case 294:
                lightColor = 0xFFFFE1C2;
                // 294 ends with 0xFFFFDED9, the same second value as 1 and 212.
                darkColor = 0xFFFFDED9;
                break;
            case 302:
                lightColor = 0xFFFFF1E4;
                darkColor = 0xFFFB3C44;
                break;
            case 315:
                lightColor = 0xFFEB7D20;
                darkColor = 0xFFFF6A65;
                break;
            // Any int not listed above, including negatives or ints past the largest label,
            // returns null before newColorData is called.
            default:
                return null;
        }
        // Reached only from a break, so both colours hold the values of exactly one case group.
        return MessagingHelpers2.newColorData(lightColor, darkColor);
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    public GeneralColorScheme(int i) {}
}
