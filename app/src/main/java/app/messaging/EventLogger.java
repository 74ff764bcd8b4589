package app.messaging;

/**
 * Two strings in a fixed order: the value first, then the details.
 */
public interface EventLogger {
    default void logEvent(String value, String details) {
    }
}
