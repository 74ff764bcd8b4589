/*
 * Implements several orderings behind one Comparator, chosen by the kind passed at construction.
 * Each case casts both arguments to the type it expects.
 */
package app.messaging;

import com.facebook.presence.model.PresenceItem;

import java.util.Comparator;

public final class TypedComparator2 implements Comparator {
    /**
     * Fixed for the comparator's life. Values outside 0 to 5 make every pair compare as equal.
     */
    public final int kind;

    public TypedComparator2(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable intOrMinusOne;
        Comparable intOrMinusOne2;
        int compareValues;
        switch (this.kind) {
            case 0:
                // For example, indexes 3 and 7 give -4, so the item with index 3 sorts first.
                return ((SortKey) obj).index - ((SortKey) obj2).index;
            case 1:
                return Float.compare(((SortKey) obj).weight, ((SortKey) obj2).weight);
            case 2:
                intOrMinusOne = ((CurvePoint) obj).value;
                intOrMinusOne2 = ((CurvePoint) obj2).value;
                compareValues = CollectionFactory.compareValues(intOrMinusOne, intOrMinusOne2);
                break;
            case 3:
                // Thread states are ordered by the rank their kind maps to, not by the kind
                // itself.
                intOrMinusOne = KindRanks.rankOf(((ThreadNotificationState) obj).kind);
                intOrMinusOne2 = KindRanks.rankOf(((ThreadNotificationState) obj2).kind);
                compareValues = CollectionFactory.compareValues(intOrMinusOne, intOrMinusOne2);
                break;
            case 4:
                // descending order
                intOrMinusOne = ((PresenceItem) obj2).rankValue;
                intOrMinusOne2 = ((PresenceItem) obj).rankValue;
                compareValues = CollectionFactory.compareValues(intOrMinusOne, intOrMinusOne2);
                break;
            case 5:
                // descending order, a missing rank counts as -1
                intOrMinusOne = UiHelpers.intOrMinusOne(((RankedItem) obj2).rank);
                // For example, if obj has rank 5 and obj2 has none, the comparison is -1 against
                // 5, which is negative. Ranked items therefore sort ahead of unranked ones.
                Number number = ((RankedItem) obj).rank;
                intOrMinusOne2 = number != null ? Integer.valueOf(number.intValue()) : -1;
                compareValues = CollectionFactory.compareValues(intOrMinusOne, intOrMinusOne2);
                break;
            default:
                // Every pair counts as equal, so a stable sort keeps the input order.
                return 0;
        }
        return compareValues;
    }
}
