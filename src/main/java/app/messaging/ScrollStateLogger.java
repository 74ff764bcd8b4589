/*
 * Ties a list's scroll state to the loading and performance tracking held in a shared
 * CameraSettings. When scrolling stops, it animates the camera back in, restarts loading, resets
 * the perf tracker and may refresh a caption. Any other scroll state stops loading and starts a
 * performance marker, with frame tracking, once per tracker. userSession is only passed through to
 * the animator.
 */
package app.messaging;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Iterator;

public final class ScrollStateLogger extends RecyclerScrollListener {
    public final CameraSettings state;
    public final FbUserSession userSession;

    public ScrollStateLogger(FbUserSession fbUserSession, CameraSettings cameraSettings) {
        this.state = cameraSettings;
        this.userSession = fbUserSession;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        CameraSettings cameraSettings = this.state;
        // State 0 is idle; dragging and settling both take the else branch.
        if (i == 0) {
            CameraAnimator cameraAnimator = cameraSettings.animator;
            if (cameraAnimator != null) {
                cameraAnimator.animateIn(this.userSession);
            }
            cameraSettings.loadController.start();
            cameraSettings.perfTracker.reset();
            RecyclerView recyclerView2 = cameraSettings.recyclerView;
            LinearLayoutManager linearLayoutManager = null;
            LayoutManagerBase layoutManager;
            if (recyclerView2 != null) {
                layoutManager = recyclerView2.getLayoutManager();
            } else {
                layoutManager = null;
            }
            // instanceof also rejects a null layout manager, so a missing recycler view or a
            // non-linear manager skips the caption step.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            if (cameraSettings.config.enabled && linearLayoutManager != null) {
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                CaptionHolder captionHolder = cameraSettings.captionHolder;
                // position >= 1 already excludes 0, so the caption is set for any position past
                // the first.
                if (captionHolder != null && position != 0 && position >= 1) {
                    CameraTools cameraTools = captionHolder.tools;
                    String str = cameraTools.captionText;
                    // captionText is required to be non-null from this point.
                    Preconditions2.checkNotNullValue(str);
                    TextView textView = cameraTools.captionView;
                    if (textView != null) {
                        AnalyticsUtils.setCaption(textView, str);
                    }
                }
            }
        } else {
            cameraSettings.loadController.stop();
            PerfTracker perfTracker = cameraSettings.perfTracker;
            // started makes markerStart run only once; later non-idle callbacks do nothing while
            // the flag stays true.
            if (!perfTracker.started) {
                perfTracker.started = true;
                LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = (LightweightQuickPerformanceLogger) perfTracker.loggerProvider.get();
                int markerId = perfTracker.markerId;
                lightweightQuickPerformanceLogger.markerStart(markerId);
                // Only track frames when this marker or one of the frame markers is active
                if (!MarkerIdRegistry.isActive(markerId)) {
                    // The loop returns as soon as the iterator runs out without finding an active
                    // id, so an empty frames collection also ends the method here.
                    Iterator it = perfTracker.frames.iterator();
                    do {
                        if (!it.hasNext()) {
                            return;
                        }
                    } while (!MarkerIdRegistry.isActive(TraceUtils.nextInt(it)));
                }
                // When no marker named "frames" is active, the frame counters are zeroed and
                // tracking is switched on.
                if (!MarkerIdRegistry.isActiveByName("frames")) {
                    perfTracker.frameRecorder.reset();
                    perfTracker.frameCount = 0;
                    perfTracker.frameRate = 0.0d;
                    perfTracker.startTime = 0L;
                    perfTracker.elapsed = 0L;
                    perfTracker.tracking = true;
                    TimingState timingState = perfTracker.timingState;
                    if (timingState.startFrame != null) {
                        FrameTimestamps frameTimestamps = timingState.timestamps;
                        // Example: startNanos 1_000_000 and endNanos 17_000_000 give an elapsed
                        // value of 16_000_000 ns, and reported records that elapsed was already
                        // taken from timingState.
                        perfTracker.elapsed = frameTimestamps.endNanos - frameTimestamps.startNanos;
                        perfTracker.reported = true;
                    }
                }
            }
        }
    }
}
