package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Only mapToColorIndex is populated. Listed keys get an explicit 0, and every other key and every
 * other lookup get null.
 */
public final class ListDimensionProvider implements StyleProvider {
    public static final ListDimensionProvider INSTANCE = new ListDimensionProvider(0);

    public ListDimensionProvider() {}

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
        // Here 0 and null differ: 0 is a value supplied for the key, while null means nothing is
        // supplied. Labels are IteratorUtil.mappedOrdinal results, whereas
        // BlueprintDimensionProvider switches on ordinalOf. Compare the two lists with that
        // difference in mind.
        switch (IteratorUtil.ordinalChecked(key, 0)) {
            case 1:
            case 3:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 24:
            case 38:
            case 39:
            case 40:
            case 42:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 71:
            case 92:
                return 0;
            default:
                return null;
        }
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
    public Float mapToFloatRange(SpacingKey key) {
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
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    public ListDimensionProvider(int i) {}
}
