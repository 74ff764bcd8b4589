/*
 * Feeds each frame's metrics into a RateCounter. Every callback increments count, startTime tracks
 * the largest value read as metric 8, and limit counts frames whose metric-8 value exceeds the
 * duration budget. The budget comes from FrameMetricsMonitor.getFrameDurationMetric, or from
 * defaultNanos when that result is null or out of range.
 */
package app.messaging;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final RateCounter stats;
    public final FrameMetricsMonitor metricsSource;
    public final long defaultNanos;

    public FrameMetricsListener(RateCounter stats, FrameMetricsMonitor metricsSource, long defaultNanos) {
        this.stats = stats;
        this.metricsSource = metricsSource;
        this.defaultNanos = defaultNanos;
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        RateCounter counter = this.stats;
        long frameTimestamp = frameMetrics.getMetric(8);
        Number measuredNanos = FrameMetricsMonitor.getFrameDurationMetric(frameMetrics);
        // Example: a reported budget of 500000 ns fails the 1 ms lower bound in the next check and
        // is replaced by defaultNanos.
        long nanos = measuredNanos != null ? measuredNanos.longValue() : this.defaultNanos;
        // Fall back to the default budget when the reported one is outside 1 ms .. 1 s
        if (!(1000000L <= nanos && nanos < 1000000001L)) {
            nanos = this.defaultNanos;
        }
        counter.count++;
        // startTime only ever grows, so it holds the maximum seen rather than the latest value.
        if (frameTimestamp > counter.startTime) {
            counter.startTime = frameTimestamp;
        }
        if (frameTimestamp > nanos) {
            counter.limit++;
        }
    }
}
