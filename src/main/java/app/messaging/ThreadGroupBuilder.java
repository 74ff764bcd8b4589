/*
 * Groups threads by a long key and returns one summary per group, sorted and capped at maxGroups.
 * The input is flattened and turned into key/thread pairs, and the pairs are gathered into lists
 * per key. For each group the thread with the latest activity becomes the representative, and its
 * snippet supplies the title. The group's unread count is summed across all of its threads. The
 * groups are then sorted by a comparator and trimmed to the cap.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ThreadGroupBuilder {
    public static final ImmutableList buildThreadGroups(Iterable threads, int maxGroups) {
        MultiIterable flattenedThreads = new MultiIterable(threads, 1);
        // Two dispatch functions turn each flattened item into key/thread pairs: the first maps
        // each item and the second flat-maps the results, so one input can give several pairs or
        // none.
        FlowSource mappedPairs = SequenceUtils.mapSequence(new DispatchFunction3(119), flattenedThreads);
        FlowSlotBox intermediate = SequenceUtils.flatMapSequence(new DispatchFunction3(120), mappedPairs);
        // A hash map keeps no insertion order, so the final sort alone decides the order of the
        // groups.
        AbstractMap groupedMap = CoroutineErrors.newHashMap();

        Iterator pairIterator = intermediate.iterator();
        while (pairIterator.hasNext()) {
            // The first element of each pair is the group key and the second is the thread added
            // to that key's list.
            Pair2 pair = CoroutineErrors.nextPair(pairIterator);
            Long groupKey = CollectionUtils2.toLong(pair.first);
            Object existing = groupedMap.get(groupKey);
            // A key's list is created when the key is first seen, so every list in the map holds
            // at least one thread.
            if (existing == null) {
                existing = CollectionUtils2.newList();
                groupedMap.put(groupKey, existing);
            }
            List list = (List) existing;
            list.add(pair.second);
        }

        // Preallocated to the number of groups, since each key produces exactly one group.
        AbstractCollection buildList = CollectionUtils2.newListOfSize(groupedMap.size());
        Iterator entryIterator = CollectionUtils2.entryIterator(groupedMap);
        while (entryIterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(entryIterator);
            long groupKey = TraceUtils.getEntryKeyAsLong(entry);
            Object entryValue = entry.getValue();
            List groupThreads = (List) entryValue;

            Iterator threadIterator = groupThreads.iterator();
            // Cannot trigger for lists built above, since each holds at least one thread.
            if (!threadIterator.hasNext()) throw CoroutineErrors.noSuchElement();
            Object bestThread = threadIterator.next();
            // Picks the thread with the largest lastActivity; because the comparison is strict, a
            // tie keeps the earlier thread.
            if (threadIterator.hasNext()) {
                ThreadData bestData = (ThreadData) bestThread;
                long bestTimestamp = bestData.threadSummary.lastActivity;
                do {
                    Object candidateThread = threadIterator.next();
                    ThreadData candidateData = (ThreadData) candidateThread;
                    long candidateTimestamp = candidateData.threadSummary.lastActivity;
                    if (bestTimestamp < candidateTimestamp) {
                        bestThread = candidateThread;
                        bestTimestamp = candidateTimestamp;
                    }
                } while (threadIterator.hasNext());
            }

            ThreadData bestThreadData = (ThreadData) bestThread;
            ThreadSummary bestSummary = bestThreadData.threadSummary;
            String subtitle;
            String snippet = bestSummary.snippet;
            // The title is the text after the first " · " in the snippet, trimmed, or the whole
            // snippet trimmed when there is no separator; for example, "Red bike · Seattle" gives
            // "Seattle". A null or empty snippet gives "".
            if (snippet != null && snippet.length() != 0) {
                int separatorIndex = StringHelpers.indexOf(snippet, " · ", 0, false);
                CharSequence extracted;
                if (separatorIndex < 0) {
                    extracted = StringHelpers.trim(snippet);
                } else {
                    extracted = StringHelpers.trim(snippet.substring(separatorIndex + 3));
                }
                subtitle = extracted.toString();
            } else {
                subtitle = "";
            }

            // The snapshot keeps every thread of the group in input order, not just the
            // representative.
            ImmutableList immutableThreads = ImmutableList.copyOf(groupThreads);

            int totalUnreadCount = 0;
            Iterator countIterator = groupThreads.iterator();
            while (countIterator.hasNext()) {
                Object item = countIterator.next();
                ThreadData threadData = (ThreadData) item;
                ThreadSummary summary = threadData.threadSummary;
                // Each unread thread adds its message count but at least 1, and read threads add
                // nothing; for example, unread threads with counts 0 and 4 give 1 + 4 = 5.
                if (ParticipantUtil.isUnread(summary)) {
                    long msgCount = summary.messageCount;
                    long unreadDelta = Math.max(msgCount, 1L);
                    totalUnreadCount = (int) ((long) totalUnreadCount + unreadDelta);
                }
            }

            // The stored timestamp is the representative summary's timestampMs, while the choice
            // above used its lastActivity.
            long lastActivity = bestSummary.timestampMs;
            Preconditions2.checkNotNull(subtitle);

            ListingGroup group = new ListingGroup();
            group.key = groupKey;
            group.thread = bestThreadData;
            group.title = subtitle;
            group.threads = immutableThreads;
            group.count = totalUnreadCount;
            group.lastTimestamp = lastActivity;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            buildList.add(group);
        }

        // The comparator is applied to the whole group list before the cap.
        Comparator comparator = new SubListProvider(13);
        List sorted = ListUtils2.sortWith(buildList, comparator);
        // Keeps the first maxGroups groups after sorting.
        List limited = ListUtils2.take(sorted, maxGroups);
        ImmutableList result = ImmutableList.copyOf(limited);
        return result;
    }
}
