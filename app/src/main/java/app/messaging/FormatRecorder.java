/*
 * Records playback state along with format arrays, reports whether it is active, and accepts a new
 * array of formats.
 */
package app.messaging;

import java.util.Map;

public interface FormatRecorder {
    /**
     * Takes context, confidence, segment, state, session and triggers, then two Format2 arrays, a
     * float score, a window length in milliseconds, and the current and last sample indices as
     * longs.
     */
    void record(
            ContextState3 contextState,
            ConfidenceTier confidence,
            CacheSegmentIndex segmentIndex,
            Integer state,
            Object session,
            Map triggers,
            Format2[] formats,
            Format2[] otherFormats,
            float score,
            long windowMs,
            long currentSampleIndex,
            long lastSampleIndex
    );

    boolean isActive();

    void setFormats(Format2[] formats);
}
