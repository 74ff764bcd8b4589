package app.messaging;

/**
 * Reports a soft error (one that does not stop the app): its category, a message and the cause.
 */
public interface SoftReportLogger {
    void report(String category, String message, Throwable cause);
}
