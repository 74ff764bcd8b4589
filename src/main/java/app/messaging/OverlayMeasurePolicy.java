/*
 * Measures every child with the incoming constraints unchanged and sizes the layout to the largest
 * width and the largest height among them, or 0x0 with no children. The placeables, in child
 * order, go to PlacementBlock with id 104 for placement. Intrinsic queries go to
 * IntrinsicDispatch.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public final class OverlayMeasurePolicy implements MeasurePolicy {
    public static final OverlayMeasurePolicy INSTANCE = new OverlayMeasurePolicy();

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
        ArrayList placeables = RuntimeHelpers.newArrayList(measurables);
        int count = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // Children of 100x20 and 60x50 give a 100x50 layout, because width and height are
        // maximized separately.
        for (int index = 0; index < count; ++index) {
            Placeable placeable = ((IntrinsicMeasureScope) measurables.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.getWidth());
            maxHeight = Math.max(maxHeight, placeable.getHeight());
            placeables.add(placeable);
        }
        return MeasureScope.layoutDefault(measure, new PlacementBlock(placeables, 104), maxWidth, maxHeight);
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
