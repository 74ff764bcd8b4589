/*
 * Fans thread updates out to registered listeners. subscribe adds a ListenerEntry to the shared
 * listeners set and runs a ListenerTask for it on the executor, and notifyListeners passes an
 * update and its origin to each entry not yet cancelled. The set is guarded by its own monitor.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadEventDispatcher2 {
    public ThreadDispatcherDeps dependencies;
    public ListenerPolicy listenerPolicy;
    public HandlerScope scope;
    public java.util.Set<ListenerEntry> listeners;
    public Executor executor;

    public static final DispatchingFunction subscribe(final ThreadEventDispatcher2 threadEventDispatcher2, final Function1 function1, final SuspendFunction2 suspendFunction2) {
        final ListenerEntry listenerEntry = new ListenerEntry();
        listenerEntry.function = function1;
        listenerEntry.listener = suspendFunction2;
        // Entries start uncancelled; once the flag is set, notifyListeners skips the entry even if
        // it is still in the set.
        listenerEntry.cancelled = CoroutineUtils.newAtomicBoolean(false);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        java.util.Set<ListenerEntry> set = threadEventDispatcher2.listeners;
        synchronized (set) {
            set.add(listenerEntry);
        }

        threadEventDispatcher2.executor.execute(new ListenerTask(listenerEntry, threadEventDispatcher2));
        // The returned function is what callers such as ThreadSubscription invoke to detach the
        // entry.
        return new DispatchingFunction(listenerEntry, threadEventDispatcher2, 7);
    }

    public static final void notifyListeners(ThreadUpdate update, ThreadEventDispatcher2 threadEventDispatcher2, UpdateOrigin origin) {
        java.util.Set<ListenerEntry> set = threadEventDispatcher2.listeners;

        List<ListenerEntry> snapshot;
        synchronized (set) {
            // The list is built while holding the set's lock and iterated after releasing it, so
            // listener callbacks run without the lock held.
            snapshot = (List<ListenerEntry>) ListUtils.toList(set);
        }

        for (ListenerEntry listenerEntry : snapshot) {
            if (!listenerEntry.cancelled.get()) {
                // Listeners are invoked on the thread that called notifyListeners, one after
                // another.
                listenerEntry.listener.invoke(update, origin);
            }
        }
    }
}
