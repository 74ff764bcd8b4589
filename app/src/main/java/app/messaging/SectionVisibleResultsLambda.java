/*
 * Five-argument callback that turns raw list positions into section-relative ones and passes them
 * to a VisibleResultsListener. The fourth argument is the first visible index and the fifth a
 * fallback last index, used only when the shared AtomicInteger holds no fully visible index. The
 * first two arguments are ignored, and the third is unboxed as a long and discarded.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class SectionVisibleResultsLambda extends LambdaBase implements Function5 {
    public final AtomicInteger lastFullyVisibleState;
    public final ImmutableList capSectionListItems;
    public final VisibleResultsListener onVisibleResults;
    public final boolean showSectionHeader;

    public SectionVisibleResultsLambda(VisibleResultsListener onVisibleResults, ImmutableList list, AtomicInteger lastFullyVisibleState, boolean showSectionHeader) {
        super(5);
        this.capSectionListItems = list;
        this.showSectionHeader = showSectionHeader;
        this.onVisibleResults = onVisibleResults;
        this.lastFullyVisibleState = lastFullyVisibleState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ((Number) p3).longValue();
        int index = CollectionFactory.unboxInt(p4);
        int lastVisibleIndex = CollectionFactory.unboxInt(p5);

        int adjustedPosition;
        int adjustedLastVisible;

        // The section header takes the first slot when shown
        int offset = this.showSectionHeader && !this.capSectionListItems.isEmpty() ? 1 : 0;
        int lastFullyVisible = this.lastFullyVisibleState.get();
        // A negative stored value means no fully visible index was recorded, so the fifth argument
        // is used.
        if (lastFullyVisible < 0) {
            lastFullyVisible = lastVisibleIndex;
        }
        // With a header shown, index 0 is the header and is skipped; index 3 with a stored last
        // index of 5 reports positions 2 and 4.
        if (index >= offset && (adjustedPosition = index - offset) >= 0) {
            adjustedLastVisible = lastFullyVisible - offset;
            // Clamped so a last index that falls on the header row never reports below zero.
            if (adjustedLastVisible < 0) {
                adjustedLastVisible = 0;
            }
            VisibleResultsListener listener = this.onVisibleResults;
            if (listener != null) {
                listener.onVisibleResults(this.capSectionListItems, adjustedPosition, adjustedLastVisible);
            }
        }

        return Unit.INSTANCE;
    }
}
