/*
 * Checks events before they are handled: a null event is not valid.
 */
package app.messaging;

public final class EventValidator {
    private EventValidator() {
    }

    public static boolean isValid(ValidatedEvent event) {
        return event != null && event.isValid();
    }
}
