/*
 * Supplies sizes only through mapToColorIndex: for a fixed set of CornerRadiusKey ordinals it
 * returns one of the ints 4, 8, 12, 16 or 20, and for any other key it returns null. Every other
 * lookup returns null, and the variant is BLUEPRINT_WEB. The class has no fields, so INSTANCE and
 * any new instance give the same answers.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class BlueprintDimensionProvider implements StyleProvider {
    public static final BlueprintDimensionProvider INSTANCE = new BlueprintDimensionProvider(0);

    public BlueprintDimensionProvider() {}

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        int newSize;
        // Labels are IteratorUtil.ordinalOf results. Any ordinal with no case falls to the default
        // null rather than a size, including ordinals above 92.
        switch (IteratorUtil.ordinalOf(key)) {
            // Ordinal 1 gets 16 from its own case, and so does the later group that starts at 12.
            // Editing one of these cases leaves the other unchanged.
            case 1:
                newSize = 16;
                return newSize;
            case 3:
                newSize = 20;
                return newSize;
            case 4:
            case 6:
            case 8:
            case 9:
            case 38:
                newSize = 8;
                return newSize;
            case 11:
            case 14:
            case 15:
            case 16:
            case 25:
            case 42:
            case 47:
            case 49:
            case 92:
                newSize = 12;
                return newSize;
            // Seven ordinals share this 16. Ordinals 39 and 40 below get the smallest value, 4.
            case 12:
            case 13:
            case 24:
            case 45:
            case 46:
            case 48:
            case 71:
                newSize = 16;
                return newSize;
            case 39:
            case 40:
                newSize = 4;
                return newSize;
            default:
                return null;
        }
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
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
        return ThemeVariant.BLUEPRINT_WEB;
    }

    public BlueprintDimensionProvider(int i) {}
}
