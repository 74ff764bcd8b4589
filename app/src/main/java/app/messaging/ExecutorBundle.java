/*
 * Groups a plain Executor, a ScheduledExecutorService and two collaborators; nothing here creates
 * or shuts down the executors.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBundle {
    public Executor executor;
    public ScheduleHelper helper;
    public ExecutionService service;
    public ScheduledExecutorService scheduler;
}
