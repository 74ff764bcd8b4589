/*
 * Keeps one shared scheduler that owns an atomic flag, which starts false, and a task that is
 * built with a reference back to this scheduler.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DailyTaskScheduler {

    public final AtomicBoolean scheduled;
    public final Runnable task;

    public static final DailyTaskScheduler INSTANCE;

    static {
        TimeUnit.DAYS.toMillis(1L);
        INSTANCE = new DailyTaskScheduler();
    }

    public DailyTaskScheduler() {
        AtomicBoolean flag = new AtomicBoolean();
        this.scheduled = flag;
        ScheduledTask scheduledTask = new ScheduledTask(this);
        this.task = scheduledTask;
    }
}
