package app.messaging;

/**
 * How a conditional background worker is scheduled: every interval, on a device state change, or
 * only when asked for.
 */
public enum ScheduleType {
    INTERVAL,
    STATE_CHANGE,
    ON_DEMAND
}
