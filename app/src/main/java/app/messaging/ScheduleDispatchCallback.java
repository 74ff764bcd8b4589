package app.messaging;

/**
 * Frame callback of the event dispatcher that sends the batched events out when dispatch is called.
 */
public interface ScheduleDispatchCallback {
    void dispatch();
}
