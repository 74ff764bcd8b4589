/*
 * Declares error reporting for an Exception, a tagged message or nothing, plus a flush.
 */
package app.messaging;

public interface ErrorReporter14 {
    void reportError(Exception exception);

    void reportNone();

    void reportMessage(String tag, String message);

    void flush();
}
