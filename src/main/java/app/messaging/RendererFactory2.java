/*
 * Creates an array of RendererProfile from a Timeline, a bandwidth estimator, an event dispatcher
 * and AllocationLimit values.
 */
package app.messaging;

import androidx.media3.common.Timeline;

public interface RendererFactory2 {
    RendererProfile[] create(Timeline timeline, BandwidthEstimator bandwidthMeter, PlaybackEventDispatcher eventDispatcher, AllocationLimit[] allocationLimit);
}
