/*
 * Groups an Executor with a WorkService, a WorkListener and a ScheduleHelper reference.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorRefs {
    public Executor executor;
    public WorkService service;
    public WorkListener listener;
    public ScheduleHelper helper;
}
