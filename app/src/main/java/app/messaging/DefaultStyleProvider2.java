/*
 * A style provider that answers almost every lookup with null and returns the default theme
 * variant. The only key it resolves is one background type, which it turns into color data from a
 * fixed pair of ints through IteratorUtil.newColorData.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class DefaultStyleProvider2 implements StyleProvider {

    /**
     * Shared instance; neither constructor stores anything, so the int argument carries no state.
     */
    public static final DefaultStyleProvider2 INSTANCE = new DefaultStyleProvider2(0);

    public DefaultStyleProvider2() {
    }

    @Override // app.messaging.StyleProvider
    public final Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final BorderStyle mapToShape(BorderKey props) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final ColorData mapToColorData(BackgroundType key) {
        // Matches on the ordinal computed by IteratorUtil.ordinalOf, so reordering the
        // BackgroundType constants changes which key gets this color data.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.newColorData(-1, -15724527);
        }
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Integer mapToColorIndex(CornerRadiusKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override // app.messaging.StyleProvider
    public final ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Float mapToFloat(SizeKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    public DefaultStyleProvider2(int i) {
    }
}
