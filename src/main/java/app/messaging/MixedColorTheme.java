/*
 * Combines two kinds of override: colors for ten background ordinals, which yield eight ColorData
 * pairs, and integer values for three radius ordinals. Keys not listed get null, and so do the
 * other six lookups.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class MixedColorTheme implements StyleProvider {
    public static final MixedColorTheme INSTANCE = new MixedColorTheme(0);

    public MixedColorTheme() {}

    public MixedColorTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Ordinals 23, 26 and 166 produce the same pair (-1, -1727000559), although 23 has its own
        // branch. Ordinals 192 and 196 fall through to one pair. Ordinals 42 and 296 share the
        // first int -986379, and 872415231 appears as 229's first int and as 296's second. For
        // example, 275 gives (-1, -1307570159), and an unlisted ordinal such as 24 gives null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 23:
                return MessagingHelpers2.newColorData(-1, -1727000559);
            case 26:
            case 166:
                return MessagingHelpers2.newColorData(-1, -1727000559);
            case 42:
                return MessagingHelpers2.newColorData(-986379, 651219927);
            case 113:
                return MessagingHelpers2.newColorData(-3091497, 867218360);
            case 192:
            case 196:
                return MessagingHelpers2.newColorData(-10131348, 1726540526);
            case 229:
                return MessagingHelpers2.newColorData(872415231, 218103807);
            case 275:
                return MessagingHelpers2.newColorData(-1, -1307570159);
            case 296:
                return MessagingHelpers2.newColorData(-986379, 872415231);
            case 318:
                return MessagingHelpers2.newColorData(-854793, -669246435);
            default:
                return null;
        }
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
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        // Radius ordinal 4 gives 8, 11 gives 16 and 42 gives 12. Any other ordinal gives null.
        switch (MessagingHelpers2.ordinalOf(key)) {
            case 4:
                return 8;
            case 11:
                return 16;
            case 42:
                return 12;
            default:
                return null;
        }
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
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
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }
}
