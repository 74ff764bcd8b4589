/*
 * Wraps the perf logger's end-of-session duration trace collection in a Runnable so it can be
 * scheduled instead of run at once.
 */
package app.messaging;

public final class EndSessionTraceRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CallSessionPerfLogger$scheduleEndSessionDurationTraceCollection$1";
    public final CallSessionPerfLogger perfLogger;

    public EndSessionTraceRunnable(CallSessionPerfLogger callSessionPerfLogger) {
        this.perfLogger = callSessionPerfLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallSessionPerfLogger.collectEndSessionDurationTrace(this.perfLogger);
    }
}
