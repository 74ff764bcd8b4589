/*
 * Merges a message list with optional resolved and pre-cutover lists into one list ordered by sort
 * key. Pre-cutover items are filtered through addIfAbsent against the main list's stable keys.
 * Resolved items are dropped when their key appears in either list or they fail a cutoff taken
 * from the pre-cutover and main items. The rest pass through limitList with 31 and are interleaved
 * in a three-way merge.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public abstract class MessageListMerger {
    public static final DefaultSource mergeLists(DefaultSource messages, DefaultSource resolvedMessages, DefaultSource preCutoverMessages, int loadMoreState) {
        List list = messages.items;
        // Every main-list stable key, collected without a null check.
        LinkedHashSet stableKeys = CoroutineUtils.newLinkedHashSet();
        for (ResultWrapper4 item : (List<ResultWrapper4>) list) {
            stableKeys.add(item.entry.getStableKey());
        }
        List preCutoverList;
        if (preCutoverMessages != null) {
            List preCutoverItems = preCutoverMessages.items;
            ArrayList newArrayList = CollectionFactory.newArrayList();
            preCutoverList = newArrayList;
            for (Object item : preCutoverItems) {
                ComposeHelpers.addIfAbsent(((ResultWrapper4) item).entry.getStableKey(), item, newArrayList, stableKeys);
            }
        } else {
            preCutoverList = EmptyList.INSTANCE;
        }
        // Non-null stable keys of the kept pre-cutover items.
        AbstractCollection preCutoverKeys = CoroutineUtils.newLinkedHashSet();
        Iterator iterator = preCutoverList.iterator();
        while (iterator.hasNext()) {
            String stableKey = ResultWrapper4.nextEntry(iterator).getStableKey();
            if (stableKey != null) {
                preCutoverKeys.add(stableKey);
            }
        }
        MergedSequence mergeSequences = SequenceUtils.mergeSequences(new MultiIterable(preCutoverList, 1), new MultiIterable(list, 1));
        // cutoffTimestamp is the first element that the filter from LambdaDispatcher9.create(124)
        // yields over pre-cutover items followed by main items, or null when it yields none.
        Number cutoffTimestamp = (Number) SequenceUtils.firstOrNull(SequenceUtils.filterSequence(LambdaDispatcher9.create(124), mergeSequences));
        List resolvedList;
        if (resolvedMessages != null) {
            List resolvedItems = resolvedMessages.items;
            AbstractCollection kept = CollectionFactory.newArrayList();
            for (Object obj : resolvedItems) {
                ResultWrapper4 item = (ResultWrapper4) obj;
                MessageEntry entry = item.entry;
                String stableKey = entry.getStableKey();
                // A resolved item is kept only if its stable key is new to both lists and it
                // passes the cutoff. loadMoreState 4, a null cutoff or an unpinned item always
                // pass, while a pinned item needs a timestamp at or after the cutoff.
                if (!stableKeys.contains(stableKey) && !ListUtils.containsItem(preCutoverKeys, stableKey)
                        && (loadMoreState == 4 || cutoffTimestamp == null || !PinnedChecker.isPinned(item)
                        || entry.getTimestamp() >= cutoffTimestamp.longValue())) {
                    kept.add(obj);
                }
            }
            resolvedList = ListUtils2.limitList(kept, 31);
            if (resolvedList == null) {
                resolvedList = EmptyList.INSTANCE;
            }
        } else {
            resolvedList = EmptyList.INSTANCE;
        }
        int size = preCutoverList.size() + list.size() + resolvedList.size();
        ListBuilder merged = new ListBuilder<>(size);
        int preCutoverIndex = 0;
        int listIndex = 0;
        int resolvedIndex = 0;
        // The pre-cutover item goes next when its sort key is at or below both the main item's
        // sort key and the resolved item's timestamp. Otherwise the resolved item goes next when
        // the main list is exhausted or the main key is larger, and else the main item goes next.
        // A missing item, or a resolved item that is not pinned, counts as Long.MAX_VALUE.
        // Pre-cutover [5], main [10, 20] and a pinned resolved item at 15 give 5, 10, resolved,
        // 20.
        while (true) {
            if (preCutoverIndex >= preCutoverList.size() && listIndex >= list.size() && resolvedIndex >= resolvedList.size()) {
                break;
            }
            ResultWrapper4 preCutoverItem = (ResultWrapper4) ListUtils.getOrNull(preCutoverList, preCutoverIndex);
            MessageEntry preCutoverEntry = preCutoverItem != null ? preCutoverItem.entry : null;
            long preCutoverSortKey = preCutoverEntry != null ? preCutoverEntry.getSortKey() : Long.MAX_VALUE;
            ResultWrapper4 listItem = (ResultWrapper4) ListUtils.getOrNull(list, listIndex);
            MessageEntry listEntry = listItem != null ? listItem.entry : null;
            long listSortKey = listEntry != null ? listEntry.getSortKey() : Long.MAX_VALUE;
            ResultWrapper4 resolvedItem = (ResultWrapper4) ListUtils.getOrNull(resolvedList, resolvedIndex);
            long timestamp = (resolvedItem == null || !PinnedChecker.isPinned(resolvedItem)) ? Long.MAX_VALUE : resolvedItem.entry.getTimestamp();
            if (preCutoverIndex < preCutoverList.size() && preCutoverSortKey <= listSortKey && preCutoverSortKey <= timestamp) {
                merged.add(preCutoverList.get(preCutoverIndex));
                preCutoverIndex++;
            } else if (listIndex >= list.size() || listSortKey > timestamp) {
                merged.add(resolvedList.get(resolvedIndex));
                resolvedIndex++;
            } else {
                merged.add(list.get(listIndex));
                listIndex++;
            }
        }
        return new DefaultSource(ListCopier.copyOf(merged));
    }
}
