/*
 * Stand-in for the maker's UI component framework (not available): a shadow of the design system
 * as a style provider resolves it: the colour keys it is drawn with and its blur radius in dips.
 */
package app.messaging;

public final class ShadowSpec {
    public final BackgroundType colorKey;
    public final BackgroundType secondColorKey;
    public final float radius;

    public ShadowSpec(BackgroundType colorKey, BackgroundType secondColorKey, float radius) {
        this.colorKey = colorKey;
        this.secondColorKey = secondColorKey;
        this.radius = radius;
    }
}
