package app.messaging;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Arms a timeout as soon as it is built, using a cancel flag and a scheduled TimeoutTask.
 */
public final class ScheduledTimeout {
    public final TimeoutOwner owner;
    public final AtomicBoolean cancelled;
    public final ScheduledFuture future;

    public ScheduledTimeout(TimeoutOwner owner) {
        this.owner = owner;
        this.cancelled = AppointmentEventHelper.newFlag();
        // The task is scheduled on the owner's host scheduler to run 2000 ms later, and it
        // receives this object. The returned future is kept so the schedule can be referred to
        // later.
        this.future = owner.host.scheduler.schedule(new TimeoutTask(this), 2000L, TimeUnit.MILLISECONDS);
    }
}
