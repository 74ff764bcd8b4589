/*
 * Holds a long with a plain Executor and a separate ScheduledExecutorService; both executor fields
 * start null.
 */
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class LongExecutorHolder {
    public long time;
    public Executor executor;
    public ScheduledExecutorService scheduler;
}
