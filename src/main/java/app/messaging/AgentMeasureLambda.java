/*
 * Measures a single child and reports a size that reveals it by an animated amount, driven by the
 * progress in the captured AnimatableValue. When unfurlFromCursorSlot is set, the reveal starts
 * from a pixel offset of topSpacing plus 44, capped at the child's width. Without that flag it
 * starts from zero. The placement lambda receives the placeable and the computed extent.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class AgentMeasureLambda extends LambdaBase implements Function3 {
    public final boolean $unfurlFromCursorSlot;
    public final float $topSpacing;
    public final AnimatableValue $agentProgress;

    public AgentMeasureLambda(AnimatableValue agentProgress, float topSpacing, boolean unfurlFromCursorSlot) {
        super(3);
        this.$unfurlFromCursorSlot = unfurlFromCursorSlot;
        this.$topSpacing = topSpacing;
        this.$agentProgress = agentProgress;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        LayoutScope measureScope = (LayoutScope) first;
        MeasurableNode measurable = (MeasurableNode) second;
        long constraints = ComposeValues.packed((Constraints) third);
        Checks.checkFirstParam(measureScope);
        Checks.checkSecondParam(measurable);
        PlacedItem placeable = measurable.measure(constraints);
        int px;
        // The offset is topSpacing plus 44 converted to pixels, so the reveal begins at least that
        // far in.
        if ($unfurlFromCursorSlot) {
            px = measureScope.toPx($topSpacing + 44.0f);
            int width = placeable.width;
            // The offset is capped at the measured width, so the remaining width passed on is
            // never negative; for example, an offset of 96 on a 60-pixel-wide child becomes 60,
            // leaving 0 to animate.
            if (px > width) {
                px = width;
            }
        } else {
            // With the flag off, the whole measured width is subject to the progress.
            px = 0;
        }
        // The revealed size grows from the cursor offset to the full size with the progress.
        int roundedProduct = px + LayoutHelpers.roundedProduct(placeable.width - px, MutableState.A00($agentProgress));
        int height = placeable.height;
        // The child's measured height is reported unchanged, and only the computed extent varies
        // with the progress.
        return LayoutScope.layout(measureScope, new BrowserStateLambda(placeable, roundedProduct, 7), height, roundedProduct);
    }
}
