/*
 * Orders pairs whose first element is a MontageBucketPreview by ascending
 * BucketPreviewOrder.getSortRank. For example, a pinned preview (rank 0) precedes a highlighted
 * priority-1 one (rank 11); null pairs throw instead of being ordered.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;

import java.util.Comparator;

public final class BucketPreviewComparator implements Comparator {
    public static final BucketPreviewComparator INSTANCE = new BucketPreviewComparator();

    @Override
    public int compare(Object first, Object second) {
        Pair2 pair = (Pair2) first;
        Pair2 otherPair = (Pair2) second;
        if (pair != null) {
            int rank = BucketPreviewOrder.getSortRank((MontageBucketPreview) pair.first);
            if (otherPair != null) {
                int otherRank = BucketPreviewOrder.getSortRank((MontageBucketPreview) otherPair.first);
                // Equal ranks, such as two non-highlighted previews of the same priority, tie at
                // 0.
                if (rank < otherRank) {
                    return -1;
                }
                if (rank > otherRank) {
                    return 1;
                }
                return 0;
            }
            Preconditions2.throwParameterNull(otherPair);
        } else {
            Preconditions2.throwParameterNull(pair);
        }
        throw ExceptionFactory.createAndThrow();
    }
}
