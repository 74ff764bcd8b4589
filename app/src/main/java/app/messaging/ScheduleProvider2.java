/*
 * A model that hands out the source of its pausable schedule, or null when it has none.
 */
package app.messaging;

public interface ScheduleProvider2 {
    ScheduleSource2 getScheduleSource();
}
