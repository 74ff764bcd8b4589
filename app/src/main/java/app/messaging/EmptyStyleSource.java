/*
 * Answers every style lookup with null, whatever key is passed, and reports ThemeVariant.DEFAULT.
 * It has no fields, so INSTANCE, which is built with an int argument that is ignored, gives the
 * same answers as any new instance.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class EmptyStyleSource implements StyleProvider {
    public static final EmptyStyleSource INSTANCE = new EmptyStyleSource(0);

    public EmptyStyleSource() {}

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
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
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

    @Override
    public ThemeVariant getDefaultColors() {
        // BlueprintDimensionProvider reports BLUEPRINT_WEB, but this source reports DEFAULT.
        return ThemeVariant.DEFAULT;
    }

    public EmptyStyleSource(int i) {}
}
