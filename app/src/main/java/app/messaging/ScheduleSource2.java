/*
 * A node that holds a schedule that can be paused.
 */
package app.messaging;

public interface ScheduleSource2 {
    PausableNodeApi getSchedule();
}
