/*
 * Holds app-start state shared across the process through static fields: an atomic pending-task
 * counter, an atomic started flag and a volatile start count.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppStartCounters {
    public static final AtomicInteger pendingTaskCount = new AtomicInteger(0);
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    public static volatile int appStartCount;
}
