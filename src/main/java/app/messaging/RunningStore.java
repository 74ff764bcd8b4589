/*
 * Couples a state store with a running flag that starts false; each store is built around the same
 * shared activeIds flag, and the int constructor leaves both fields null.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class RunningStore {
    public StateStore store;
    public AtomicBoolean running;

    public RunningStore() {
        AtomicBoolean activeIds = StateStore.activeIds;
        StateStore stateStore = new StateStore(activeIds);
        this.store = stateStore;
        this.running = CollectionUtils2.createAtomicBoolean(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RunningStore(int i) {
    }
}
