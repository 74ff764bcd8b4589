/*
 * The owner of visibleAdapterPositions, the function that VisibleAdapterPositions refers to: the
 * adapter positions a RecyclerView shows now, as a range from the first to the last.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntRange;

public final class RecyclerAdapterPositions {
    private RecyclerAdapterPositions() {
    }

    public static IntRange visibleAdapterPositions(RecyclerView recyclerView) {
        return (IntRange) VisibleAdapterPositions.INSTANCE.invoke(recyclerView);
    }
}
