/*
 * Keeps three keyed maps of message data, each mirrored into its own state flow. Each put first
 * updates its backing map and then sets the matching flow to CollectionUtils.copyOf of the entire
 * map. Observers therefore see every key each time, and putting an existing key replaces its value
 * and republishes. items, pendingFlow and cachedFlow wrap the state flows for readers. dirtyKeys,
 * mapsByKey, dirtyState and dirtyFlow are created here but not written by these methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageStateStore {
    public final MutableStateFlow itemsState;
    public final StateSource items;
    public final java.util.Set dirtyKeys;
    public final HashMap pendingLists = new HashMap();
    public final MutableStateFlow pendingState;
    public final StateFlow pendingFlow;
    public final HashMap cachedLists = new HashMap();
    public final MutableStateFlow cachedState;
    public final StateFlow cachedFlow;
    public final Map itemsByKey;
    public final HashMap mapsByKey = new HashMap();
    public final MutableStateFlow dirtyState;
    public final StateFlow dirtyFlow;

    public MessageStateStore() {
        this.dirtyKeys  = new LinkedHashSet();
        // A LinkedHashMap keeps items in first-insertion order. Replacing a key keeps its original
        // position.
        this.itemsByKey = new LinkedHashMap();

        // All four flows are created with the same empty dispatch hook and wrapped without a first
        // argument.
        DispatchHook hook = DispatchHook.EMPTY;
        itemsState = FlowFactory.createStateFlow(hook);
        items = new CallbackWrapper(null, itemsState);

        pendingState = FlowFactory.createStateFlow(hook);
        pendingFlow = new CallbackWrapper(null, pendingState);

        cachedState = FlowFactory.createStateFlow(hook);
        cachedFlow = new CallbackWrapper(null, cachedState);

        dirtyState = FlowFactory.createStateFlow(hook);
        dirtyFlow = new CallbackWrapper(null, dirtyState);
    }

    public final void putItem(StringPair16 stringPair, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        itemsByKey.put(key, stringPair);
        itemsState.setValue(CollectionFactory.toMap(itemsByKey));
    }

    public final void putCachedList(String key, List list) {
        Intrinsics.checkNotNullParameter(key, "key");
        cachedLists.put(key, list);
        cachedState.setValue(CollectionFactory.toMap(cachedLists));
    }

    public final void putPendingList(String key, List list) {
        Intrinsics.checkNotNullParameter(key, "key");
        pendingLists.put(key, list);
        pendingState.setValue(CollectionFactory.toMap(pendingLists));
    }
}
