/*
 * The task of DailyTaskScheduler, built with a reference back to it: when it runs, its scheduler
 * is no longer scheduled, so the next day's run can be set up.
 */
package app.messaging;

public final class ScheduledTask implements Runnable {
    public final DailyTaskScheduler scheduler;

    public ScheduledTask(DailyTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.scheduled.set(false);
    }
}
