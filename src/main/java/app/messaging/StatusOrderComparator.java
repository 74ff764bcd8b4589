/*
 * Orders StatusItem values by a rank derived from their numeric status, then puts highlighted
 * items first; A00 is a shared instance.
 */
package app.messaging;

import java.util.Comparator;

public final class StatusOrderComparator implements Comparator {
    public static final StatusOrderComparator A00 = new StatusOrderComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        StatusItem item = (StatusItem) obj;
        StatusItem item2 = (StatusItem) obj2;
        // i3 is 1 when RuntimeHelpers.isSameItem holds for the pair and 0 otherwise, and the
        // second rank test matches against it: with i3 at 0, status 0 ranks 1 and status 1 falls
        // to rank 4.
        int i3 = RuntimeHelpers.isSameItem(item, item2) ? 1 : 0;
        Number status = item.getStatus();
        int intValue = status.intValue();
        int rank;
        if (intValue == 2) {
            rank = 0;
        } else if (intValue == i3) {
            rank = 1;
        } else if (intValue == 0) {
            rank = 2;
        } else if (intValue == 3) {
            rank = 3;
        } else {
            rank = 4;
        }
        Number status2 = item2.getStatus();
        int intValue2 = status2.intValue();
        int rank2;
        if (intValue2 == 2) {
            rank2 = 0;
        } else if (intValue2 == i3) {
            rank2 = 1;
        } else if (intValue2 == 0) {
            rank2 = 2;
        } else if (intValue2 == 3) {
            rank2 = 3;
        } else {
            rank2 = 4;
        }
        int compare = Integer.compare(rank, rank2);
        // Equal ranks fall back to highlighted, and the highlighted item comes first because item2
        // is passed first.
        return compare == 0 ? Boolean.compare(item2.highlighted, item.highlighted) : compare;
    }
}
