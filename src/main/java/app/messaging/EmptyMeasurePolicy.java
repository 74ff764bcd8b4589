/*
 * Fills all the space offered. measure ignores its children and reports maxWidth by maxHeight with
 * the shared PLACEMENT_BLOCK, and intrinsic queries go to IntrinsicDispatch.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Never measures or places children. The size comes only from maxWidth and maxHeight
 * of the incoming constraints.
 */
public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy(0);
    /**
     * Built once when the class loads and reused by every measure call, so no block is created per
     * pass.
     */
    public static final Function1 PLACEMENT_BLOCK = TypedConverter.create(58);

    /**
     * Both constructors do nothing; INSTANCE uses the int one, whose argument is ignored.
     */
    public EmptyMeasurePolicy() {
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.minIntrinsicHeight(owner, this, list, size);
    }

    @Override
    public MeasureResult2 measure(MeasureScope measure, List measurables, long constraints) {
        // Unbounded constraints pass their maximums through unchanged, since nothing here caps
        // them.
        int width = ComposeValues.maxWidth(constraints);
        int height = ComposeValues.maxHeight(constraints);
        return MeasureScope.layoutDefault(measure, PLACEMENT_BLOCK, width, height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.maxIntrinsicWidth(owner, this, list, size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope2 owner, List list, int size) {
        return IntrinsicDispatch.maxIntrinsicHeight(owner, this, list, size);
    }

    public EmptyMeasurePolicy(int i) {
    }
}
