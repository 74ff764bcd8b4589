/*
 * Picks a track format for playback: selectFirstTrack gets the selection context, the confidence
 * tier, the cached segments, the offset, the attempt, the delays, the sizes and track formats to
 * choose from, the current bitrate and the bandwidth estimates, and puts its choice in the
 * context's selected field. isLive tells whether it serves live streams; onTracksReleased hears
 * of formats that playback no longer uses.
 */
package app.messaging;

import java.util.Map;

public interface TrackSelectionCallback {
    void selectFirstTrack(TrackSelectionContext context, ConfidenceTier tier, CacheSegmentIndex segmentIndex, Integer offset, Object attempt, Map delayMap, Format2[] sizes, Format2[] trackFormats, float currentBitrate, long timeSinceLastSegment, long longFormBandwidthEstimate, long overlappingFormBandwidthEstimate);

    boolean isLive();

    void onTracksReleased(Format2[] formats);
}
