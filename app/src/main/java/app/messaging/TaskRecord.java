/*
 * What a ConstrainedExecutor's worker runs: the task and the time (ms) it started.
 */
package app.messaging;

public final class TaskRecord {
    public Runnable runnable;
    public long startTimeMs;
}
