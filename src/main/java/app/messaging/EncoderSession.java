package app.messaging;

import java.util.Map;

/**
 * Produces an AbrDecision from the current format, a request, a NetworkEstimate, attributes,
 * candidate formats and two indices, and reports whether it is buffering, low-latency or started.
 */
public interface EncoderSession {
    AbrDecision decide(Format2 currentFormat, AbrRequest request, NetworkEstimate current, Map attrs, Format2[] availableFormats, int futureIndex, int pastIndex);

    boolean isBuffering();

    boolean isLowLatency();

    boolean isPlaybackStarted();

    void setFormat(Format2 targetFormat);

    boolean shouldCancelSwitch();

    void onTrackDisabled(Format2 format);

    boolean isTrackSwitchable();

    boolean isFallback();
}
