/*
 * Function reference to RecyclerAdapterPositions.visibleAdapterPositions. invoke returns the range
 * of adapter positions that are completely visible in a RecyclerView. When no such range exists,
 * it returns the empty IntRange.
 */
package app.messaging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VisibleAdapterPositions extends FunctionReferenceImpl implements Function1 {
    public static final VisibleAdapterPositions INSTANCE = new VisibleAdapterPositions();

    public VisibleAdapterPositions() {
        super(1, RecyclerAdapterPositions.class, "visibleAdapterPositions", "visibleAdapterPositions(Landroidx/recyclerview/widget/RecyclerView;)Lkotlin/ranges/IntRange;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        RecyclerView p0 = (RecyclerView) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        RecyclerView.LayoutManager layoutManager = p0.getLayoutManager();
        LinearLayoutManager listLayoutManager = null;
        // A layout manager that is not a LinearLayoutManager, or no layout manager at all, leaves
        // this null and falls through to the empty range.
        if (layoutManager instanceof LinearLayoutManager) {
            listLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (listLayoutManager != null) {
            int firstVisibleItemPosition = listLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPosition = listLayoutManager.findLastCompletelyVisibleItemPosition();
            // The find methods return -1 (RecyclerView.NO_POSITION) when no item is fully visible.
            // For example, first 2 and last 5 give the range 2..5, while a first of -1, or a last
            // below the first, gives the empty range.
            if (!(firstVisibleItemPosition == -1 || lastVisibleItemPosition < firstVisibleItemPosition)) {
                return new IntRange(firstVisibleItemPosition, lastVisibleItemPosition);
            }
        }
        return IntRange.Companion.getEMPTY();
    }
}
