/*
 * Supplies background colours for two keys that share the same first colour, and returns null from
 * every other StyleProvider method; getDefaultColors reports ThemeVariant.DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class BannerColorScheme implements StyleProvider {
    public static final BannerColorScheme INSTANCE = new BannerColorScheme(0);

    public BannerColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        // The first argument to newColorData is fixed for both listed keys; only the second varies
        // by case.
        int light = 0xFFE8EAEE;
        int dark;
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 42:
                dark = 0xFF333334;
                break;
            case 296:
                dark = 0x19FFFFFF;
                break;
            // Unlisted ints return before newColorData, which also keeps dark definitely assigned
            // on the path to it; for example, 296 gives newColorData(0xFFE8EAEE, 0x19FFFFFF).
            default:
                return null;
        }
        return MessagingHelpers2.newColorData(light, dark);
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

    public BannerColorScheme(int i) {}
}
