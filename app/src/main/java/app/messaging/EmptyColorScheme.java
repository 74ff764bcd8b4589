/*
 * Implements StyleProvider as a stateless table in which every lookup method returns null and
 * getDefaultColors returns ThemeVariant.DEFAULT, so all callers can share the single INSTANCE.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/** Style provider that supplies no overrides. */
public final class EmptyColorScheme implements StyleProvider {
    /**
     * Built through the int constructor, whose body is empty, so INSTANCE behaves the same as an
     * object made with the no-arg constructor.
     */
    public static final EmptyColorScheme INSTANCE = new EmptyColorScheme(0);

    public EmptyColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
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

    public EmptyColorScheme(int i) {}
}
