/*
 * The interface that AssertionReporter implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ErrorReporter15 {
    void report(LogLevel logLevel, String category, String message, Throwable error, int procMask);
}
