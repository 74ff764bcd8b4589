/*
 * Answers only mapToFloatRange, from the index IteratorUtil.keyIndex gives for the key. The class
 * keeps no state, so INSTANCE is shared.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style provider whose only answer is a size from mapToFloatRange, and only for a single key. All
 * other getters return null.
 */
public final class TextSizeProvider2 implements StyleProvider {
    public static final TextSizeProvider2 INSTANCE = new TextSizeProvider2(0);

    public TextSizeProvider2() {}

    public TextSizeProvider2(int i) {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
    // Only index 137 yields a value, 12.0f. Index 136 or 138, for example, falls out of the switch
    // to the null below, so callers must treat null as no value from this provider.
    switch (IteratorUtil.keyIndex(key)) {
        case 137:
          return 12.0f;
    }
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
    public Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override
    public BorderStyle mapToShape(BorderKey key) {
        return null;
    }
}
