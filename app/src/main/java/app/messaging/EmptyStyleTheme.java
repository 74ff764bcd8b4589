/*
 * Gives a StyleProvider that answers null from each of its eight lookups for every key, null
 * included. Its behavior matches EmptyShapeTheme exactly; only the order of the overrides differs.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Overrides nothing. Every lookup returns null whatever the key, and getDefaultColors always reports
 * ThemeVariant.DEFAULT.
 */
public final class EmptyStyleTheme implements StyleProvider {
    /**
     * Ready-made shared object; since the class keeps no state, creating further instances changes
     * nothing.
     */
    public static final EmptyStyleTheme INSTANCE = new EmptyStyleTheme(0);

    public EmptyStyleTheme() {}

    /**
     * The variant int is dropped on entry, so all instances behave the same.
     */
    public EmptyStyleTheme(int variant) {}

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
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }
}
