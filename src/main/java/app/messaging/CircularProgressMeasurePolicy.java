/*
 * Measures the first child at a fixed 360dp base width and reports a layout width taken from the
 * constraints or from that base. Placement and the fallback height use a scale factor of at most
 * 1. WebPaddingLambda receives the placeable, the scale and minSize to place the child, and
 * intrinsic queries go to IntrinsicDispatch.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

/**
 * Lays out at most one child at a 360dp design size. The layout width is either the incoming
 * maxWidth or that design size, and placement gets a scale factor.
 */
public final class CircularProgressMeasurePolicy implements MeasurePolicy {
    public static final CircularProgressMeasurePolicy INSTANCE = new CircularProgressMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicHeight(owner, this, list, size);
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, List measurables, long constraints) {
        // minSize is 1 when RuntimeHelpers.checkBoth holds and 0 otherwise; it becomes the child's
        // minimum height and is also passed to placement.
        int minSize = RuntimeHelpers.checkBoth(measureScope, measurables) ? 1 : 0;
        int baseSize = measureScope.roundToPx(360.0F);
        int width;
        if (Constraints.A0A(constraints)) {
            width = ComposeValues.maxWidth(constraints);
        } else {
            width = baseSize;
        }

        // Scale relative to the 360dp base size, never enlarging.
        float scale = (float) width / baseSize;
        // If baseSize rounds to 360px, a 270px width gives 0.75, while a 720px width gives 2.0,
        // which is clamped to 1.
        if (scale > 1.0F) {
            scale = 1.0F;
        }

        IntrinsicMeasureScope first = (IntrinsicMeasureScope) ListUtils.firstOrNull(measurables);
        Placeable placeable;
        if (first != null) {
            // The child is always exactly baseSize wide, with height from minSize up to
            // Integer.MAX_VALUE, whatever the incoming constraints are; with no children the
            // placeable stays null.
            placeable = first.measure(ConstraintsFactory.create(baseSize, baseSize, minSize, Integer.MAX_VALUE));
        } else {
            placeable = null;
        }

        // When Constraints.A09 is false, the height is the child's height times scale, so 400 at
        // 0.75 gives 300; a null placeable counts as 0.
        int height = Constraints.A09(constraints)
                ? ComposeValues.maxHeight(constraints)
                : LayoutHelpers.roundedProduct(placeable != null ? placeable.getHeight() : 0, scale);
        return MeasureScope.layoutDefault(measureScope, new WebPaddingLambda(placeable, scale, minSize), width, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.maxIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.maxIntrinsicHeight(owner, this, list, size);
    }
}
