/*
 * Keeps the latest result object and pushes it to registered Listener2 observers, doing all
 * observer-list work on one EventEmitter executor thread. When a caller is off that thread, the
 * work is submitted as a named task instead. sendResult stamps each result with a rising sequence
 * number, and publishResult stores and broadcasts a result only if no newer one was sent in the
 * meantime.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataSynchronizer {
    /**
     * The latest accepted result, read and written under this object's monitor; it is null before
     * the first accepted result and after clearData or resetData.
     */
    public Object data;
    public final EventEmitter taskExecutor = ExecutorFactory2.create();
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);
    /**
     * Created lazily by addObserverAndNotify; while it is null, removals do nothing.
     */
    public List observers;

    public void removeAllObservers() {
        if (this.taskExecutor.isOnExecutorThread()) {
            List list = this.observers;
            if (list != null) {
                list.clear();
                return;
            }
            return;
        }
        this.taskExecutor.submit(new RemoveAllObserversTask(this), "DataSynchronizer_removeAllDataObserver");
    }

    public void removeObserver(Listener2 listener2) {
        if (this.taskExecutor.isOnExecutorThread()) {
            List<Listener2> list = this.observers;
            if (list != null) {
                if (listener2 != null) {
                    list.remove(listener2);
                    return;
                } else {
                    list.clear();
                    return;
                }
            } else {
                return;
            }
        }
        this.taskExecutor.submit(new RemoveObserverTask(listener2, this), "DataSynchronizer_removeDataObserver");
    }

    public void sendResult(Object obj) {
        // The stamp is taken before any thread hop, so call order decides which result wins: if
        // calls stamp 1 and then 2, and the task for 1 runs after 2 was stamped, publishResult
        // sees 2 and drops result 1.
        int incrementAndGet = this.sequenceNumber.incrementAndGet();
        if (this.taskExecutor.isOnExecutorThread()) {
            publishResult(this, obj, incrementAndGet);
        } else {
            this.taskExecutor.submit(new DataSyncApplyTask(this, obj, incrementAndGet), "DataSynchronizer_sendNewResult");
        }
    }

    /**
     * Data is nulled under the lock first, then observers are removed, possibly later on the
     * executor thread.
     */
    public void clearData() {
        synchronized (this) {
            this.data = null;
        }
        removeAllObservers();
    }

    @NeverInline
    public synchronized void resetData() {
        this.data = null;
    }

    @NeverInline
    public synchronized Object getData() {
        return this.data;
    }

    public void addObserver(Listener2 listener2) {
        // The listener's remove is called with a snapshot of the current data on the caller's
        // thread before registration, and that same snapshot is passed on so addObserverAndNotify
        // can tell whether the data changed in between.
        Object data2 = getData();
        if (listener2 != null) {
            TraceScope.trace();
            try {
                listener2.remove(data2);
            } finally {
                TraceScope.trace();
            }
        }
        if (this.taskExecutor.isOnExecutorThread()) {
            addObserverAndNotify(listener2, this, data2);
        } else {
            this.taskExecutor.submit(new SetObserverTask(listener2, this, data2), "DataSynchronizer_setDataObserver");
        }
    }

    public static void addObserverAndNotify(Listener2 listener2, DataSynchronizer dataSynchronizer, Object obj) {
        List list = dataSynchronizer.observers;
        // A null listener clears all observers instead of being added, the same as
        // removeObserver(null).
        if (listener2 == null) {
            if (list != null) {
                list.clear();
                return;
            }
            return;
        }
        if (list == null) {
            list = new ArrayList();
            dataSynchronizer.observers = list;
        }
        list.add(listener2);
        Object data2 = dataSynchronizer.getData();
        // add is called only when the data is non-null and is a different object from the snapshot
        // taken in addObserver.
        if (data2 != null && data2 != obj) {
            TraceScope.trace();
            try {
                listener2.add(data2);
            } finally {
                TraceScope.trace();
            }
        }
    }

    public static void publishResult(DataSynchronizer dataSynchronizer, Object obj, int i) {
        // The sequence number is read before the lock is taken; a mismatch means a newer
        // sendResult happened, so this result is neither stored nor delivered.
        int i2 = dataSynchronizer.sequenceNumber.get();
        synchronized (dataSynchronizer) {
            if (i2 != i) {
                return;
            }
            dataSynchronizer.data = obj;
        }
        List<Listener2> list = dataSynchronizer.observers;
        if (list != null && !list.isEmpty()) {
            // Iterate over a copy so observers may change the list while being notified
            for (Listener2 listener2 : new ArrayList<Listener2>(dataSynchronizer.observers)) {
                if (listener2 != null) {
                    TraceScope.trace();
                    try {
                        listener2.add(obj);
                    } finally {
                        TraceScope.trace();
                    }
                }
            }
        }
    }

    @NeverInline
    public synchronized void clearDataIfMatches(Object obj) {
        if (getData() == obj) {
            resetData();
        }
    }
}
