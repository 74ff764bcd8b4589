/*
 * Holds a TaskScheduler, a ScheduledTask and TaskOptions, all initially null.
 */
package app.messaging;

public final class TriHolder6 {
    public TaskScheduler scheduler;
    public ScheduledTask task;
    public TaskOptions options;
}
