/*
 * Collects the preview comparators and computes the rank that PREVIEW_ORDER sorts by.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;

import java.util.Comparator;

public abstract class BucketPreviewOrder {
    public static final Comparator NEWEST_FIRST = NewestFirstComparator.INSTANCE;
    public static final Comparator OLDEST_FIRST = OldestFirstComparator.INSTANCE;
    public static final Comparator UNREAD_FIRST = UnreadFirstComparator.INSTANCE;
    public static final Comparator DEFAULT_ORDER = DefaultOrderComparator.INSTANCE;
    public static final Comparator PREVIEW_ORDER = BucketPreviewComparator.INSTANCE;

    public static final int getSortRank(MontageBucketPreview preview) {
        if (preview == null) {
            return 1003;
        }
        if (preview.pinned) {
            return 0;
        }
        boolean flag = preview.highlighted;
        // Pinned previews rank 0. Others get priority*10 plus 1 if highlighted, else plus 2, so
        // priority 3 gives 31 or 32. A null preview (1003) sorts after any priority up to 100.
        int rank = preview.priority * 10;
        if (flag) {
            rank++;
            return rank;
        }
        rank += 2;
        return rank;
    }
}
