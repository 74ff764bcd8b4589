/*
 * Tracks in-flight futures by key and delivers their results through wrapped callbacks, so pending
 * work for a key can be cancelled or replaced. Each submit wraps the caller's callback in an
 * observer and records a TaskEntry under the key. It then attaches the callback to the future on
 * an executor. The observer removes its own entry once it fires. Every access to pendingTasks
 * holds the manager's monitor, but the cancels themselves run outside it.
 */
package app.messaging;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskQueueManager {
    public final CancelSignal2 loggerHolder;
    public final Executor executor;
    /**
     * Maps each key to its list of TaskEntry values. A key is present only while at least one
     * entry remains.
     */
    public final ArrayListMultimap pendingTasks;

    public TaskQueueManager() {
        this.loggerHolder = (CancelSignal2) ServiceLocator6.getService(16432);
        this.executor = (Executor) ServiceLocator6.getService(16433);
        this.pendingTasks = ArrayListMultimap.create();
    }

    public static void removeTask(DisposableSubscription callback, TaskQueueManager manager, Object key) {
        synchronized (manager) {
            ArrayListMultimap multimap = manager.pendingTasks;
            List entries = multimap.get(key);
            // Matches by identity, so only the entry holding this exact observer is removed, and
            // only the first such entry.
            for (TaskEntry entry : (List<TaskEntry>) entries) {
                if (entry.callback == callback) {
                    multimap.remove(key, entry);
                    return;
                }
            }
        }
    }

    private void enqueue(DisposableSubscription callback, ListenableFuture future, Object key, Executor exec) {
        TaskEntry entry = new TaskEntry(callback, future);
        synchronized (this) {
            this.pendingTasks.put(key, entry);
        }
        // The callback is attached after the lock is released, so a future that is already done
        // may fire and remove its entry at once.
        FutureCallbacks.addCallback(entry.callback, entry.future, exec);
    }

    public synchronized void cancelAll() {
        while (!this.pendingTasks.isEmpty()) {
            Object firstKey = this.pendingTasks.keySet().iterator().next();
            // cancelTasksFor removes every entry for the key, so each pass shrinks the map. It
            // re-enters this monitor, which Java allows.
            this.cancelTasksFor(firstKey);
        }
    }

    public void submitTask(DisposableSubscription callback, ListenableFuture future, Object key) {
        // Unlike the other submit methods, this one does not cancel earlier tasks for the key.
        DisposableSubscription wrapper = new TaskObserver(callback, this, key);
        this.enqueue(wrapper, future, key, this.executor);
    }

    public void replaceTask(DisposableSubscription callback, ListenableFuture future, Object key) {
        this.loggerHolder.verifyThread();
        this.cancelTasksFor(key);
        DisposableSubscription wrapper = new TaskObserver(callback, this, key);
        this.enqueue(wrapper, future, key, this.executor);
    }

    public void submitWithExecutor(DisposableSubscription callback, ListenableFuture future, Object key, Executor exec) {
        this.cancelTasksFor(key);
        DisposableSubscription wrapper = new TaskObserver(callback, this, key);
        this.enqueue(wrapper, future, key, exec);
    }

    public void cancelTasksFor(Object key) {
        if (!this.hasTasks(key)) {
            return;
        }
        AbstractCollection entries;
        synchronized (this) {
            ArrayListMultimap multimap = this.pendingTasks;
            List list = multimap.get(key);
            // Entries are copied under the lock and cancelled outside it, so the list is never
            // iterated while another thread changes it.
            entries = Lists.newArrayList(list);
        }
        for (TaskEntry entry : (AbstractCollection<TaskEntry>) entries) {
            entry.cancel(false);
        }
        synchronized (this) {
            // Removes all entries for the key, including any added while the cancels ran.
            this.pendingTasks.removeAll(key);
        }
    }

    public boolean submitIfAbsent(DisposableSubscription callback, Object key, Callable taskCallable) {
        this.loggerHolder.verifyThread();
        if (this.hasTasks(key)) {
            return false;
        }
        Executor exec = this.executor;
        Callable wrapped = TracingCallables.wrap("TasksManager", taskCallable, 0);
        ListenableFuture future;
        try {
            // The callable runs on the calling thread and must return the future. Any exception it
            // throws is rethrown wrapped by CollectionFactory.
            Object result = wrapped.call();
            future = (ListenableFuture) result;
        } catch (Exception e) {
            throw CollectionFactory.wrapException(e);
        }
        DisposableSubscription wrapper = new TaskObserver(callback, this, key);
        this.enqueue(wrapper, future, key, exec);
        return true;
    }

    public synchronized boolean hasTasks(Object key) {
        return this.pendingTasks.containsKey(key);
    }
}
