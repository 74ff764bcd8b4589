/*
 * The detail of an event as a panel reads it: the event and its schedule.
 */
package app.messaging;

public interface EventDetailModel {
    EventModel getEvent();

    ScheduleModel getSchedule();
}
