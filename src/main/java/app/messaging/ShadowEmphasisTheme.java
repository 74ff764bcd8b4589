/*
 * Its only non-null result comes from mapToGradient, for the shadow key whose ordinalOf value is
 * 11. All other lookups and getDefaultColors follow the same null and DEFAULT pattern as the empty
 * themes.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Supplies one spec through mapToGradient, and everything else returns null.
 */
public final class ShadowEmphasisTheme implements StyleProvider {
    public static final ShadowEmphasisTheme INSTANCE = new ShadowEmphasisTheme(0);

    public ShadowEmphasisTheme() {}

    public ShadowEmphasisTheme(int variant) {}

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        // Each matching call constructs a new ShadowSpec with SHADOW_UI_EMPHASIS in both
        // BackgroundType slots and 4.0f. Every other shadow ordinal returns null.
        return MessagingHelpers2.ordinalOf(key) == 11 ? new ShadowSpec(BackgroundType.SHADOW_UI_EMPHASIS, BackgroundType.SHADOW_UI_EMPHASIS, 4.0f) : null;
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
