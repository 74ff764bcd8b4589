/*
 * Holds the audience picker's current selection and resolves it against the dial's item list and
 * bound data. pickerState is the shared state. select stores an AudienceOptionEntry, and
 * resolveSelection stores a NamedAudienceOption or UnresolvedSelection. selectedAudienceKey,
 * collectCustomListIds and resolveOption each branch on which of these is held. When nothing
 * usable is selected, indices come from SelectedKeyResolver using the resolver's snapshot and the
 * dial builder's mode. DialBound's exclusions, hidden checks and restricted policy decide which
 * keys may stay selected.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AudienceSelectionState {
    /**
     * Expected to be a NamedAudienceOption, an AudienceOptionEntry or UnresolvedSelection;
     * selectedAudienceKey throws an illegal-state error for anything else.
     */
    public Marker67 pickerState;
    public SelectionResolver resolver;
    public DialEventSink eventSink;
    public SelectionTracker tracker;
    public SetHolderA draftHolder;
    public String currentKey;
    public StateFlow callback;

    /**
     * audienceKey.id must be non-null. The option may be null, and resolveOption then looks it
     * up by key in optionsByKey.
     */
    public final void select(AudienceKey audienceKey, MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption, int i) {
        // Writes the draft holder and then replaces pickerState, so both carry the same key; any
        // previous picker state is discarded.
        SetHolderA setHolderA = this.draftHolder;
        String str = audienceKey.id;
        Preconditions2.checkNotNull(str);
        IntStringHolder4 intStringHolder4 = new IntStringHolder4();
        intStringHolder4.name = str;
        intStringHolder4.code = i;
        setHolderA.intStringHolder = intStringHolder4;
        AudienceOptionEntry audienceOptionEntry = new AudienceOptionEntry();
        audienceOptionEntry.key = audienceKey;
        audienceOptionEntry.option = msgrQuicksnapAudienceOption;
        this.pickerState = audienceOptionEntry;
    }

    /**
     * A NamedAudienceOption or AudienceOptionEntry gives its own key, which becomes
     * "select_friends" when it is missing or not found in list. UnresolvedSelection instead
     * computes an index through SelectedKeyResolver and returns the name there without that
     * membership check.
     */
    public final String selectedAudienceKey(List list) {
        Marker67 marker67 = this.pickerState;
        String str;
        if (marker67 instanceof NamedAudienceOption) {
            str = ((NamedAudienceOption) marker67).name;
        } else if (marker67 instanceof AudienceOptionEntry) {
            MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = ((AudienceOptionEntry) marker67).option;
            if (msgrQuicksnapAudienceOption != null) {
                str = new AudienceOptionItem(msgrQuicksnapAudienceOption).key;
                if (str == null) {
                    str = "select_friends";
                }
            } else {
                str = "select_friends";
            }
        } else {
            if (!Preconditions2.areEqual(marker67, UnresolvedSelection.INSTANCE)) {
                throw CoroutineErrors.createIllegalState();
            }
            SelectionResolver selectionResolver = this.resolver;
            // With events enabled, a bound selected key of any kind but FRIENDS plus preferDefault
            // set to true short-circuits to the default index.
            if (selectionResolver.eventsEnabled) {
                DialEventSink dialEventSink = selectionResolver.eventSink;
                AudienceKey selectedKey = dialEventSink.state.bound.selectedKey;
                if (selectedKey != null && selectedKey.kind != AudienceKind.FRIENDS && BooleanUtils2.isTrue(dialEventSink.config.preferDefault)) {
                    return AudienceItem.nameAt(list, SelectedKeyResolver.INSTANCE.defaultIndex(list));
                }
            }
            SelectedKeyResolver selectedKeyResolver = SelectedKeyResolver.INSTANCE;
            SelectionSnapshot snapshot = selectionResolver.snapshotSource.snapshot();
            DialBuilder dialBuilder = selectionResolver.dialBuilder;
            Integer num2 = dialBuilder.mode;
            Preconditions2.checkExpressionNotNull(snapshot);
            Preconditions2.checkValueNotNull(num2);
            int i;
            // In MODE_DEFAULT, a preferred index that is set and differs from the position of
            // SelectFriendsKind selects the default index. A preferred index equal to that
            // position goes on to key resolution.
            if (num2 == LazyMode.MODE_DEFAULT) {
                Number number = snapshot.preferredIndex;
                if (number != null && number.intValue() != list.indexOf(SelectFriendsKind.INSTANCE)) {
                    i = selectedKeyResolver.defaultIndex(list);
                    return AudienceItem.nameAt(list, i);
                }
            }
            String resolveKey = selectedKeyResolver.resolveKey(snapshot, num2, list);
            if (resolveKey != null) {
                Object indexedItem = ListUtils2.itemAt(list, ListAlignment.indexOfKey(resolveKey, list));
                // A resolved key with no item at its index, or with the close-friends kind there,
                // uses the default index. Any other found item, and a null key, use fallbackIndex.
                if (indexedItem == null || indexedItem.equals(CloseFriendsKind.INSTANCE)) {
                    i = selectedKeyResolver.defaultIndex(list);
                } else {
                    i = selectedKeyResolver.fallbackIndex(dialBuilder, num2, resolveKey, list);
                }
            } else {
                i = selectedKeyResolver.fallbackIndex(dialBuilder, num2, resolveKey, list);
            }
            return AudienceItem.nameAt(list, i);
        }
        if (ListAlignment.indexOfKey(str, list) >= 0) {
            return str;
        }
        return "select_friends";
    }

    /**
     * Gathers at most two ids: one from pickerState and one from the tracker's selected key when
     * that key is a CUSTOM_LIST. A NamedAudienceOption contributes its option's id whatever the
     * type. An AudienceOptionEntry contributes only when its key is a CUSTOM_LIST. Either id may
     * be null when handed to setOf.
     */
    public final Set collectCustomListIds() {
        String audienceKey;
        Marker67 marker67 = this.pickerState;
        if (marker67 instanceof NamedAudienceOption) {
            MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption = ((NamedAudienceOption) marker67).option;
            audienceKey = msgrQuicksnapAudienceOption != null ? msgrQuicksnapAudienceOption.id : null;
        } else if (marker67 instanceof AudienceOptionEntry) {
            AudienceKey audienceKey2 = ((AudienceOptionEntry) marker67).key;
            audienceKey = audienceKey2.kind == AudienceKind.CUSTOM_LIST ? audienceKey2.id : null;
        } else {
            audienceKey = null;
        }
        AudienceKey audienceKey3 = this.tracker.selection.selectedKey;
        String str2 = (audienceKey3 != null && audienceKey3.kind == AudienceKind.CUSTOM_LIST) ? audienceKey3.id : null;
        return SetFactory.setOf(new String[]{audienceKey, str2});
    }

    /**
     * Chooses an index when pickerState could not be matched in list. An active event sink gives
     * the default index unless the bound is ready to send and resolveOption finds nothing.
     * Otherwise a resolved key absent from list gives the default index unless it is excluded or a
     * restricted kind key. Such a key, when z is set and it equals currentKey, is resolved by the
     * resolver directly. All remaining cases use fallbackIndex.
     */
    public static final int resolveFallbackIndex(DialBound dialBound, AudienceSelectionState audienceSelectionState, List list, boolean z) {
        if (audienceSelectionState.eventSink.isActive() && (!AudienceReadyCheck.isReadyToSend(dialBound) || resolveOption(dialBound, audienceSelectionState) != null)) {
            return SelectedKeyResolver.INSTANCE.defaultIndex(list);
        }
        SelectionResolver selectionResolver = audienceSelectionState.resolver;
        String str = audienceSelectionState.currentKey;
        Preconditions2.checkFieldNotNull(str);
        SelectedKeyResolver selectedKeyResolver = SelectedKeyResolver.INSTANCE;
        SelectionSnapshot snapshot = selectionResolver.snapshotSource.snapshot();
        DialBuilder dialBuilder = selectionResolver.dialBuilder;
        Integer num = dialBuilder.mode;
        String resolveKey = selectedKeyResolver.resolveKey(snapshot, num, list);
        // Key that was resolved but is not present in the list
        String str2 = null;
        if (resolveKey != null && ListAlignment.indexOfKey(resolveKey, list) < 0) {
            str2 = resolveKey;
        }
        int defaultIndex = selectedKeyResolver.defaultIndex(list);
        if (str2 != null) {
            // Example: resolved key "kind:family" is not in list and not excluded, restricted is
            // true and the policy is disabled. The condition is false, so with z set and
            // currentKey "kind:family" the method returns resolveIndex for that key.
            if (!dialBound.excludedKeys.contains(str2) && ((!str2.equals("kind:friends") && !str2.equals("kind:close_friends") && !str2.equals("kind:family")) || !dialBound.restricted || dialBound.policy.enabled)) {
                return defaultIndex;
            }
            if (z && str.equals(str2)) {
                return selectionResolver.resolveIndex(str2, list);
            }
        }
        int fallbackIndex = selectedKeyResolver.fallbackIndex(dialBuilder, num, resolveKey, list);
        // With z set and currentKey already naming the default item, the default index is kept
        // unless the resolved key is present in list.
        boolean keyListed = resolveKey != null && str2 == null;
        if (z && str.equals(AudienceItem.nameAt(list, defaultIndex)) && !keyListed) {
            return defaultIndex;
        }
        return fallbackIndex;
    }

    /**
     * Takes the option behind pickerState, looking up an AudienceOptionEntry's option in
     * optionsByKey by key value when it has none. An excluded or hidden option is replaced by the
     * tracker's selected option. That option is accepted only as a CUSTOM_LIST that is not hidden
     * and whose tracker key, if a CUSTOM_LIST, is not excluded. The surviving option goes through
     * AudienceOptionResolver with the bound; null means nothing usable.
     */
    public static final MsgrQuicksnapAudienceOption resolveOption(DialBound dialBound, AudienceSelectionState audienceSelectionState) {
        Marker67 marker67 = audienceSelectionState.pickerState;
        MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption;
        if (marker67 instanceof NamedAudienceOption) {
            msgrQuicksnapAudienceOption = ((NamedAudienceOption) marker67).option;
        } else if (marker67 instanceof AudienceOptionEntry) {
            AudienceOptionEntry audienceOptionEntry = (AudienceOptionEntry) marker67;
            msgrQuicksnapAudienceOption = audienceOptionEntry.option;
            if (msgrQuicksnapAudienceOption == null) {
                msgrQuicksnapAudienceOption = (MsgrQuicksnapAudienceOption) dialBound.optionsByKey.get(audienceOptionEntry.key.value);
            }
        } else {
            msgrQuicksnapAudienceOption = null;
        }
        if (msgrQuicksnapAudienceOption != null) {
            String str = msgrQuicksnapAudienceOption.id;
            Preconditions2.checkExpressionNotNull(str);
            if (dialBound.excludedKeys.contains(str)) {
                msgrQuicksnapAudienceOption = null;
            }
        }
        if (msgrQuicksnapAudienceOption == null || HiddenAudienceCheck.isHidden(dialBound, msgrQuicksnapAudienceOption.id)) {
            SelectionTracker selectionTracker = audienceSelectionState.tracker;
            msgrQuicksnapAudienceOption = selectionTracker.selection.selectedOption;
            if (msgrQuicksnapAudienceOption == null) {
                return null;
            }
            if (msgrQuicksnapAudienceOption.type != AudienceKind.CUSTOM_LIST || HiddenAudienceCheck.isHidden(dialBound, msgrQuicksnapAudienceOption.id)) {
                return null;
            }
            AudienceKey audienceKey = selectionTracker.selection.selectedKey;
            if (audienceKey != null && audienceKey.kind == AudienceKind.CUSTOM_LIST) {
                String str2 = audienceKey.id;
                Preconditions2.checkExpressionNotNull(str2);
                if (dialBound.excludedKeys.contains(str2)) {
                    return null;
                }
            }
        }
        return AudienceOptionResolver.resolveOption(msgrQuicksnapAudienceOption, dialBound);
    }

    /**
     * Matches the picker's name in list and rewrites pickerState with the outcome. A listed name
     * keeps its index and prefers the list item's option over the stored one. An excluded name or
     * restricted kind key is redirected by the resolver, taking only the option of the item it
     * lands on. Any other unlisted name is treated as unresolved.
     */
    public static final int resolveSelection(DialBound dialBound, NamedAudienceOption namedAudienceOption, AudienceSelectionState audienceSelectionState, List list, boolean z) {
        MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption;
        String keyAt;
        String str2 = namedAudienceOption.name;
        int indexOfKey = ListAlignment.indexOfKey(str2, list);
        if (indexOfKey >= 0) {
            keyAt = AudienceItem.nameAt(list, indexOfKey);
            AudienceItem audienceItem = (AudienceItem) list.get(indexOfKey);
            msgrQuicksnapAudienceOption = OptionFactory.optionOf(audienceItem);
            if (msgrQuicksnapAudienceOption == null) {
                msgrQuicksnapAudienceOption = namedAudienceOption.option;
            }
        } else if (dialBound.excludedKeys.contains(str2) || (dialBound.restricted && !dialBound.policy.enabled && (str2.equals("kind:friends") || str2.equals("kind:close_friends") || str2.equals("kind:family")))) {
            indexOfKey = audienceSelectionState.resolver.resolveIndex(str2, list);
            keyAt = AudienceItem.nameAt(list, indexOfKey);
            AudienceItem audienceItem2 = (AudienceItem) list.get(indexOfKey);
            msgrQuicksnapAudienceOption = OptionFactory.optionOf(audienceItem2);
        } else {
            // Set before the call so that resolveOption, reached through resolveFallbackIndex,
            // does not read the stale NamedAudienceOption and falls back to the tracker's
            // selection instead.
            audienceSelectionState.pickerState = UnresolvedSelection.INSTANCE;
            return resolveFallbackIndex(dialBound, audienceSelectionState, list, z);
        }
        audienceSelectionState.pickerState = new NamedAudienceOption(msgrQuicksnapAudienceOption, keyAt);
        return indexOfKey;
    }

    /**
     * Collects up to two options from index i by stride i2, at i + i2 and i + 2·i2; i = 5 and i2 =
     * -1 read indices 4 and 3. It stops at the first position without an item, whose item has no
     * option, or whose option is hidden or excluded. A rejected first step therefore also skips
     * the second.
     */
    public static final ArrayList collectRecentOptions(DialBound dialBound, List list, int i, int i2) {
        MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption;
        ArrayList newArrayList = CollectionUtils2.newArrayList(2);
        for (int i3 = 1; i3 < 3; i3++) {
            AudienceItem audienceItem = CollectionUtils.getOrNull(list, (i2 * i3) + i);
            if (audienceItem == null || (msgrQuicksnapAudienceOption = OptionFactory.optionOf(audienceItem)) == null) {
                break;
            }
            String str = msgrQuicksnapAudienceOption.id;
            if (HiddenAudienceCheck.isHidden(dialBound, str) || dialBound.excludedKeys.contains(str)) {
                break;
            }
            newArrayList.add(AudienceOptionResolver.resolveOption(msgrQuicksnapAudienceOption, dialBound));
        }
        return newArrayList;
    }
}
