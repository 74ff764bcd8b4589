/*
 * Provides one Comparator whose ordering is chosen by the tag set at construction, so a single
 * class can sort threads, pairs, files, spans, messages, map entries, media streams and more. Each
 * compare call casts both arguments to the type its tag expects, so callers must pass only
 * elements of that type or a ClassCastException follows. Cases that pass the second argument first
 * to CollectionFactory.compareValues give a descending order, and the others ascend. A tag with no
 * case, such as 5, treats every pair as equal.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.rsys.audio.gen.AudioStream;
import com.facebook.rsys.video.gen.VideoStream;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    /**
     * Selects the ordering compare uses; it is final, so an instance keeps one ordering for its
     * whole life.
     */
    public final int tag;

    public SwitchComparator(int tag) {
        this.tag = tag;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        switch (tag) {
            case 0:
                // String.compareTo makes this a case-sensitive ordering by thread name.
                return ((Thread) obj).getName().compareTo(((Thread) obj2).getName());
            case 1:
                return ((String) ((Pair) obj).first).compareTo((String) ((Pair) obj2).first);
            case 2:
                // The arguments are swapped, so files sort by name in descending order.
                return CollectionFactory.compareValues(((File) obj2).getName(), ((File) obj).getName());
            case 3:
                PositionedSpan positionedSpan = (PositionedSpan) obj;
                PositionedSpan positionedSpan2 = (PositionedSpan) obj2;
                long j = positionedSpan.position;
                long j2 = positionedSpan2.position;
                // Equal positions fall back to compareByOrder; otherwise the longs are compared
                // with < instead of returning their difference, so positions 5 and 3 give 1 and
                // positions 3 and 5 give -1.
                return j - j2 == 0 ? positionedSpan.compareByOrder(positionedSpan2) : j < j2 ? -1 : 1;
            case 4:
                String str = ((CtaMessage) obj).displayName;
                Preconditions2.checkNotNullExpression(str);
                // Locale.ROOT makes lowercasing independent of the device locale, so display names
                // sort case-insensitively in the same way everywhere.
                Locale locale = Locale.ROOT;
                String lowerName = str.toLowerCase(locale);
                String str2 = ((CtaMessage) obj2).displayName;
                Preconditions2.checkNotNullExpression(str2);
                int compare = CollectionFactory.compareValues(lowerName, str2.toLowerCase(locale));
                return compare;
            case 6:
                // The arguments are swapped, so pairs sort by their Float second value, highest
                // first.
                return CollectionFactory.compareValues((Float) ((Pair2) obj2).second, (Float) ((Pair2) obj).second);
            case 7:
                // Map entries sort by value, highest first, and each value must be Comparable.
                return CollectionFactory.compareValues((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
            case 8:
                // Thread entries sort by their id as a long, highest first.
                return CollectionFactory.compareValues(Long.valueOf(SnapshotKeys.getIdAsLong((ThreadEntry4) obj2)), Long.valueOf(SnapshotKeys.getIdAsLong((ThreadEntry4) obj)));
            case 9:
                return CollectionFactory.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 10:
                // Pending messages sort by sortKey in ascending order.
                return CollectionFactory.compareValues(Long.valueOf(((PendingMessage) obj).sortKey), Long.valueOf(((PendingMessage) obj2).sortKey));
            case 11:
                // Thread summaries sort by timestamp, newest first.
                return CollectionFactory.compareValues(Long.valueOf(((ThreadSummary) obj2).timestampMs), Long.valueOf(((ThreadSummary) obj).timestampMs));
            case 12:
                return CollectionFactory.compareValues(((SortableValue) obj2).value, ((SortableValue) obj).value);
            case 13:
                TimedSegment segment = (TimedSegment) obj2;
                TimedSegment segment2 = (TimedSegment) obj;
                // Compares by segment end (start plus duration), latest first
                return CollectionFactory.compareValues(segment.startTime + segment.duration, segment2.startTime + segment2.duration);
            case 14:
            case 15:
                // Tags 14 and 15 share this ascending ordering by audio stream type.
                return CollectionFactory.compareValues(((AudioStream) obj).type, ((AudioStream) obj2).type);
            case 16:
            case 17:
                // Tags 16 and 17 share this ascending ordering by video stream type.
                return CollectionFactory.compareValues(((VideoStream) obj).streamInfo.streamType, ((VideoStream) obj2).streamInfo.streamType);
            case 18:
                return CollectionFactory.compareValues(Long.valueOf(((SendContext) obj).getCreatedTime()), Long.valueOf(((SendContext) obj2).getCreatedTime()));
            case 19:
                return CollectionFactory.compareValues(((ParticipantMetadataEntry) obj).key, ((ParticipantMetadataEntry) obj2).key);
            case 20:
                // Uses natural ordering, so obj must implement Comparable for obj2's type.
                return ((Comparable) obj).compareTo(obj2);
            default:
                // Any tag without a case reports every pair as equal, which leaves a stable sort's
                // input order unchanged.
                return 0;
        }
    }
}
