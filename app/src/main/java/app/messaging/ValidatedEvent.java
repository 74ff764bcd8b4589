/*
 * An event that knows whether it is complete enough to be handled (see EventValidator).
 */
package app.messaging;

public interface ValidatedEvent {
    boolean isValid();
}
