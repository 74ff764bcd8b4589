/*
 * Runs one of several cancel-style actions, picked by the runtime class of this object and, for
 * SwitchingDeferredTask, by its type. execute raises a flag, withdraws a request from a
 * RequestTracker, cancels a job, closes and pools a data source, cancels a delegate, stamps a
 * cancel time or marks an observable task cancelled. The tracker, job and observable paths end in
 * a CompletionListener's onComplete. release acts only for tracker tasks, where it sends the
 * tracker's current priority changes.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.datasource.DataSource;

public abstract class DeferredTask6 {
    public void execute() {
        // Set only on the paths that reach the onComplete call at the end; every other path
        // returns early.
        CompletionListener onEventListener;
        if (this instanceof SwitchingDeferredTask) {
            SwitchingDeferredTask task = (SwitchingDeferredTask)this;
            Object first;
            switch (task.type) {
                // Type 0 only raises the shared flag; no listener is called.
                case 0:
                    ((AtomicBoolean)task.payload).set(true);
                    return;
                case 1: {
                    // Type 1 removes the payload pair from the tracker's pending requests under
                    // the tracker lock and gathers change lists while locked, then notifies after
                    // the lock is released.
                    RequestTracker tracker = (RequestTracker)task.target;
                    Pair pair;
                    boolean removed;
                    ArrayList prefetchChanges;
                    ArrayList priorityChanges;
                    ArrayList intermediateChanges;
                    RequestHandle handle;
                    synchronized (tracker) {
                        AbstractCollection pendingRequests = tracker.pendingRequests;
                        pair = (Pair)task.payload;
                        removed = pendingRequests.remove(pair);
                        prefetchChanges = null;
                        if (removed) {
                            // With requests still pending, the prefetch, priority and intermediate
                            // changes are recomputed for the remaining ones and the handle is
                            // kept.
                            if (!pendingRequests.isEmpty()) {
                                prefetchChanges = RequestTracker.collectPrefetchChanges(tracker);
                                priorityChanges = RequestTracker.collectPriorityChanges(tracker);
                                intermediateChanges = RequestTracker.collectIntermediateChanges(tracker);
                                handle = null;
                            } else {
                                // Last request gone: the shared handle is released below
                                handle = tracker.activeHandle;
                                priorityChanges = null;
                                intermediateChanges = null;
                            }
                        } else {
                            handle = null;
                            priorityChanges = null;
                            intermediateChanges = null;
                        }
                    }
                    // These calls run outside the tracker lock; each list is null when nothing was
                    // collected for it.
                    RequestHandle.notifyPrefetchChanged(prefetchChanges);
                    RequestHandle.notifyPriorityChanged(priorityChanges);
                    RequestHandle.notifyIntermediateChanged(intermediateChanges);
                    if (handle != null) {
                        // When the config asks for it and the handle is unfinished, the handle is
                        // demoted to low priority; otherwise it is cancelled.
                        if (tracker.config.lowerPriorityOnCancel && !handle.isFinished()) {
                            Priority low = Priority.LOW;
                            ArrayList priorityListeners;
                            synchronized (handle) {
                                // Listeners are copied under the handle lock and notified after
                                // it, and only when the priority actually changed.
                                if (low == handle.priority) {
                                    priorityListeners = null;
                                } else {
                                    handle.priority = low;
                                    priorityListeners = CollectionFactory.newArrayList(handle.listeners);
                                }
                            }
                            RequestHandle.notifyPriorityChanged(priorityListeners);
                        } else {
                            handle.cancel();
                        }
                    }
                    // Only a removed pair reaches onComplete, through its first element; a pair
                    // that was not pending ends quietly.
                    if (removed) {
                        first = pair.first;
                        break;
                    }
                    return;
                }
                case 2: {
                    // Type 2 cancels the inner job, records the cancellation and then completes
                    // the payload listener.
                    Job job = (Job)task.target;
                    job.job.cancel();
                    job.cancelled = true;
                    first = task.payload;
                    break;
                }
                default: {
                    // Other types close the source before returning it to the registry pool; if
                    // close throws, the source is not released.
                    DataSource source = (DataSource)task.target;
                    source.close();
                    ((SourceRegistry)task.payload).pool.release(source);
                    return;
                }
            }
            onEventListener = (CompletionListener)first;
        } else {
            if (!(this instanceof ConditionalTask)) {
                // Delegating tasks forward the cancel and skip onComplete.
                if (this instanceof DelegatingTask) {
                    ((DelegatingTask)this).delegate.cancel();
                    return;
                }
                // Any class not handled above is cast to TimedTask, so another class fails here
                // with ClassCastException.
                TimedTask timedTask = (TimedTask)this;
                ClockHolder5 clockHolder = timedTask.clockHolder;
                TimingRecord record = timedTask.record;
                // -1 means no cancel time yet, so only the first call records the clock's current
                // time and later calls leave it unchanged.
                if (record.cancelTimeMs == -1L) {
                    record.cancelTimeMs = clockHolder.clock.now();
                    return;
                }
                return;
            }
            ConditionalTask conditionalTask = (ConditionalTask)this;
            // An inactive conditional task does nothing; an active one marks its task cancelled
            // and then completes that task's listener, which must be a ListenerTask.
            if (!conditionalTask.active) {
                return;
            }
            ObservableTask observableTask = conditionalTask.task;
            ObservableTask.setCancelled(observableTask, true);
            onEventListener = ((ListenerTask)observableTask).listener;
        }
        onEventListener.onComplete();
    }

    public void release() {
        // Only tracker tasks of type 1 do anything here; every other task ignores release.
        if (this instanceof SwitchingDeferredTask) {
            SwitchingDeferredTask task = (SwitchingDeferredTask)this;
            if (task.type == 1) {
                RequestHandle.notifyPriorityChanged(RequestTracker.collectPriorityChanges((RequestTracker)task.target));
            }
        }
    }
}
