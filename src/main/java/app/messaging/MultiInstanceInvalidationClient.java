/*
 * Connects a Room database to a multi-instance invalidation service and registers an observer for
 * its tables. bindAndRegister binds the service, asks the tracker to resolve the observer's table
 * names into ids, and wraps them in an ObserverEntry. It then adds that entry to the shared
 * observer map under the state's lock. Only when the key was not already present does the tracker
 * start tracking those table ids, so repeated registration of the same key does not track its
 * tables twice.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.TriggerBasedInvalidationTracker;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class MultiInstanceInvalidationClient {
    public ServiceConnection serviceConnection;
    public AtomicBoolean bound;
    public int connectionId;
    public IMultiInstanceInvalidationCallback callback;
    public IMultiInstanceInvalidationService service;
    public String tableName;
    public Context context;
    public CoroutineScope clientRegistry;
    public InvalidationState state;
    public ArgsHolder2 observerKey;
    public InvalidationObserver observer;

    public final void bindAndRegister(Intent bindIntent) {
        // The flag must be true on entry; the atomic flip to false lets only one caller through
        // until something sets it back.
        if (!bound.compareAndSet(true, false)) {
            return;
        }
        // The flag value 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
        // already running.
        context.bindService(bindIntent, serviceConnection, 1);
        InvalidationState registry = state;
        ArgsHolder2 argsHolder2 = observerKey;
        Preconditions2.checkParameterNotNull(argsHolder2, 0);
        TriggerBasedInvalidationTracker tracker = registry.tracker;
        // The returned pair carries the name array first and the matching id array second.
        Pair2 pair = tracker.validateTableNames$room_runtime(argsHolder2.args);
        String[] tableNames = (String[]) pair.first;
        int[] tableIds = (int[]) pair.second;
        Preconditions2.checkParameterNotNull(tableIds, 1);
        Preconditions2.checkNotNullValue(tableNames);
        ObserverEntry observerWrapper = new ObserverEntry();
        observerWrapper.observer = argsHolder2;
        observerWrapper.tableIds = tableIds;
        observerWrapper.tableNames = tableNames;
        // Names and ids must line up one to one; a length mismatch throws before anything is
        // stored or tracked.
        if (tableIds.length != tableNames.length) {
            throw CoroutineUtils.mismatchError();
        }
        // Only the first name is kept, or the shared empty set when there are none; names [a, b]
        // give {a}.
        observerWrapper.singleTableSet =
                tableNames.length == 0 ? EmptyTableSet.INSTANCE : Collections.singleton(tableNames[0]);
        // This volatile write orders the entry's field stores before the entry is published to
        // other threads through the map.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ReentrantLock reentrantLock = registry.lock;
        reentrantLock.lock();
        ObserverEntry existing;
        try {
            Map observers = registry.observers;
            // An existing key keeps its old entry and the new wrapper is dropped; for a new key,
            // put returns null.
            if (observers.containsKey(argsHolder2)) {
                existing = (ObserverEntry) MapFactory.getValue(argsHolder2, observers);
            } else {
                existing = (ObserverEntry) observers.put(argsHolder2, observerWrapper);
            }
        } finally {
            reentrantLock.unlock();
        }
        // Only a newly added observer starts tracking its tables
        if (existing == null) {
            tracker.A01.A00(tableIds);
        }
    }
}
