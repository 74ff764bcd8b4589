package app.messaging;

/**
 * What to do with a scheduled message: send it now (SendNowAction), keep it scheduled
 * (ScheduledAction) or cancel it (CancelledAction).
 */
public interface ScheduleAction2 {
}
