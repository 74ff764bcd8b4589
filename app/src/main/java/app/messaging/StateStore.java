/*
 * Creates one process-wide store whose listener state starts empty: version zero, not closed, no
 * entries, items or listeners, and a current state that wraps a shared valid default with empty
 * item sets.
 */
package app.messaging;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;

import redex.$StoreFenceHelper;

public final class StateStore {

    public final ListenerState2 state;
    public static final StateStore INSTANCE;
    public static final DefaultState defaultState;

    static {
        DefaultState defaults = new DefaultState();
        defaults.valid = true;
        defaults.primaryItems = Collections.EMPTY_SET;
        defaults.secondaryItems = Collections.EMPTY_SET;
        // Store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultState = defaults;
        // INSTANCE is created only after defaultState is assigned, because the constructor reads
        // defaultState; in the other order the constructor would wrap null.
        INSTANCE = new StateStore();
    }

    public StateStore() {
        DefaultState defaults = defaultState;
        ListenerState2 listenerState = new ListenerState2();
        listenerState.entries = CollectionFactory.newMap();
        listenerState.version = 0;
        listenerState.closed = false;
        listenerState.items = CollectionFactory.newList();
        // Every store shares the same default object and its empty sets. The copy-on-write set
        // lets listeners be added or removed while it is being iterated.
        listenerState.listeners = new CopyOnWriteArraySet();
        DefaultState newView = defaults;
        listenerState.currentState = ResultWrapper.wrap(newView);
        // Store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.state = listenerState;
    }

    /** The store's current state as it stands now; later changes don't reach the snapshot. */
    public StateSnapshot getSnapshot() {
        StateSnapshot snapshot = new StateSnapshot();
        synchronized (this.state) {
            snapshot.state = this.state.currentState;
        }
        return snapshot;
    }
}
