/*
 * Reorders a message list so that items sharing a media caption source are pulled out of their
 * original places and reinserted as a block just before the first item tagged with that source.
 * transform first collects the source names found by one per-item mapping, then picks candidates
 * with a filter, keeps the candidates that pass SeenSourceFilter, and groups them by source name
 * in first-seen order. The grouped items, and optionally candidates still in SENDING state, are
 * excluded from their own positions. If nothing is excluded, the input list is returned as is.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaGroupResolver implements MessageCollapser {
    /**
     * When true, SENDING candidates whose source was not seen are also removed from the output,
     * and they are not reinserted anywhere.
     */
    public final boolean includeSending;

    public MediaGroupResolver() {
        this(false);
    }

    @NeverInline
    public static final String getSourceName(MessageThreadInfo message) {
        MediaCaptionMetadata mediaCaptionMetadata;
        if (!(message instanceof HiddenListItem) || (mediaCaptionMetadata = (MediaCaptionMetadata) ((AdminMessageGroup) message).findByKey(MediaCaptionType.INSTANCE)) == null) {
            return null;
        }
        return mediaCaptionMetadata.sourceName;
    }

    public MediaGroupResolver(boolean z) {
        this.includeSending = z;
    }

    @Override
    public ImmutableList transform(ImmutableList immutableList) {
        Preconditions2.checkNotNullAt(immutableList, 0);
        IterableSequence sequence = new IterableSequence(immutableList, 1);
        HashSet seenSources = new HashSet();
        // The non-null results of the AiBotActionReference mapping form seenSources, which later
        // decides which candidates may be grouped.
        SequenceOps.toCollection(seenSources, SequenceOps.mapNotNull(new AiBotActionReference(this, 54), sequence));
        // Candidates are materialized as a list because they are walked twice: once for grouping
        // and once for the SENDING check.
        List candidates = SequenceOps.toList(SequenceOps.filter(new CallbackFactory(this, 86), new IterableSequence(immutableList, 1)));
        IterableSequence candidateSequence = ListUtils2.asSequence(candidates);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ObjectIterator groupedIterator = new ObjectIterator(SequenceOps.filter(new SeenSourceFilter(seenSources, this, 121), candidateSequence));
        // Groups the filtered candidates by their source name.
        while (groupedIterator.hasNext()) {
            Object next = groupedIterator.next();
            String sourceName = getSourceName((MessageThreadInfo) next);
            // LinkedHashMap keeps groups in the order their first member appears; a null source
            // name is allowed and forms its own group.
            Object arrayList = linkedHashMap.get(sourceName);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(sourceName, arrayList);
            }
            ((List) arrayList).add(next);
        }
        // Every grouped item's id is excluded below, so a group reappears only if some tagged item
        // names its source.
        AbstractCollection grouped = NestedCollections.flatten(linkedHashMap.values());
        HashSet groupedIds = new HashSet();
        Iterator it = grouped.iterator();
        while (it.hasNext()) {
            groupedIds.add(((MessageThreadInfo) it.next()).getId());
        }
        Iterable sendingIdsOrEmpty = EmptySet.INSTANCE;
        if (this.includeSending) {
            HashSet sendingItems = new HashSet();
            Iterator it2 = candidates.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                MessageThreadInfo messageThreadInfo = (MessageThreadInfo) next2;
                Preconditions2.checkExpressionNotNull(messageThreadInfo);
                // A candidate is counted as SENDING only if its source is not among seenSources
                // and its status is exactly SENDING.
                if (!ListUtils2.containsItem(seenSources, getSourceName(messageThreadInfo)) && messageThreadInfo.getSettings() == MessageStatus.SENDING) {
                    sendingItems.add(next2);
                }
            }
            HashSet sendingIds = new HashSet();
            Iterator it3 = sendingItems.iterator();
            while (it3.hasNext()) {
                sendingIds.add(((MessageThreadInfo) it3.next()).getId());
            }
            sendingIdsOrEmpty = sendingIds;
        }
        AbstractCollection excludedIds = ListFilterEvaluator.combine(sendingIdsOrEmpty, groupedIds);
        // Taken before the loop: when no ids are excluded, the rebuilt list is discarded and the
        // input instance is returned.
        boolean zIsEmpty = excludedIds.isEmpty();
        ArrayList arrayList2 = new ArrayList(immutableList.size());
        HashSet addedSources = new HashSet();
        for (Object next3 : immutableList) {
            if (!excludedIds.contains(((MessageThreadInfo) next3).getId())) {
                if ((next3 instanceof ReactionsAllowedMessage) || (next3 instanceof ReactionsAllowedMessageAlt)) {
                    SourceTag sourceTag = (SourceTag) ((AdminMessageGroup) next3).findByKey(SourceTagKey.INSTANCE);
                    String str = sourceTag != null ? sourceTag.value : null;
                    // add returns false for a repeated tag, so each group is inserted once, ahead
                    // of the first item carrying that tag. Example: [T(tag a), M1(src a), M2(src
                    // a)] with M1 and M2 grouped becomes [M1, M2, T].
                    if (str != null && addedSources.add(str)) {
                        Collection collection = (Collection) linkedHashMap.get(str);
                        if (collection != null) {
                            arrayList2.addAll(collection);
                        }
                    }
                }
                // The tagged item itself always follows its group, and untagged items keep their
                // relative order.
                arrayList2.add(next3);
            }
        }
        if (!zIsEmpty) {
            immutableList = ImmutableList.copyOf((Collection) arrayList2);
        }
        return immutableList;
    }
}
