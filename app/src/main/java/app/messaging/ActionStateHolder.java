/*
 * Keeps a coroutine scope, a delay and an atomic reference, with a volatile slot for the current
 * scheduled task.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionStateHolder {
    /**
     * Being volatile, a task written on one thread is seen by other threads without locking; it
     * starts null.
     */
    public volatile ScheduledTask task;
    public final CoroutineScope request;
    public final long delay;
    public final AtomicReference ref;

    @NeverInline
    public ActionStateHolder(final CoroutineScope coroutineScope2, final long delay) {
        // The scope is checked before any field is assigned.
        Preconditions2.checkNotNull(coroutineScope2);
        this.request = coroutineScope2;
        this.delay = delay;
        this.ref = AppointmentEventHelper.newAtomicReference();
    }
}
