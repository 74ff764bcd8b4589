/*
 * Has the same fields as TriHolder6 (scheduler, task and options), all unset initially.
 */
package app.messaging;

public final class TriHolder7 {
    public TaskScheduler scheduler;
    public ScheduledTask task;
    public TaskOptions options;
}
