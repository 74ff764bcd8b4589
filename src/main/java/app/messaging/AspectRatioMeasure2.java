/*
 * Measure lambda that sizes a single child to an aspect ratio. The width comes from incoming
 * constraints or from the packed layout size, with fallbacks. The height is width divided by the
 * ratio, capped at half of the layout height left after two inset spacings are removed.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class AspectRatioMeasure2 extends LambdaBase implements Function3 {
    public final long $layoutSize;
    public final int $fallbackWidth;
    public final int $fallbackHeight;
    public final SpacingProvider2 $insets;
    public final ScreenDensity $density;
    public final float $aspectRatio;

    public AspectRatioMeasure2(SpacingProvider2 insetsProvider, ScreenDensity density, float aspectRatio, int fallbackWidth, int fallbackHeight, long layoutSize) {
        super(3);
        this.$layoutSize = layoutSize;
        this.$fallbackWidth = fallbackWidth;
        this.$fallbackHeight = fallbackHeight;
        this.$insets = insetsProvider;
        this.$density = density;
        this.$aspectRatio = aspectRatio;
    }

    @Override
    public Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasuringScope measureScope = (MeasuringScope) scopeArg;
        MeasurableItem measurable = (MeasurableItem) measurableArg;
        long constraints = ComposeValues.packed((Constraints) constraintsArg);
        int lowerBound = NullChecks.checkPair(measureScope, measurable) ? 1 : 0;
        long layoutSize = this.$layoutSize;
        // layoutSize packs width in its high 32 bits and height in its low 32 bits. A non-positive
        // half is replaced by the matching fallback.
        int width = LayoutHelpers.highInt(layoutSize);
        if (width <= 0) {
            width = $fallbackWidth;
        }
        int height = ProviderFactory.lowInt(layoutSize);
        if (height <= 0) {
            height = $fallbackHeight;
        }
        // Removes two inset spacings resolved against the density. A result below lowerBound (1 or
        // 0, depending on checkPair) is forced to 1, so the height cap below never goes negative.
        int verticalInsetsHeight = height - $insets.getSpacingD($density) - $insets.getSpacingA($density);
        if (verticalInsetsHeight < lowerBound) {
            verticalInsetsHeight = 1;
        }
        // When Constraints.currentLocals holds, the A01 value from the constraints is used in place of the
        // layout width. Either way the result is clamped into the constraints.
        int constrainWidth = ConstraintsFactory.constrainWidth(constraints, Constraints.A0A(constraints) ? ComposeValues.maxWidth(constraints) : width);
        float f = this.$aspectRatio;
        // Fall back to 16:9 when the ratio is not a finite positive number.
        if (!(Math.abs(f) <= Float.MAX_VALUE && f > 0.0f)) {
            f = 1.7777778f;
        }
        // Example: width 1080 with ratio 2.0 gives 540. If verticalInsetsHeight is 1000, the cap
        // is 500, so the height becomes 500 before it is constrained.
        int roundToInt = ClampUtil.roundToInt(constrainWidth / f);
        int roundedProduct = LayoutHelpers.roundedProduct(verticalInsetsHeight, 0.5f);
        if (roundToInt > roundedProduct) {
            roundToInt = roundedProduct;
        }
        int constrainHeight = ConstraintsFactory.constrainHeight(constraints, roundToInt);
        // The child is measured with constraints built from the final width and height. The layout
        // reports that same size.
        return MeasuringScope.layout(measureScope, LambdaFactoryE.create(measurable.measure(Constraints.A04(constrainWidth, constrainHeight)), 91), constrainWidth, constrainHeight);
    }
}
