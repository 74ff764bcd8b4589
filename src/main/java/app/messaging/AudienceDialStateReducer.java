/*
 * Reduces an audience load result into the next dial result and dial state, returned together as a
 * ReaderWriterPair. When an option is selected and both audience results are present, it filters
 * the current options against the previous selection and the hidden ids. It then builds a merged
 * option list from the other result plus the selected option placed ahead of the main items, and
 * optionally collects pinned options. Finally it prunes the state's map, optionally stamps it with
 * l, and bumps the version. With no selection and z set, it only rebuilds the state to carry str;
 * in every other case both inputs come back unchanged.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class AudienceDialStateReducer {
    public static final ReaderWriterPair reduceAudienceState(AudienceLoadResult loadResult, DialResult dialResult, DialState dialState, Long l, String str, boolean z) {
        DialState dialState2 = dialState;
        Preconditions2.checkNotNull(str);
        Preconditions2.checkParameterNotNull(loadResult);
        SelectedAudience selected = loadResult.option;
        AudienceResult audienceResult = loadResult.audienceResult;
        AudienceResult audienceResult2 = loadResult.otherResult;
        if (selected != null) {
            if (audienceResult != null && audienceResult2 != null) {
                DialSelection previous = dialState.previous;
                java.util.Set selectedIds;
                // With no previous selection, or one without ids, nothing is excluded as already
                // selected.
                if (previous == null || (selectedIds = previous.selectedIds) == null) {
                    selectedIds = EmptySet.INSTANCE;
                }
                List list = dialResult.options;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Object obj : list) {
                    String optionId = ((MsgrQuicksnapAudienceOption) obj).id;
                    // An option stays in the dial list only if it was neither in the previous
                    // selection nor hidden.
                    if (!selectedIds.contains(optionId) && !dialState.hidden.contains(optionId)) {
                        newArrayList.add(obj);
                    }
                }
                List items = audienceResult.result.items;
                MsgrQuicksnapAudienceOption option = selected.option;
                // The selected option is placed ahead of the main result's items, and that list is
                // then combined with the other result's items.
                ArrayList prepended = ListUtils.prepend(option, items);
                AbstractCollection merged = ListUtils.merge(audienceResult2.result.items, prepended);
                HashSet newHashSet = CollectionFactory.newHashSet();
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                // Each option is handed to addIfNew with its id, the seen-id set and the output
                // list; the result is newArrayList2, which the rest of the method treats as the
                // merged selection.
                for (Object obj : merged) {
                    DistinctCollector.addIfNew(((MsgrQuicksnapAudienceOption) obj).id, obj, newHashSet, newArrayList2);
                }
                List pinned;
                // When z is false, no options are pinned and a shared empty list stands in.
                if (z) {
                    ArrayList pinnedOptions = CollectionFactory.newArrayList();
                    pinned = pinnedOptions;
                    Iterator it = newArrayList2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        MsgrQuicksnapAudienceOption pinnedOption = (MsgrQuicksnapAudienceOption) next;
                        java.util.Set pinnedSet = dialState.pinnedSet;
                        // Pinned options are drawn from the merged list and tested by id against
                        // dialState.pinnedSet.
                        ComposeHelpers.addIfPresent(pinnedOption.id, next, pinnedOptions, pinnedSet);
                    }
                } else {
                    pinned = ConstantEmptyList.EMPTY;
                }
                java.util.Set remainingIds = AudienceDialUtils.toSet(newArrayList);
                java.util.Set mergedIds = AudienceDialUtils.toSet(newArrayList2);
                // combined gathers ids from the pinned, remaining and merged options. It later
                // decides which keys get stamped with l.
                java.util.Set combined = ListUtils.combine(ListUtils.combine(AudienceDialUtils.toSet(pinned), remainingIds), mergedIds);
                Map map = dialState.map;
                AbstractMap newMap = CoroutineUtils.newMap();
                Iterator it2 = CollectionFactory.entryIterator(map);
                while (it2.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(it2);
                    Object key = nextEntry.getKey();
                    if (remainingIds.contains(key) && !combined.contains(key)) {
                        CollectionHelper.putEntry(newMap, nextEntry);
                    }
                }
                // A reduction with a selection always advances the version by one, so 4 becomes 5;
                // the no-selection branch keeps it unchanged.
                int version = dialState.version + 1;
                EmptySet emptySet = EmptySet.INSTANCE;
                boolean z3 = dialState.dirty;
                // The dirty flag is never cleared here; it is turned on whenever either audience
                // result reports more.
                if (audienceResult.hasMore || audienceResult2.hasMore) {
                    z3 = true;
                }
                // When l is non-null, every id in combined is mapped to l. These entries are put
                // into a fresh LinkedHashMap copy of the pruned map, so they overwrite any
                // same-key entries.
                if (l != null) {
                    AbstractMap newMapWithSize = CoroutineUtils.newMapWithSize(ListCopier2.capacityOf(combined));
                    for (Object next2 : combined) {
                        newMapWithSize.put(next2, l);
                    }
                    newMap = new LinkedHashMap<>(newMap);
                    newMap.putAll(newMapWithSize);
                }
                String name = dialState.name;
                java.util.Set ignored = dialState.ignored;
                java.util.Set removed = dialState.removed;
                java.util.Set pinnedSet = dialState.pinnedSet;
                // The new state has a null previous selection, a null str and an empty hidden set.
                // Anchor, name, ignored, removed and pinnedSet carry over from the old state.
                DialState nextState = DialState.create(null, dialState.anchor, name, null, newMap, ignored, emptySet, removed, pinnedSet, version, z3);
                String optionId = option.id;
                String title = selected.title;
                java.util.Set selection = AudienceDialUtils.toSet(newArrayList2);
                String pageToken = audienceResult.pageToken;
                // A null page token is stored in the selection as an empty string, but the final
                // argument to createResult is computed from the raw pageToken.
                String pageTokenOrEmpty = pageToken == null ? "" : pageToken;
                String otherToken = audienceResult2.otherToken;
                Preconditions2.checkArgNotNull(optionId);
                DialSelection dialSelection = new DialSelection();
                dialSelection.optionId = optionId;
                dialSelection.title = title;
                // The selection records the ids of the merged list, not those of the remaining
                // dial options.
                dialSelection.selectedIds = selection;
                dialSelection.pageToken = pageTokenOrEmpty;
                dialSelection.otherToken = otherToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The returned dial result keeps its other fields, with its options replaced by
                // the remaining options joined with the pinned ones.
                return AudienceDialUtils.createResult(DialResult.copyWithOptions(dialResult, AudienceDialUtils.concatOptions(newArrayList, pinned)), nextState, dialSelection, newArrayList2, CollectionFactory.isNotNull(pageToken));
            }
        } else if (z) {
            String name = dialState.name;
            int version = dialState.version;
            java.util.Set ignored = dialState.ignored;
            java.util.Set hidden = dialState.hidden;
            boolean dirty = dialState.dirty;
            DialSelection previous = dialState.previous;
            java.util.Set removed = dialState.removed;
            java.util.Set pinnedSet = dialState.pinnedSet;
            Map map = dialState.map;
            dialState2 = DialState.create(previous, dialState.anchor, name, str, map, ignored, hidden, removed, pinnedSet, version, dirty);
        }
        return new ReaderWriterPair(dialResult, dialState2);
    }
}
