/*
 * Logs chiclet diagnostics after a grid bind. It records layout_after_bind, then records
 * animation_finished at once when the recycler has no item animator or the animator is idle, or
 * later through a ChicletAnimationFinisher registered on the running animator.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.rtc.views.rtcomnigridview.RtcOmniGridView;

public final class ChicletDiagnosticsLayoutTask implements Runnable {
    public static final String __redex_internal_original_name = "RtcOmniGridView$scheduleChicletDiagnostics$1";
    public final RtcOmniGridView gridView;

    public ChicletDiagnosticsLayoutTask(RtcOmniGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public final void run() {
        PeerOverrideLoggerCompanion peerOverrideLogger = PeerOverrideLogger.LOGGER;
        RtcOmniGridView rtcOmniGridView = this.gridView;
        PeerOverrideLogger.log(RtcOmniGridView.getLogContext(rtcOmniGridView), "layout_after_bind", false);
        RecyclerItemAnimator itemAnimator = ((RecyclerView) rtcOmniGridView.recyclerView).getItemAnimator();
        if (itemAnimator == null || !itemAnimator.isRunning()) {
            PeerOverrideLogger.log(RtcOmniGridView.getLogContext(rtcOmniGridView), "animation_finished", true);
            return;
        }
        ChicletAnimationFinisher chicletAnimationFinisher = new ChicletAnimationFinisher(rtcOmniGridView);
        // isRunning is checked again before registering; if the animator has stopped, the finisher
        // is called directly so the finished event is still logged.
        if (itemAnimator.isRunning()) {
            itemAnimator.finishedListeners.add(chicletAnimationFinisher);
        } else {
            chicletAnimationFinisher.finish();
        }
    }
}
