/*
 * Resolves style keys to concrete values by switching on each key's ordinal. Border keys become a
 * color key plus width, background types become color data, corner-radius keys become integers,
 * size keys become floats, and typography keys become a full text style. Animation, shadow and
 * spacing lookups return null, and the theme variant is always the default. Every mapping depends
 * on the declaration order of the key enums, because IteratorUtil.ordinalOf and ordinalChecked
 * supply the numbers matched here.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ThemeStyleProvider implements StyleProvider {

    /**
     * Shared instance; neither constructor stores anything.
     */
    public static final ThemeStyleProvider INSTANCE = new ThemeStyleProvider(0);

    public ThemeStyleProvider() {
    }

    @Override // app.messaging.StyleProvider
    public final Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final BorderStyle mapToShape(BorderKey props) {
        // Four ordinals are recognized, each pairing an inner or outer text-input border color
        // with a width: active inner is 2.0, inactive inner is 1.0, and both outer borders are
        // 0.0. Any other ordinal returns null.
        int index = IteratorUtil.ordinalOf(props);
        if (index == 15) {
            return new BorderStyle(ColorKey.TEXT_INPUT_ACTIVE_INNER_BORDER, 2.0f);
        }
        if (index == 16) {
            return new BorderStyle(ColorKey.TEXT_INPUT_ACTIVE_OUTER_BORDER, 0.0f);
        }
        if (index == 19) {
            return new BorderStyle(ColorKey.TEXT_INPUT_INACTIVE_INNER_BORDER, 1.0f);
        }
        if (index == 20) {
            return new BorderStyle(ColorKey.TEXT_INPUT_INACTIVE_OUTER_BORDER, 0.0f);
        }
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final ColorData mapToColorData(BackgroundType key) {
        // Cases built with the ColorData constructor pass null for the first two arguments and
        // repeat one int in both remaining slots. The other cases go through
        // IteratorUtil.newColorData with two different ints. For example, ordinal 212 yields
        // ColorData(null, null, 0, 0) and ordinal 213 yields newColorData(-14931149, -1). Unlisted
        // ordinals return null.
        switch (IteratorUtil.ordinalChecked(key, 0)) {
            case 14:
            case 202:
            case 293:
                return new ColorData(null, null, -16751392, -16751392);
            case 204:
                return new ColorData(null, null, -1697477, -1697477);
            case 205:
            case 207:
            case 209:
            case 211:
            case 252:
            case 256:
                return new ColorData(null, null, -1, -1);
            case 212:
                return new ColorData(null, null, 0, 0);
            case 213:
            case 214:
            case 250:
            case 254:
                return IteratorUtil.newColorData(-14931149, -1);
            case 218:
                return IteratorUtil.newColorData(-15787746, -1);
            case 243:
            case 244:
                return IteratorUtil.newColorData(-2169879, -12166551);
            case 248:
                return new ColorData(null, null, 1795162112, 1795162112);
            case 260:
                return IteratorUtil.newColorData(-12166551, -1);
            case 275:
                return IteratorUtil.newColorData(-1, -14931149);
            case 300:
                return new ColorData(null, null, -8022620, -8022620);
            default:
                return null;
        }
    }

    @Override // app.messaging.StyleProvider
    public final Integer mapToColorIndex(CornerRadiusKey key) {
        // Ordinals 6, 8 and 9 give 100, ordinal 92 gives 12, and anything else gives null; ordinal
        // 7, for example, returns null.
        int index = IteratorUtil.ordinalOf(key);
        if (index == 6 || index == 8 || index == 9) {
            return 100;
        }
        if (index != 92) {
            return null;
        }
        return 12;
    }

    @Override // app.messaging.StyleProvider
    public final ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override // app.messaging.StyleProvider
    public final ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Float mapToFloat(SizeKey key) {
        // The nested checks amount to a lookup: ordinal 38 gives 48.0, 40 gives 40.0, 42 gives
        // 36.0, and any other ordinal returns null.
        int index = IteratorUtil.ordinalOf(key);
        if (index != 38) {
            if (index != 40) {
                if (index != 42) {
                    return null;
                }
                return Float.valueOf(36.0f);
            }
            return Float.valueOf(40.0f);
        }
        return Float.valueOf(48.0f);
    }

    @Override // app.messaging.StyleProvider
    public final Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final TextStyle3 mapToRange(TypographyKey key) {
        // Builds a text style from four attributes, each picked by its own switch on the same
        // ordinal: font family, lineSize, weight, and a value from IteratorUtil.newFloatValue.
        // Unlike the other lookups this never returns null; an unlisted ordinal throws the
        // exception built by CollectionUtils2.illegalState.
        int index = IteratorUtil.ordinalOf(key);
        FontFamily2 fontFamily2;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 21:
                fontFamily2 = FontFamily2.OPTIMISTIC_TEXT_APP_REGULAR;
                break;
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 25:
                fontFamily2 = FontFamily2.OPTIMISTIC_DISPLAY_APP;
                break;
            default:
                fontFamily2 = null;
                break;
        }
        // Ordinals 11, 20, 24 and anything above 25 get no family and fail here, before the later
        // switches run. The three later switches list exactly the ordinals accepted here, so a new
        // family case needs matching cases in each of them, or that ordinal throws at the first
        // switch missing it.
        if (fontFamily2 == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
        }
        float lineSize;
        // The groups here match the groups of the value switch below, but not the family groups;
        // ordinal 19, for example, is a display family yet shares 16.0 with the regular ordinals 0
        // and 1.
        switch (index) {
            case 0:
            case 1:
            case 19:
                lineSize = 16.0f;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                lineSize = 14.0f;
                break;
            case 12:
            case 13:
                lineSize = 32.0f;
                break;
            case 14:
                lineSize = 28.0f;
                break;
            case 15:
            case 16:
            case 17:
                lineSize = 24.0f;
                break;
            case 18:
                lineSize = 22.0f;
                break;
            case 21:
            case 22:
            case 23:
            case 25:
                lineSize = 12.0f;
                break;
            default:
                throw CollectionUtils2.illegalState("Required value was null.");
        }
        Integer weight;
        // Weight groups follow neither the family nor the size groups: ordinals 18 and 19 are
        // medium, while 14 to 17 are bold.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 21:
                weight = IntConstants.weightRegular;
                break;
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 18:
            case 19:
            case 22:
            case 23:
            case 25:
                weight = IntConstants.weightMedium;
                break;
            case 14:
            case 15:
            case 16:
            case 17:
                weight = IntConstants.weightBold;
                break;
            default:
                throw CollectionUtils2.illegalState("Required value was null.");
        }
        FontSize2 sp;
        switch (index) {
            case 0:
            case 1:
            case 19:
                sp = IteratorUtil.newFloatValue(24.0f);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                sp = IteratorUtil.newFloatValue(20.0f);
                break;
            case 12:
            case 13:
                sp = IteratorUtil.newFloatValue(40.0f);
                break;
            case 14:
                sp = IteratorUtil.newFloatValue(36.0f);
                break;
            case 15:
            case 16:
            case 17:
                sp = IteratorUtil.newFloatValue(32.0f);
                break;
            case 18:
                sp = IteratorUtil.newFloatValue(28.0f);
                break;
            case 21:
            case 22:
            case 23:
            case 25:
                sp = IteratorUtil.newFloatValue(16.0f);
                break;
            default:
                throw CollectionUtils2.illegalState("Required value was null.");
        }
        // Traced for ordinal 14: family OPTIMISTIC_DISPLAY_APP, lineSize 28.0, weight
        // IntConstants.weightBold, and newFloatValue(36.0) passed first. The argument order is
        // value, weight, family, lineSize.
        return IteratorUtil.textStyleOf(sp, weight, fontFamily2, lineSize);
    }

    public ThemeStyleProvider(int i) {
    }
}
