/*
 * Supplies a shadow spec for one ShadowKey and colour data for two BackgroundType keys, and
 * returns null for every other key. Both switches take their labels from StyleSpecUtils.ordinalOf.
 * The remaining lookups ignore their key, and the variant is DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ShadowColorProvider implements StyleProvider {
    public static final ShadowColorProvider INSTANCE = new ShadowColorProvider(0);

    public ShadowColorProvider() {}

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        // Only ordinal 7 yields a spec. Any other key returns null before anything is allocated.
        if (StyleSpecUtils.ordinalOf(key) != 7) {
            return null;
        }
        BackgroundType backgroundType = BackgroundType.SHADOW_RESPONSIVE_UI;
        // The same BackgroundType goes into both of the first two constructor slots, with 6.0f as
        // the third argument.
        return new ShadowSpec(backgroundType, backgroundType, 6.0f);
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        // Labels 17 and 267 also have cases in DefaultStyleSource, but that class gets its labels
        // from StyleHelpers.switchIndex, so the numbers may name different keys. Their values
        // differ too: label 17 here passes 642140235 rather than 419430400.
        switch (StyleSpecUtils.ordinalOf(key)) {
            case 17:
                return MessagingHelpers2.colorData(642140235, 218103807);
            case 267:
                return new ColorData(null, null, 503316480, 503316480);
            default:
                return null;
        }
    }

    @Override
    public Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Integer mapToColorIndex(CornerRadiusKey key) {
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
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    public ShadowColorProvider(int i) {}
}
