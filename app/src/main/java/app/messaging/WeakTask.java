/*
 * Ties a coroutine Job and an Executor to an owner that is held through a WeakReference, which
 * doesn't keep its referent from being collected.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakTask {
    public final Executor executor;
    public final Job task;
    public final WeakReference owner;

    public WeakTask(final OwnerRef ownerRef, Job task, Executor executor) {
        this.task = task;
        this.owner = CoroutineUtils.newWeakReference(ownerRef);
        this.executor = executor;
    }
}
