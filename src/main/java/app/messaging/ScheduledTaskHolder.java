/*
 * Runs a runnable at once, or wraps it and schedules it through the held task field after a delay,
 * first recording the wrapper in a caller-supplied list.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Fields:
 *   task: CancelSignal2
 */
public final class ScheduledTaskHolder {

    public CancelSignal2 task;

    /**
     * delayMs picks the path: 0 or -5 runs the runnable on the calling thread and ignores every
     * other argument, while 200 wraps it and schedules the wrapper for 200 ms.
     */
    public final void scheduleTask (final Runnable runnable,
                               List mSchedulingPendingList,
                               AtomicBoolean pending,
                               Function0 callbackFn,
                               Function0 onError,
                               SuspendFunction2 block,
                               long delayMs,
                               long minIntervalMs,
                               boolean zbResetOnLaunch)
    {
        // No delay: run right away instead of scheduling
        if (delayMs <= 0)
        {
            runnable.run();
            return;
        }

        Ref.ObjectRef ref = DrawableFactory.newElementRef();

        ScheduledRunnable scheduledTask = new ScheduledRunnable(
                this,
                runnable,
                mSchedulingPendingList,
                pending,
                callbackFn,
                onError,
                block,
                ref,
                0L,
                minIntervalMs,
                10L,
                delayMs,
                false,
                zbResetOnLaunch
        );

        // The wrapper was given ref while ref was still empty; from here on ref.element is the
        // wrapper itself.
        ref.element = scheduledTask;
        mSchedulingPendingList.add(scheduledTask);
        task.schedule(scheduledTask, delayMs);
    }
}
