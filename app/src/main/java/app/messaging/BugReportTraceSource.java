/*
 * A named source that collects a FlushResult for BugReportParams; the collection may be
 * interrupted.
 */
package app.messaging;

public interface BugReportTraceSource {
    default FlushResult collect(BugReportParams bugReportParams) throws InterruptedException {
        return null;
    }

    String getName();

    default FlushResult flushForBugReport(BugReportParams bugReportParams) {
        return null;
    }
}
