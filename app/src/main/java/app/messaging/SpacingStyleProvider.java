/*
 * A style provider whose only non-null answers are corner-radius integers chosen by the key's
 * ordinal. Every other lookup returns null, and the theme variant is the default.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SpacingStyleProvider implements StyleProvider {

    /**
     * Shared instance; the int constructor holds no state.
     */
    public static final SpacingStyleProvider INSTANCE = new SpacingStyleProvider(0);

    public SpacingStyleProvider() {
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
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Integer mapToColorIndex(CornerRadiusKey key) {
        // IteratorUtil.ordinalChecked turns the key into an ordinal (with 0 as its second
        // argument), and the switch sorts ordinals into three results: thirteen listed ordinals
        // give 12, ordinals 47 to 49 give 0, and ordinal 71 gives 16. For example, ordinal 92
        // yields 12, while ordinal 50 falls to default and yields null. Adding or reordering
        // CornerRadiusKey constants shifts which keys match.
        switch (IteratorUtil.ordinalChecked(key, 0)) {
            case 11:
            case 14:
            case 15:
            case 16:
            case 25:
            case 29:
            case 39:
            case 42:
            case 54:
            case 65:
            case 73:
            case 92:
            case 94:
                return 12;
            case 47:
            case 48:
            case 49:
                return 0;
            case 71:
                return 16;
            default:
                return null;
        }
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

    public SpacingStyleProvider(int i) {
    }
}
