/*
 * Ends the tracker's active trace session with the reason "timeout" when run. If no session is
 * current, it does nothing, so a run after the session has already ended has no effect.
 */
package app.messaging;

public final class AppStartTtrcTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AppStartSurfaceTTRCTracker$scheduleEndMarkerOnTimeout$1";
    public final TraceController surface;

    public AppStartTtrcTimeoutRunnable(TraceController surfaceTTRCTracker) {
        this.surface = surfaceTTRCTracker;
    }

    @Override
    public final void run() {
        TraceController traceController = this.surface;
        TraceSession2 traceSession2 = (TraceSession2) traceController.currentState.get();
        if (traceSession2 != null) {
            traceController.endMarker(traceSession2, "timeout", ServiceLocator7.unwrap(((TtrcQueryLogger) traceController).provider));
        }
    }
}
