/*
 * Holds the CrashReporter2 that ExecutorHolder4.getCrashReporter returns, fetched per instance.
 */
package app.messaging;

public final class ThreadSummaryHolder3 {
    public final CrashReporter2 value = ExecutorHolder4.getCrashReporter();
}
