/*
 * Holds a LazyProvider4, a ReportHelper, an EventLoggerProvider and a long time.
 */
package app.messaging;

public final class TimeHelperState {
    public LazyProvider4 session;
    public ReportHelper helper;
    public EventLoggerProvider logger;
    public long time;
}
