/*
 * Logs the chiclet diagnostics animation_finished event for the grid view with true as the last
 * flag, as ChicletDiagnosticsLayoutTask does when no animation is running.
 */
package app.messaging;

import com.facebook.messaging.rtc.views.rtcomnigridview.RtcOmniGridView;

public final class ChicletDiagnosticsAnimationTask implements Runnable {
    public static final String __redex_internal_original_name = "RtcOmniGridView$scheduleChicletDiagnostics$1$1$1";
    public final RtcOmniGridView gridView;

    public ChicletDiagnosticsAnimationTask(RtcOmniGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public final void run() {
        PeerOverrideLoggerCompanion peerOverrideLogger = PeerOverrideLogger.LOGGER;
        PeerOverrideLogger.log(RtcOmniGridView.getLogContext(this.gridView), "animation_finished", true);
    }
}
