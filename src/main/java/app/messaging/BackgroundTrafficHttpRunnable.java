/*
 * Clears the RTC paused state for the captured call info by calling CallPauseHelper.setRtcPaused
 * with false when the task runs.
 */
package app.messaging;

public final class BackgroundTrafficHttpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BackgroundTrafficMiddleware$handleHttpTraffic$1";
    public final ActiveCallInfo callInfo;

    public BackgroundTrafficHttpRunnable(ActiveCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    @Override
    public final void run() {
        CallPauseHelper.setRtcPaused(this.callInfo, false);
    }
}
