/*
 * Packs many unrelated orderings into one Comparator and chooses one by kind on every compare
 * call. Each non-default case casts the arguments, or what ValueAccess.get returns for them, to
 * the type it expects. Elements of another type therefore make compare throw ClassCastException.
 * Most cases pick a single field and pass it to CollectionFactory.compareValues, and cases that
 * pass o1's value before o's reverse the order that the same key gives in the other cases.
 */
package app.messaging;

import com.facebook.browser.iabcontext.extensions.journeynudge.IABJourneyNudgePixelElement;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.shopping.model.PdpAction;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.jvm.internal.Boxing;

/**
 * Comparator whose ordering is selected by {@code kind}; unknown kinds treat all values as equal.
 */
public final class TypedComparator implements Comparator {

    public final int kind;

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
            case 1:
                return CollectionFactory.compareValues(((RankedItem) o).rank, ((RankedItem) o1).rank);
            // Orders by span length: spans 2..7 and 0..3 give 5 - 3 = 2, so the longer span sorts
            // after.
            case 2: {
                ValuePair pair = (ValuePair) o;
                ValuePair pair1 = (ValuePair) o1;
                return PairSpans.getEnd(pair) - PairSpans.getStart(pair)
                        - (PairSpans.getEnd(pair1) - PairSpans.getStart(pair1));
            }
            // The arguments are swapped, so the Long values order in reverse.
            case 3:
                return CollectionFactory.compareValues((Long) ValueAccess.get(o1), (Long) ValueAccess.get(o));
            // Areas are width times height, so 4 by 5 gives 20, and o1's area is passed first,
            // which reverses the order by area.
            case 4: {
                Dimensions size = (Dimensions) ValueAccess.get(o1);
                Comparable area = size.width * size.height;
                Dimensions size1 = (Dimensions) ValueAccess.get(o);
                long area1 = size1.width * size1.height;
                return CollectionFactory.compareValues(area, area1);
            }
            case 5:
                return CollectionFactory.compareValues(
                        ((IABJourneyNudgePixelElement) ValueAccess.get(o)).position,
                        ((IABJourneyNudgePixelElement) ValueAccess.get(o1)).position);
            // The timestamps are reversed in the same way as in case 3.
            case 6:
                return CollectionFactory.compareValues(((TimedEntry) o1).timestamp, ((TimedEntry) o).timestamp);
            case 7:
                return CollectionFactory.compareValues(((IndexedEntry) o).index, ((IndexedEntry) o1).index);
            case 8:
                return CollectionFactory.compareValues(((LoggedEvent) o).time, ((LoggedEvent) o1).time);
            case 9:
                return CollectionFactory.compareValues(((LoggedSession) o).startTime, ((LoggedSession) o1).startTime);
            case 10:
            case 13: {
                // Records without a sort time go last
                Long max = Long.MAX_VALUE;
                Comparable time = ((FeedRecord) o).sortTime;
                if (time == null) {
                    time = max;
                }
                Comparable time1 = ((FeedRecord) o1).sortTime;
                if (time1 == null) {
                    time1 = max;
                }
                return CollectionFactory.compareValues(time, time1);
            }
            // A null sortKey becomes Long.MIN_VALUE, so presentations without a key sort before
            // all keyed ones; case 23 uses Long.MAX_VALUE to put them last instead.
            case 11: {
                Number key = ((HatchWidgetPresentation) o).sortKey;
                Number key1 = ((HatchWidgetPresentation) o1).sortKey;
                return CollectionFactory.compareValues(
                        key != null ? key.longValue() : Long.MIN_VALUE,
                        key1 != null ? key1.longValue() : Long.MIN_VALUE);
            }
            // Cases 12 and 14 use sortTime without a null substitute, and 12 swaps the arguments
            // to reverse the order of 14.
            case 12:
                return CollectionFactory.compareValues(((FeedRecord) o1).sortTime, ((FeedRecord) o).sortTime);
            case 14:
                return CollectionFactory.compareValues(((FeedRecord) o).sortTime, ((FeedRecord) o1).sortTime);
            // File.lastModified returns 0 for a missing file, so such a file counts as the oldest
            // both here and in the reversed cases 20 and 30.
            case 15:
            case 16:
            case 28:
                return CollectionFactory.compareValues(((File) o).lastModified(), ((File) o1).lastModified());
            // Cases 17 and 18 use the score key in opposite directions, and case 19 compares only
            // the score of the first element of each list.
            case 17:
                return CollectionFactory.compareValues(((ScoredItem) o1).score, ((ScoredItem) o).score);
            case 18:
                return CollectionFactory.compareValues(((ScoredItem) o).score, ((ScoredItem) o1).score);
            case 19:
                return CollectionFactory.compareValues(
                        ((ScoredItem) ListUtils.first((List) o)).score,
                        ((ScoredItem) ListUtils.first((List) o1)).score);
            case 20:
            case 30:
                return CollectionFactory.compareValues(((File) o1).lastModified(), ((File) o).lastModified());
            case 21:
                return CollectionFactory.compareValues(((TimestampedItem) o).timestamp, ((TimestampedItem) o1).timestamp);
            case 22:
                return CollectionFactory.compareValues(((SizedItem) o).size, ((SizedItem) o1).size);
            case 23: {
                Number key = ((HatchWidgetPresentation) o).sortKey;
                Number key1 = ((HatchWidgetPresentation) o1).sortKey;
                return CollectionFactory.compareValues(
                        key != null ? key.longValue() : Long.MAX_VALUE,
                        key1 != null ? key1.longValue() : Long.MAX_VALUE);
            }
            case 24:
            case 25:
                return CollectionFactory.compareValues((Comparable) ValueAccess.get(o1), (Comparable) ValueAccess.get(o));
            // Only the image/ prefix of the MIME type matters, so image/png and image/jpeg tie,
            // and all non-image items tie with each other.
            case 26: {
                String mimeType = ((MediaItem) o).mimeType;
                Preconditions2.checkNotNull(mimeType);
                Comparable isImage = Boxing.boxBoolean(mimeType.startsWith("image/"));
                String mimeType1 = ((MediaItem) o1).mimeType;
                Preconditions2.checkNotNull(mimeType1);
                Comparable isImage1 = Boxing.boxBoolean(mimeType1.startsWith("image/"));
                return CollectionFactory.compareValues(isImage, isImage1);
            }
            // Maps a PrimaryActionType to 0 and any other type to 1, so primary actions order
            // before the rest.
            case 27:
                return CollectionFactory.compareValues(
                        !(((PdpAction) o).type instanceof PrimaryActionType) ? 1 : 0,
                        !(((PdpAction) o1).type instanceof PrimaryActionType) ? 1 : 0);
            // Only the weight of each pair's second value is compared; the first values never
            // affect the result.
            case 29:
                return CollectionFactory.compareValues(
                        ((WeightedItem) ((ValuePair) o).second).weight,
                        ((WeightedItem) ((ValuePair) o1).second).weight);
            case 31: {
                String name = ((NamedEntry) o).name;
                Locale locale = Locale.ROOT;
                return CollectionFactory.compareValues(name.toLowerCase(locale), ((NamedEntry) o1).name.toLowerCase(locale));
            }
            case 32:
                return CollectionFactory.compareValues(((WrappedRecord) o).record.sortKey, ((WrappedRecord) o1).record.sortKey);
            // Entries are compared through CollectionFactory.entryValue with o1 first, which
            // reverses the order; cases 34 to 37 reverse their keys in the same way.
            case 33:
            case 36:
                return CollectionFactory.compareValues(
                        CollectionFactory.entryValue((Map.Entry) o1),
                        CollectionFactory.entryValue((Map.Entry) o));
            case 34:
            case 35:
                return CollectionFactory.compareValues(((RecentItem) o1).lastUpdated, ((RecentItem) o).lastUpdated);
            case 37:
                return CollectionFactory.compareValues(((OrderedItem) o1).order, ((OrderedItem) o).order);
            // Nulls are handled as in case 11: a missing rank becomes Long.MIN_VALUE and sorts
            // first.
            case 38: {
                Number rank = ((OptionalRankItem) o).rank;
                Number rank1 = ((OptionalRankItem) o1).rank;
                return CollectionFactory.compareValues(
                        rank != null ? rank.longValue() : Long.MIN_VALUE,
                        rank1 != null ? rank1.longValue() : Long.MIN_VALUE);
            }
            default:
                return 0;
        }
    }

    /**
     * No range check is made on kind, and any value outside 0 to 38 gives the all-equal default.
     */
    public TypedComparator(int kind) {
        this.kind = kind;
    }
}
