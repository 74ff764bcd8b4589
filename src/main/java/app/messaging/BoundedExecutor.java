/*
 * Limits how many tasks run at once on a delegate executor. Work goes into a BlockingQueue, and
 * startWorker launches the shared DrainTask on the delegate while activeCount stays below
 * maxConcurrency. Keyed submissions keep a map from each key to its queued future, so a key can be
 * deduplicated or replaced. A full queue throws a rejection built from the pool name, the queue
 * and the listener entries. Lifecycle calls go to the delegate when it is an
 * AbstractExecutorService and to the base class otherwise.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import com.google.common.util.concurrent.ListenableFuture;

public class BoundedExecutor extends BaseExecutorService
    implements CancellableExecutor, KeyedSubmitter
{

    public final String poolName;
    public final Executor delegate;
    /**
     * Read by startWorker without locking, so a new limit is seen by later slot claims.
     */
    public volatile int maxConcurrency;
    public final BlockingQueue workQueue;
    /**
     * Maps each key to its KeyedFutureTask. The keyed methods and cancelQueued access it only
     * while holding this object's monitor.
     */
    public final Map futuresByKey;
    /**
     * Captured once at construction. A value of Integer.MAX_VALUE marks an unbounded queue, for
     * which attachListener adds no listener.
     */
    public final int queueCapacity;
    public final Executor listenerExecutor;
    public final DrainTask drainTask;
    public final AtomicInteger activeCount;
    public final AtomicInteger peakQueueSize;
    /**
     * Copied while holding the monitor when a rejection is built. Its keys are held weakly.
     */
    public final WeakHashMap listeners;

    public BoundedExecutor(String s, BlockingQueue blockingqueue, Executor executor, int i) {
        // A concurrency of zero or less is rejected before any field is set.
        if (i <= 0) {
            throw CollectionFactory.illegalArgument(StringTable11.getString(1956));
        } else {
            poolName = s;
            delegate = executor;
            maxConcurrency = i;
            workQueue = blockingqueue;
            futuresByKey = CollectionFactory.newMap();
            // If the queue already holds items, this value is less than the queue's full capacity.
            queueCapacity = blockingqueue.remainingCapacity();
            listenerExecutor = DirectExecutor.INSTANCE;
            drainTask = new DrainTask(this);
            activeCount = new AtomicInteger(0);
            peakQueueSize = new AtomicInteger(0);
            listeners = new WeakHashMap();
            return;
        }
    }

    /**
     * Raises the recorded peak with a single compareAndSet. Example: size 5 and peak 3 sets the
     * peak to 5. If another thread changed the peak in between, the swap fails and that thread's
     * value is kept.
     */
    private void updatePeakQueueSize() {
        int i = workQueue.size();
        int j = peakQueueSize.get();
        if (i > j) {
            peakQueueSize.compareAndSet(j, i);
        }
    }

    /**
     * Claims a worker slot by retrying compareAndSet on activeCount. The loop ends either by
     * incrementing from a value below the limit or by seeing the limit reached, so it never
     * increments from at or above the limit. Example: with maxConcurrency 2 and activeCount 1, one
     * caller moves the count to 2 and starts a DrainTask, and the next caller sees 2 and returns.
     */
    public static void startWorker(BoundedExecutor boundedexecutor) {
        int i;
        do {
            i = boundedexecutor.activeCount.get();
            if (i >= boundedexecutor.maxConcurrency) {
                return;
            }
        } while (!boundedexecutor.activeCount.compareAndSet(i, i + 1));
        boundedexecutor.delegate.execute(boundedexecutor.drainTask);
    }

    @NeverInline
    public static void attachListener(BoundedExecutor boundedexecutor, ListenableFuture listenablefuture) {
        // For a bounded queue, a ListenerCallback is added to the future and run through
        // listenerExecutor.
        if (boundedexecutor.queueCapacity != 0x7fffffff) {
            listenablefuture.addListener(new ListenerCallback(boundedexecutor, listenablefuture), boundedexecutor.listenerExecutor);
        }
    }

    /**
     * offer never blocks and returns false when the queue is full. In that case the listener
     * entries are copied and a rejection is thrown, so the caller never reaches startWorker.
     */
    private void enqueue(Runnable runnable) {
        if (workQueue.offer(runnable)) {
            return;
        }
        ArrayList ialst = CollectionFactory.newArrayList();
        synchronized (this) {
            ialst.addAll(listeners.entrySet());
        }
        throw RejectedTaskFactory.create(poolName, workQueue, ialst, null, maxConcurrency);
    }


    @Override
    public RunnableFutureTask submitCallable(Callable callable) {
        RunnableFutureTask futureTask = new RunnableFutureTask(callable);
        attachListener(this, futureTask);
        return futureTask;
    }

    @Override
    public void cancelQueued() {
        ArrayList tasks;
        tasks = ArrayListFactory.withCapacity(this.workQueue.size());
        // Draining the queue and clearing the key map under one lock keeps the keyed methods from
        // finding a key whose task has already left the queue.
        synchronized (this) {
            this.workQueue.drainTo(tasks);
            futuresByKey.clear();
        }
        // Cancellation happens outside the lock, and cancel(false) does not interrupt. Plain
        // runnables that were drained are dropped without running.
        for(int i = 0, l = tasks.size(); i < l; i++) {
            Runnable task = (Runnable) tasks.get(i);
            if(task instanceof Future) {
                ((Future) task).cancel(false);
            }
        }
    }


    @Override
    public ThreadLoadFuture submitIfAbsent(String key, Callable callable) {
        ThreadLoadFuture future;
        synchronized(this) {
            future = (KeyedFutureTask) futuresByKey.get(key);
            // If the key is still in the map, the existing future is returned, and queueing, the
            // peak update and the worker start are all skipped.
            if(future != null) {
                return future;
            } else {
                // getClass throws NullPointerException for a null key before any task is created.
                key.getClass();
                // enqueue runs before the map put, so a full queue throws and leaves no map entry
                // for the key.
                KeyedFutureTask newFuture = new KeyedFutureTask(callable);
                newFuture.key = key;

                // Memory barrier for safe publication
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Attach completion listener
                attachListener(this, newFuture);

                // Add to queue
                enqueue(newFuture);

                // Register in tracking map
                futuresByKey.put(newFuture.key, newFuture);
                future = newFuture;
            }
        }

        // Update stats and trigger execution
        updatePeakQueueSize();
        // Runs after the lock is released. A duplicate key never reaches this point.
        startWorker(this);

        return future;
    }


    @Override
    public ThreadLoadFuture replaceAndSubmit(String key, Callable callable) {
        // A null key fails here with NullPointerException, before the lock is taken.
        key.getClass();
        // The new task is built and given its listener before the lock is taken, which keeps the
        // locked section short.
        KeyedFutureTask futureTask = new KeyedFutureTask(callable);
        futureTask.key = key;

                // Memory barrier for safe publication
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Attach completion listener
                attachListener(this, futureTask);

                // Cancel a pending task queued under the same key.
                synchronized (this) {
                    // An older task under the same key is removed from the queue and cancelled
                    // without interrupt. If a worker already took it, remove does nothing, and
                    // cancel(false) does not interrupt a running task.
                    KeyedFutureTask pendingFuture = (KeyedFutureTask) futuresByKey.get(key);
                    if (pendingFuture != null) {
                        workQueue.remove(pendingFuture);
                        futuresByKey.remove(key);
                        pendingFuture.cancel(false);
                    }

                    // Add to queue
                    enqueue(futureTask);

                    // Register in tracking map
                    futuresByKey.put(key, futureTask);
                }

        // Update stats and trigger execution
        updatePeakQueueSize();
        // Runs outside the lock, after the new task is queued and registered under its key.
        startWorker(this);

        return futureTask;
    }


    @Override
    public boolean awaitTermination(long l, TimeUnit timeunit) throws InterruptedException {
        Executor executor = delegate;
        // Only an AbstractExecutorService delegate can answer. For any other delegate the base
        // class is called, and if that call returns, throw null raises NullPointerException.
        if (!(executor instanceof AbstractExecutorService)) {
            super.awaitTermination(l, timeunit);
            throw null;
        } else {
            return ((AbstractExecutorService) executor).awaitTermination(l, timeunit);
        }
    }


    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw CollectionFactory.nullPointer("runnable parameter is null");
        } else {
            // Uses the same order as the keyed paths: enqueue may throw before any worker starts,
            // then the peak is updated and a worker slot is tried.
            enqueue(runnable);
            updatePeakQueueSize();
            startWorker(this);
            return;
        }
    }

    @Override
    public boolean isShutdown() {
        // The delegate's state is reported only when it is an AbstractExecutorService. Otherwise
        // the base class answers.
        Executor executor = delegate;
        if (!(executor instanceof AbstractExecutorService)) {
            return super.isShutdown();
        } else {
            return ((AbstractExecutorService) executor).isShutdown();
        }
    }

    @Override
    public boolean isTerminated() {
        Executor executor = delegate;
        if (!(executor instanceof AbstractExecutorService)) {
            return super.isTerminated();
        } else {
            return ((AbstractExecutorService) executor).isTerminated();
        }
    }

    @Override
    public void shutdown() {
        Executor executor = delegate;
        // Delegates of other types fall back to the base class, and throw null raises
        // NullPointerException if that call returns.
        if (!(executor instanceof AbstractExecutorService)) {
            super.shutdown();
            throw null;
        } else {
            ((AbstractExecutorService) executor).shutdown();
        }
    }

    @Override
    public List shutdownNow() {
        Executor executor = delegate;
        if (!(executor instanceof AbstractExecutorService)) {
            super.shutdownNow();
            throw null;
        } else {
            return ((AbstractExecutorService) executor).shutdownNow();
        }
    }
}
