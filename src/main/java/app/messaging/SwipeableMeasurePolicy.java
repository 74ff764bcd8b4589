/*
 * Lays out the two children whose layout ids are "stop" and "controls". The layout is always
 * maxWidth wide, and its height is clamped by the constraints. ToolbarLayoutLambda gets both
 * placeables, the clamped height, the controls offset and the row flag to place them. Intrinsic
 * queries go to IntrinsicDispatch.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;

public final class SwipeableMeasurePolicy implements MeasurePolicy {
    public static final SwipeableMeasurePolicy INSTANCE = new SwipeableMeasurePolicy();

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicHeight(owner, this, list, size);
    }

    // Measures the "stop" child, then centers the "controls" child; when the centered controls
    // would overlap the stop child (plus a 16dp gap), they move to a second row below it.
    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, List measurables, long constraints) {
        // Both children share childConstraints, with minimums of minSize (1 when
        // RuntimeHelpers.checkBoth holds, otherwise 0) and the incoming maxima.
        int minSize = RuntimeHelpers.checkBoth(measureScope, measurables) ? 1 : 0;
        int maxWidth = ComposeValues.maxWidth(constraints);
        long childConstraints = Constraints.A05(minSize, maxWidth, minSize, ComposeValues.maxHeight(constraints));
        Iterator iterator = measurables.iterator();
        String message;
        IntrinsicMeasureScope stop;
        // Finds the first child whose layout id equals "stop". If the list runs out first,
        // NoSuchElementException is thrown with StringTable8's constant 0 as its message.
        do {
            boolean hasNext = iterator.hasNext();
            message = StringTable8.getConstant(0);
            if (!hasNext) {
                throw new NoSuchElementException(message);
            }
            stop = (IntrinsicMeasureScope) iterator.next();
        } while (!Preconditions2.areEqual(LayoutIdReader.getLayoutId(stop), "stop"));

        Placeable stopPlaceable = stop.measure(childConstraints);
        // This search starts again from the head of the list, so the order of stop and controls
        // does not matter. If no "controls" child exists, the same exception is thrown after the
        // loop.
        for (IntrinsicMeasureScope child : (List<IntrinsicMeasureScope>) measurables) {
            if (Preconditions2.areEqual(LayoutIdReader.getLayoutId(child), "controls")) {
                Placeable controlsPlaceable = child.measure(childConstraints);
                // maxWidth 400 and a controls width of 200 give an offset of 100.
                int controlsOffset = (maxWidth - controlsPlaceable.getWidth()) / 2;
                int gap = measureScope.roundToPx(16.0F);
                boolean hasSeparateRows;
                int height;
                // A stop child 90px wide with a 16px gap needs an offset of at least 106. An
                // offset of 100 therefore gives two rows, and the height becomes stop height plus
                // 16 plus controls height.
                if (controlsOffset < stopPlaceable.getWidth() + gap) {
                    hasSeparateRows = true;
                    height = stopPlaceable.getHeight() + gap + controlsPlaceable.getHeight();
                } else {
                    hasSeparateRows = false;
                    height = Math.max(stopPlaceable.getHeight(), controlsPlaceable.getHeight());
                }
                // The height is kept inside the constraints' height range, while the width is
                // maxWidth unchanged.
                int constrainedHeight = ConstraintsFactory.constrainHeight(constraints, height);
                ToolbarLayoutLambda layoutBlock = new ToolbarLayoutLambda(stopPlaceable, controlsPlaceable, constrainedHeight, controlsOffset, hasSeparateRows);
                return MeasureScope.layoutDefault(measureScope, layoutBlock, maxWidth, constrainedHeight);
            }
        }
        throw new NoSuchElementException(message);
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
