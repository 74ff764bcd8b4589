package app.messaging;

/**
 * What a fired trigger hands on to its handlers (TriggerEvent: the trigger, the events that
 * matched it and when).
 */
public interface TriggerContext2 {
}
