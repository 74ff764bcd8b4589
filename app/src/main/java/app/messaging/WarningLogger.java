/*
 * Logs one String message and returns nothing to the caller.
 */
package app.messaging;

public interface WarningLogger {
    void logWarning(String message);
}
