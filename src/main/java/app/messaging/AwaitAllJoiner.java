/*
 * Waits for an array of jobs as one suspending call. await starts each job and registers a
 * completion handler for it through an AwaitChild bound to a shared cancellable deferred. It then
 * hands all the handlers to one DisposeHandlersOnCancel so they can be dropped together. The count
 * of unfinished jobs starts at the array length and sits in a volatile field reached through a
 * static field updater for atomic changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class AwaitAllJoiner {
    /**
     * Gives atomic access to notCompletedCount$volatile; the name string must match the field
     * exactly, or newUpdater fails when the class loads.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJoiner.class, "notCompletedCount$volatile");
    public final BrowserLaunchResult[] jobs;

    public volatile int notCompletedCount$volatile;

    public AwaitAllJoiner(BrowserLaunchResult[] jobs) {
        this.jobs = jobs;
        notCompletedCount$volatile = jobs.length;
    }

    public final Object await(Continuation continuation) {
        Object originalName = CompletableDeferred.__redex_internal_original_name;
        Continuation intercepted = ContinuationFactory.intercepted(continuation);
        final CompletableDeferred deferred = new CompletableDeferred(1, intercepted);
        deferred.initCancellability();
        BrowserLaunchResult[] jobs = this.jobs;
        int len = jobs.length;
        AwaitChild[] children = new AwaitChild[len];
        int idx = 0;
        while (idx < len) {
            int current = idx;
            idx++;
            Job job = jobs[current];
            job.start();
            AwaitChild child = new AwaitChild(this, deferred);
            // Each registration passes true as its third argument, and the returned handle is kept
            // so disposeAll can remove the handler later.
            child.handle = SaverKt.invokeOnCompletion(job, child, true);
            children[current] = child;
        }
        // Created only after the first loop, when every child holds its handle, because disposeAll
        // reads each handle.
        final DisposeHandlersOnCancel disposer = new DisposeHandlersOnCancel(this, children);
        idx = 0;
        while (idx < len) {
            int current = idx;
            idx++;
            AwaitChild awaitChild = children[current];
            AwaitChild.parentUpdater.set(awaitChild, disposer);
        }
        // If the deferred already completed while handlers were being registered, the handlers are
        // disposed at once; otherwise the disposer is attached so a cancellation disposes them.
        if (deferred.isCompleted()) {
            disposer.disposeAll();
        } else {
            CancellationHandlers.attach(disposer, deferred);
        }
        return deferred.getResult();
    }
}
