/*
 * Sizes the layout to the largest child, with three paths by child count. No children gives a 0x0
 * layout. One child is measured directly, and its placeable goes to InterpolatorMap with id 46.
 * More children are all measured with the same constraints into a list, which goes to
 * InterpolatorMap with id 47. Intrinsic queries go to IntrinsicDispatch.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public final class SingleChildOverlayMeasurePolicy implements MeasurePolicy {
    public static final SingleChildOverlayMeasurePolicy INSTANCE = new SingleChildOverlayMeasurePolicy();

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
        int count = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        Object blockFunction;
        int id;
        if (count != 0) {
            if (count != 1) {
                // The list is built only when there are two or more children, so the single-child
                // path allocates none.
                ArrayList placeables = RuntimeHelpers.newArrayList(measurables);
                blockFunction = placeables;
                int childCount = measurables.size();
                maxWidth = 0;
                maxHeight = 0;
                // Width and height are maximized separately: children of 100x20 and 60x50 give
                // 100x50.
                for (int index = 0; index < childCount; ++index) {
                    Placeable placeable = ((IntrinsicMeasureScope) measurables.get(index)).measure(constraints);
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    placeables.add(placeable);
                }
                id = 47;
            } else {
                // The lone child's own size becomes the layout size, with no comparison needed.
                Placeable placeable = ((IntrinsicMeasureScope) measurables.get(0)).measure(constraints);
                blockFunction = placeable;
                maxWidth = placeable.getWidth();
                maxHeight = placeable.getHeight();
                id = 46;
            }
            return MeasureScope.layoutDefault(measure, InterpolatorMap.create(blockFunction, id), maxWidth, maxHeight);
        } else {
            // Built with measure.layout and an empty alignment map instead of layoutDefault; the
            // size is fixed at 0x0 whatever the constraints.
            HatchDispatchFunction dispatch = HatchDispatchFunction.create(38);
            return measure.layout(MapFactory2.emptyMap(), dispatch, 0, 0);
        }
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
