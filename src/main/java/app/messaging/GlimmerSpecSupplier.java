/*
 * Builds the loading placeholder spec for a host. If the host uses shimmer, it gives a ShimmerSpec
 * from the corner radius, both glimmer colors and the host background. Otherwise it gives a
 * rectangular GlimmerSpec anchored at CURRENT, with separate light and dark alpha ranges. The
 * host's shimmer flag and background color are read on each invoke, not captured.
 */
package app.messaging;

import android.animation.TimeInterpolator;

import kotlin.jvm.functions.Function0;

public final class GlimmerSpecSupplier extends LambdaBase implements Function0 {
    public final GlimmerHost this$0;
    public final int $glimmerColor;
    public final int $glimmerHighlightColor;
    public final float $glimmerCornerRadius;
    public final boolean $isDarkMode;

    public GlimmerSpecSupplier(GlimmerHost host, float f, int i, int i2, boolean z) {
        super(0);
        this.this$0 = host;
        this.$glimmerColor = i;
        this.$glimmerHighlightColor = i2;
        this.$glimmerCornerRadius = f;
        this.$isDarkMode = z;
    }

    @Override
    public Object invoke() {
        GlimmerHost host = this.this$0;
        // glimmerHighlightColor is used only in this shimmer branch.
        if (host.useShimmer) {
            return ShimmerSpec.create(this.$glimmerCornerRadius, this.$glimmerColor, this.$glimmerHighlightColor, host.backgroundColor);
        }
        TimeInterpolator interpolator = GlimmerSpec.DEFAULT_INTERPOLATOR;
        boolean z = this.$isDarkMode;
        GlimmerShape shape = GlimmerShape.RECTANGLE;
        int backgroundColor = host.backgroundColor;
        int color = this.$glimmerColor;
        float radius = this.$glimmerCornerRadius;
        // The dark range, 0.066 to 0.11, is much fainter than the light range, 0.3 to 0.5. Both
        // ranges go into the spec along with isDarkMode instead of one being chosen here.
        AlphaRange lightRange = new AlphaRange();
        lightRange.minAlpha = 0.3f;
        lightRange.maxAlpha = 0.5f;
        AlphaRange darkRange = new AlphaRange();
        darkRange.minAlpha = 0.066f;
        darkRange.maxAlpha = 0.11f;
        return new GlimmerSpec(GlimmerAnchor.CURRENT, lightRange, darkRange, shape, null, radius, backgroundColor, color, z);
    }
}
