/*
 * Maps design tokens to values: size and spacing keys to boxed floats, border, typography and
 * shadow keys to specs, animation and corner keys to boxed ints, and a background type to
 * ColorData.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public interface StyleProvider {
    Float mapToFloat(SizeKey key);

    BorderStyle mapToShape(BorderKey key);

    TextStyle3 mapToRange(TypographyKey key);

    ShadowSpec mapToGradient(ShadowKey key);

    Float mapToFloatRange(SpacingKey key);

    ColorData mapToColorData(BackgroundType mediaView);

    Integer mapToInteger(AnimationKey key);

    Integer mapToColorIndex(CornerRadiusKey key);

    ThemeVariant getDefaultColors();
}
