/*
 * Supplies theme values for one style: a foreground and background color per theme-color ordinal,
 * a spacing per bucket and a text style per key. Icon, font, uppercase, line-spacing and
 * font-scale queries are passed straight to CommonHelpers. Each switch lists only the keys this
 * provider overrides, and every other key falls through to BaseColorScheme.DEFAULT, so this class
 * works as an override layer on top of that scheme. It keeps no state, so its methods may be
 * called in any order and the shared INSTANCE can serve every caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorStyleProvider2 implements ThemeSpec {
    /**
     * Shared instance built with the int constructor, which ignores its argument and behaves the
     * same as the no-argument one.
     */
    public static final ColorStyleProvider2 INSTANCE = new ColorStyleProvider2(0);

    public ColorStyleProvider2() {
    }

    @Override
    public ColorPair getIcon(Integer param) {
        // Holds no mapping of its own: the Integer is handed unchanged to CommonHelpers, and
        // whatever it returns is the icon pair.
        return CommonHelpers.lookupEnumByInt(param);
    }

    @Override
    public BorderStyle getFont(Integer param) {
        return CommonHelpers.lookupSpecByInt(param);
    }

    @Override
    public ColorData getColors(ColorToken colors) {
        // Each branch that breaks assigns both fg and bg, which satisfies definite assignment
        // before the final newColorData call; a new branch must set both or return early.
        int bg;
        int fg;
        // Keys on the ordinal that MessagingHelpers2 derives from colors, so the case labels below
        // depend on that ordering staying fixed.
        switch (MessagingHelpers2.ordinalOf(colors)) {
            case 0:
            case 25:
            case 93:
            case 133:
            case 145:
            case 172:
            case 240:
            case 242:
            case 249:
            case 253:
            case 261:
            case 306:
                // Branch for cases: 0, 25, 93, 133, 145, 172, 240, 242, 249, 253, 261, 306
                fg = -14833055;
                bg = -14565277;
                break;
            case 1:
            case 52:
            case 67:
            case 155:
            case 302:
                // Branch for cases: 1, 52, 67, 155, 302
                fg = -2490925;
                bg = -15715031;
                break;
            case 8:
                fg = -723724;
                bg = -16119286;
                break;
            case 9:
            case 118:
            case 148:
            case 152:
            case 195:
                // Branch for cases: 9, 118, 148, 152, 195
                fg = -1;
                bg = -16119286;
                break;
            case 11:
                fg = -2075;
                bg = -13226977;
                break;
            case 13:
            case 49:
            case 129:
                // Branch for cases: 13, 49, 129
                fg = -136981;
                bg = -13494750;
                break;
            case 17:
                fg = -1573661;
                bg = -15715031;
                break;
            case 22:
            case 214:
            case 219:
            case 230:
            case 231:
            case 232:
                // Branch for cases: 22, 214, 219, 230, 231, 232
                fg = -14973099;
                bg = -14565277;
                break;
            case 24:
            case 47:
            case 48:
            case 163:
            case 167:
                // This foreground equals the background used for cases 8 and 9, so these ordinals
                // invert that pairing.
                fg = -16119286;
                bg = -328966;
                break;
            case 26:
            case 138:
            case 140:
                // Branch for cases: 26, 138, 140
                fg = -9802644;
                bg = -6974573;
                break;
            case 46:
            case 161:
                // Branch for cases: 46, 161
                fg = 650296760;
                bg = 452984831;
                break;
            case 50:
            case 51:
            case 128:
            case 158:
            case 224:
            case 225:
            case 226:
                // Branch for cases: 50, 51, 128, 158, 224, 225, 226
                fg = -1441736;
                bg = -307103;
                break;
            case 53:
            case 54:
            case 156:
            case 157:
            case 303:
            case 304:
                // Branch for cases: 53, 54, 156, 157, 303, 304
                fg = -15376322;
                bg = -2490925;
                break;
            case 58:
            case 64:
            case 65:
            case 66:
            case 209:
            case 248:
            case 260:
                // Branch for cases: 58, 64, 65, 66, 209, 248, 260
                fg = -1;
                bg = -15329513;
                break;
            case 63:
            case 255:
                // Branch for cases: 63, 255
                fg = -723724;
                bg = -14408154;
                break;
            case 71:
            case 96:
            case 218:
            case 228:
                // Branch for cases: 71, 96, 218, 228
                fg = 855638016;
                bg = 452984831;
                break;
            case 94:
            case 95:
            case 162:
            case 227:
            case 229:
                // Branch for cases: 94, 95, 162, 227, 229
                fg = -4342339;
                bg = -12434363;
                break;
            case 143:
                fg = -1;
                bg = -14408154;
                break;
            case 144:
                fg = -14833055;
                bg = -9311355;
                break;
            case 159:
            case 160:
                // Cases 159 and 160 skip newColorData and build ColorData directly with two null
                // fields and two -1 values, so they never reach the shared return below.
                return new ColorData(null, null, -1, -1);
            case 208:
                fg = -723724;
                bg = -15329513;
                break;
            case 233:
            case 234:
                // Branch for cases: 233, 234
                fg = -10787992;
                bg = -6974573;
                break;
            default:
                // Any ordinal not listed gets the default scheme's colors for the same argument,
                // not a value from this table.
                return BaseColorScheme.DEFAULT.getColors(colors);
        }
        // Only branches that break reach this line; both ints are passed unchanged to
        // MessagingHelpers2 to build the result.
        return MessagingHelpers2.newColorData(fg, bg);
    }

    @Override
    public int getSpacing(Integer bucket) {
        // The bucket is unboxed once, and the switch works on this int while the default branch
        // still passes the boxed original on.
        int unboxed = CommonHelpers.requireIntValue(bucket);
        // i is the result for buckets 4, 5 and 6 (40) and doubles as the holder for the default
        // scheme's value.
        int i = 40;
        // i2 starts at 10, the result for buckets 8 and 20; buckets 0 and 18 overwrite it and then
        // exit the switch to the final return.
        int i2 = 10;
        switch (unboxed) {
            case 0:
                // Bucket 0 breaks to the final return, so it yields 16.
                i2 = 16;
                break;
            default:
                // The default label sits above case 4 with no break, so it falls into "return i"
                // and returns the default scheme's spacing. Moving it after that group would make
                // unknown buckets return 40 or a later constant instead.
                i = BaseColorScheme.DEFAULT.getSpacing(bucket);
            case 4:
            case 5:
            case 6:
                return i;
            case 8:
            case 20:
                return i2;
            case 10:
                return 20;
            case 12:
                return 28;
            case 18:
                // Bucket 18 falls off the end of the switch, and the final return yields 6.
                i2 = 6;
        }
        return i2;
    }

    @Override
    public boolean isUppercase(Integer bucket) {
        return CommonHelpers.isFlagEnabledForInt(bucket);
    }

    @Override
    public float getLineSpacing(Integer bucket) {
        return CommonHelpers.unboxIntAsFloat(bucket);
    }

    @Override
    public float getFontScale(ColorValue code) {
        return CommonHelpers.unboxFloatChecked(code);
    }

    @Override
    public TextStyle3 getTextStyle(Integer key) {
        Integer mode;
        ColorMode family;
        ColorTint2 tint;
        float size;
        float spacing;
        // Each group sets all five locals, and any key not listed returns the default scheme's
        // style instead.
        switch (CommonHelpers.requireIntValue(key)) {
            case 0:
            case 4:
            case 24:
            case 33:
                // Every overridden key uses SANS_SERIF. Groups differ only in mode, tint factor,
                // size and spacing, and some pairs differ only in mode: keys 2 and 3 are both 16.0
                // size with 1.5 tint.
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.43f);
                size = 14.0f;
                spacing = 0.25f;
                break;
            case 1:
            case 5:
            case 16:
            case 25:
            case 30:
            case 34:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_SECONDARY;
                tint = CommonHelpers.newFloatHolder(1.43f);
                size = 14.0f;
                spacing = 0.15f;
                break;
            case 2:
            case 22:
            case 31:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.5f);
                size = 16.0f;
                spacing = 0.2f;
                break;
            case 3:
            case 15:
            case 19:
            case 23:
            case 32:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_SECONDARY;
                tint = CommonHelpers.newFloatHolder(1.5f);
                size = 16.0f;
                spacing = 0.2f;
                break;
            case 6:
            case 20:
            case 26:
            case 28:
            case 35:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.33f);
                size = 12.0f;
                spacing = 0.2f;
                break;
            case 7:
            case 21:
            case 27:
            case 29:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_SECONDARY;
                tint = CommonHelpers.newFloatHolder(1.33f);
                size = 12.0f;
                spacing = 0.25f;
                break;
            case 8:
            case 10:
            case 11:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.25f);
                size = 32.0f;
                spacing = 0.0f;
                break;
            case 12:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.29f);
                size = 28.0f;
                spacing = 0.0f;
                break;
            case 13:
            case 17:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.33f);
                size = 24.0f;
                spacing = 0.0f;
                break;
            case 14:
            case 18:
                family = ColorMode.SANS_SERIF;
                mode = LazyMode.MODE_PRIMARY;
                tint = CommonHelpers.newFloatHolder(1.27f);
                size = 22.0f;
                spacing = 0.0f;
                break;
            default:
                // Unknown keys get the default scheme's style for the same boxed key.
                return BaseColorScheme.DEFAULT.getTextStyle(key);
        }
        // The constructor order (tint, mode, family, size, spacing) differs from the order the
        // locals are assigned in, so keep it in mind when adding a group.
        return new TextStyle3(tint, mode, family, size, spacing);
    }

    /**
     * The int argument is ignored; this constructor exists for INSTANCE.
     */
    public ColorStyleProvider2(int i) {
    }
}
