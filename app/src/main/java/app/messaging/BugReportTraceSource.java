/*
 * A named source that collects a FlushResult for BugReportParams; the collection may be
 * interrupted.
 */
package app.messaging;

public interface BugReportTraceSource {
    FlushResult collect(BugReportParams bugReportParams) throws InterruptedException;

    String getName();

    default FlushResult flushForBugReport(BugReportParams bugReportParams) {
        return null;
    }
}
