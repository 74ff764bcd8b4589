/*
 * Starts a task on the scheduled executor, records when it was submitted, and schedules a
 * CoolDownTask to run coolDownMillis later, keeping its future in pendingTask. The whole step
 * holds the holder object's monitor, so concurrent callers go through one at a time.
 */
package app.messaging;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CoolDownTaskExecutor {
    public ScheduledFuture pendingTask;
    public long coolDownMillis;
    public long lastRunTime;
    public ScheduledExecutorService executor;
    public LazyValue4 clockProvider;

    public static final void executeWithCoolDown(CoolDownTaskExecutor executor,
            Runnable task) {
        // Locking on the holder keeps the lastRunTime and pendingTask writes of one call from
        // interleaving with another call's.
        synchronized (executor) {
            TraceSection.beginSection("TaskExecutorWithCoolDown.executeTaskWithCoolDown",
                    1150484849);
            try {
                executor.executor.execute(task);
                // execute only submits the task, so this time marks submission, not completion.
                executor.lastRunTime = ((Clock)
                        executor.clockProvider.getValue()).now();
                CoolDownTask coolTask = new CoolDownTask(executor);
                executor.pendingTask = executor.executor.schedule(
                        coolTask,
                        executor.coolDownMillis,
                        TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                // Closes the trace section before rethrowing, so a failure still pairs the begin
                // with an end. The success path closes it below.
                TraceSection.endSection(924815182);
                throw e;
            }
            TraceSection.endSection(2052291812);
        }
    }
}
