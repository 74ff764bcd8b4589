/*
 * Logs an event from two strings, a value and its details.
 */
package app.messaging;

public interface EventLogger {
    void logEvent(String value, String details);
}
