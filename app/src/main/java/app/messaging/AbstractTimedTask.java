/*
 * Runnable base class that keeps a last run time in milliseconds and a scheduled flag, which
 * subclasses read and update.
 */
package app.messaging;

public abstract class AbstractTimedTask implements Runnable {
    public static final String __redex_internal_original_name = "Task";

    public long lastRunTimeMs;
    public boolean isScheduled;

    public AbstractTimedTask() {
        lastRunTimeMs = 0L;
        isScheduled = false;
    }

    // Leaves the fields at their default values.
    public AbstractTimedTask(int unused) {
    }
}
