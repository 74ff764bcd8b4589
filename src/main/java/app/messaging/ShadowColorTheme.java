/*
 * Overrides one background color: ordinal 296 maps to a fixed ColorData pair, and every other key
 * and lookup returns null. MixedColorTheme also answers ordinal 296, but with a different pair.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ShadowColorTheme implements StyleProvider {
    public static final ShadowColorTheme INSTANCE = new ShadowColorTheme(0);

    public ShadowColorTheme() {}

    public ShadowColorTheme(int variant) {}

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // A single comparison with 296 chooses between newColorData(-1512722, -14935011) and null.
        return MessagingHelpers2.ordinalOf(key) == 296 ? MessagingHelpers2.newColorData(-1512722, -14935011) : null;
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
        return null;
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
