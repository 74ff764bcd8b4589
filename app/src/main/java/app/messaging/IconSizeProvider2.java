/*
 * Answers one StyleProvider getter, mapToColorIndex, from a small switch over the index that
 * IteratorUtil.keyIndex gives for the key. The class keeps no state, so INSTANCE serves every
 * caller.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style provider whose only answer is an icon size from mapToColorIndex. All other getters return null
 * for every key.
 */
public final class IconSizeProvider2 implements StyleProvider {
    public static final IconSizeProvider2 INSTANCE = new IconSizeProvider2(0);

    public IconSizeProvider2() {}

    public IconSizeProvider2(int i) {}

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
    public Integer mapToColorIndex(CornerRadiusKey key) {
        // Index 6, 8 or 9 gives 8, index 11 or 16 gives 12, and index 13 gives 16. Any other
        // index, such as 7 or 10, leaves the switch unmatched and reaches the final return null.
        switch (IteratorUtil.keyIndex(key)) {
        case 6:
        case 8:
        case 9:
            return 8;
        case 11:
        case 16:
            return 12;
        case 13:
            return 16;
        }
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

}
