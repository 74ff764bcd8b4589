/*
 * Packs many unrelated orderings into one Comparator, with caseId picking the one that compare
 * uses. Cases either return a result directly, or load a pair of Comparable keys into left and
 * right and fall through to one shared Comparisons.A00 call at the end. Cases that read obj2 into
 * left reverse the order relative to those that read obj first. sorted builds an instance for a
 * caseId and passes it, with the iterable, to ListUtils2.A0z. Case 24 is the ordering
 * EventQueueLogger uses for its timestamp-sorted queue, and an id with no case compares everything
 * as equal.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter$Type;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchMessage;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchThread;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SortComparator3 implements Comparator {
    public final int caseId;

    public SortComparator3(int caseId) {
        this.caseId = caseId;
    }

    public static List sorted(Iterable iterable, int caseId) {
        return ListUtils2.A0z(iterable, new SortComparator3(caseId));
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable left;
        Comparable right;
        switch (this.caseId) {
            case 0:
            case 26:
                // Larger A05 sorts first, because obj2's value is the minuend and the int
                // difference is the result.
                return ((CacheSource2) obj2).A05 - ((CacheSource2) obj).A05;
            case 1:
                // -1 sorts before every other value
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                // For 3, -1, 2 this gives -1, 2, 3; two -1 values count as equal.
                if (intValue == -1) {
                    if (intValue2 != -1) {
                        return -1;
                    }
                    return 0;
                }
                int i = intValue - intValue2;
                if (intValue2 == -1) {
                    return 1;
                }
                return i;
            case 2:
                // Orders lists by the A00 of their first element. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return Integer.compare(((IndexedItem) ((List) obj).get(0)).A00, ((IndexedItem) ((List) obj2).get(0)).A00);
            case 3:
                // Compares collections by their largest ScoredCandidate. Collections.max throws
                // NoSuchElementException on an empty collection and needs the elements to be
                // mutually comparable.
                ScoredCandidate largest = (ScoredCandidate) Collections.max((Collection) obj);
                ScoredCandidate largest2 = (ScoredCandidate) Collections.max((Collection) obj2);
                return ScoredCandidate.A00(largest, largest2);
            case 4:
                GroupedItem firstItem = (GroupedItem) ((List) obj).get(0);
                GroupedItem secondItem = (GroupedItem) ((List) obj2).get(0);
                return GroupedItem.A00(firstItem, secondItem);
            case 5:
                // Higher rank comes first, since obj2's rank is passed as the first argument.
                return Integer.compare(((SortableEntry) obj2).rank, ((SortableEntry) obj).rank);
            case 6:
                return Integer.compare(((SortableItem2) obj).item.A00, ((SortableItem2) obj2).item.A00);
            case 7:
                return Long.compare(((TimedEntry) obj).A01, ((TimedEntry) obj2).A01);
            case 8:
                return Integer.compare(1, 1);
            case 9:
                left = ((KeyedItem) obj).A00;
                right = ((KeyedItem) obj2).A00;
                break;
            case 10:
            case 12:
            case 13:
                left = ((PsiSearchMessage) obj).timestampMs;
                right = ((PsiSearchMessage) obj2).timestampMs;
                break;
            case 11:
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT makes the comparison ignore case in the same way
                // whatever the default locale is.
                left = ((PsiSearchThread) obj).threadId.toLowerCase(locale);
                right = ((PsiSearchThread) obj2).threadId.toLowerCase(locale);
                break;
            case 14:
                // Keys come from obj2 first, which reverses the message-timestamp order used by
                // cases 10, 12 and 13.
                left = ((PsiSearchMessage) ((Pair2) obj2).second).timestampMs;
                right = ((PsiSearchMessage) ((Pair2) obj).second).timestampMs;
                break;
            case 15:
                // An item whose D7T() is false counts as Long.MIN_VALUE, below any real creation
                // time. obj2 supplies left, so the order is reversed relative to the obj-first
                // cases.
                long j = Long.MIN_VALUE;
                TimestampedItem item2 = ((TimestampedItemHolder) obj2).A00;
                long creationTime = item2.D7T() ? item2.getCreationTime() : Long.MIN_VALUE;
                TimestampedItem item = ((TimestampedItemHolder) obj).A00;
                if (item.D7T()) {
                    j = item.getCreationTime();
                }
                left = Long.valueOf(creationTime);
                right = Long.valueOf(j);
                break;
            case 16:
                left = ((FriendRequestModel) obj2).A0A;
                right = ((FriendRequestModel) obj).A0A;
                break;
            case 17:
                left = ((ComparableHolder) obj2).A00;
                right = ((ComparableHolder) obj).A00;
                break;
            case 18:
                // Counts spaces in each pair's first text
                int i2 = 0;
                for (int i3 = 0; i3 < ((CharSequence) ((Pair2) obj2).first).length(); i3++) {
                    if (((CharSequence) ((Pair2) obj2).first).charAt(i3) == ' ') {
                        i2++;
                    }
                }
                Integer spaceCount = Integer.valueOf(i2);
                int i4 = 0;
                for (int i5 = 0; i5 < ((CharSequence) ((Pair2) obj).first).length(); i5++) {
                    if (((CharSequence) ((Pair2) obj).first).charAt(i5) == ' ') {
                        i4++;
                    }
                }
                return Comparisons.A00(spaceCount, Integer.valueOf(i4));
            case 19:
                // Cases 19 and 20 compare the string lengths of the pair's second and first values
                // respectively, taking obj2 first.
                left = Integer.valueOf(((String) ((Pair2) obj2).second).length());
                right = Integer.valueOf(((String) ((Pair2) obj).second).length());
                break;
            case 20:
                left = Integer.valueOf(((String) ((Pair2) obj2).first).length());
                right = Integer.valueOf(((String) ((Pair2) obj).first).length());
                break;
            case 21:
                left = ((QuickPromotionDefinition$ContextualFilter$Type) obj).name();
                right = ((QuickPromotionDefinition$ContextualFilter$Type) obj2).name();
                break;
            case 22:
                left = Long.valueOf(((TimedRecord) obj2).A0F);
                right = Long.valueOf(((TimedRecord) obj).A0F);
                break;
            case 23:
                left = ((TimedRecord) obj2).A0Q;
                right = ((TimedRecord) obj).A0Q;
                break;
            case 24:
                // This is EventQueueLogger's eventOrder: sequenced timestamps are compared with
                // obj first, and flush drains the sorted queue in this order.
                left = Long.valueOf(((PlayerLogEvent) obj).A00);
                right = Long.valueOf(((PlayerLogEvent) obj2).A00);
                break;
            case 25:
                ComparableItem t = (ComparableItem) obj;
                ComparableItem t2 = (ComparableItem) obj2;
                // Looks up each item's A07 entry at that item's own rank and returns the
                // difference of the two A00 values cast to int.
                return (int) (t.item.A07[t.rank].A00 - t2.item.A07[t2.rank].A00);
            case 27:
                return Comparisons.A00(((ComparableKeyHolder) obj).A00, ((ComparableKeyHolder) obj2).A00);
            case 28:
                left = ((ValueSource2) obj).CRE();
                right = ((ValueSource2) obj2).CRE();
                break;
            case 29:
                PriorityEntry entry = (PriorityEntry) obj;
                PriorityEntry entry2 = (PriorityEntry) obj2;
                // Ties on A00 are broken with A02's compareTo.
                int compare = Integer.compare(entry.A00, entry2.A00);
                if (compare == 0) {
                    return entry.A02.compareTo(entry2.A02);
                }
                return compare;
            case 30:
                return Long.compare(((LongPair2) obj).A01, ((LongPair2) obj2).A01);
            case 31:
                return Integer.compare(((SegmentIndex) obj).A04.A05, ((SegmentIndex) obj2).A04.A05);
            case 32:
                // CollectionUtils2.A00 maps each object to an index into WeightTable.A00, and the
                // two weights are compared as Float.
                return Comparisons.A00(Float.valueOf(WeightTable.A00[CollectionUtils2.A00(obj)]), Float.valueOf(WeightTable.A00[CollectionUtils2.A00(obj2)]));
            case 33:
                throw CollectionUtils2.A0R("ordinal");
            default:
                return 0;
        }
        // Shared comparison for every case that loaded left and right instead of returning.
        return Comparisons.A00(left, right);
    }
}
