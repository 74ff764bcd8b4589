/*
 * Logs one String message; same shape as WarningLogger.
 */
package app.messaging;

public interface WarningSink {
    void logWarning(String message);
}
