/*
 * Measures each child with the incoming constraints unchanged and keeps the largest width and the
 * largest height. The placeables, in child order, go to InterpolatorMap.create with id 43 for
 * placement. Intrinsic queries are forwarded to IntrinsicDispatch.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.AbstractCollection;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

/**
 * Works like OverlayMeasurePolicy, except with no children. Then the size comes from
 * minWidth and minHeight of the incoming constraints instead of 0 x 0.
 */
public final class EmptyAwareOverlayMeasurePolicy implements MeasurePolicy {
    public static final EmptyAwareOverlayMeasurePolicy INSTANCE = new EmptyAwareOverlayMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicHeight(owner, this, list, size);
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measure, List measurables, long constraints) {
        AbstractCollection placeables = RuntimeHelpers.newArrayList(measurables);
        int count = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < count; ++index) {
            // Every child sees the same constraints: children of 100x20 and 60x50 give a 100x50
            // layout.
            Placeable placeable = ((IntrinsicMeasureScope) measurables.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.getWidth());
            maxHeight = Math.max(maxHeight, placeable.getHeight());
            placeables.add(placeable);
        }
        // The loop does nothing on an empty list, so here the zero maxima are replaced by the
        // minimums. minWidth 48 and minHeight 24 give a 48x24 layout.
        if (measurables.isEmpty()) {
            maxWidth = ComposeValues.minWidth(constraints);
            maxHeight = ComposeValues.minHeight(constraints);
        }
        return MeasureScope.layoutDefault(measure, InterpolatorMap.create(placeables, 43), maxWidth, maxHeight);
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
