/*
 * Holds the ErrorReporter9 that ExecutorHolder4.getCrashReporter returns, fetched per instance.
 */
package app.messaging;

public final class ThreadSummaryHolder3 {
    public final ErrorReporter9 value = ExecutorHolder4.getCrashReporter();
}
