/*
 * Logging sink taking a tag and message, plus an error variant carrying a Throwable.
 */
package app.messaging;

public interface LogSink3 {
    void log(String tag, String message);

    void logError(String tag, String message, Throwable throwable);
}
