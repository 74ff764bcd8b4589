/*
 * Track selector that ignores every selection input and returns the format fixed at construction
 * on each call. It never reports itself as a fallback, never cancels a switch, ignores disabled
 * tracks and reports itself as switchable.
 */
package app.messaging;

import java.util.Map;

public final class FixedTrackSelector implements EncoderSession {
    public final RepresentationSource logger;
    public final Format2 format;

    public FixedTrackSelector(Format2 format, RepresentationSource logger) {
        this.logger = logger;
        this.format = format;
    }

    @Override
    public boolean isFallback() {
        return false;
    }

    @Override
    public AbrDecision selectTrack(Format2 current, AbrRequest abrRequest, TrackContext context, Map map, Format2[] formats, int i, int i3) {
        final var logger = this.logger;
        // One FIXED_TRACK event is recorded per selectTrack call, before the constant decision is
        // returned.
        logger.telemetry.record(TelemetryEvent.FIXED_TRACK);
        return AbrDecision.of(format);
    }

    @Override
    public boolean shouldCancelSwitch() {
        return false;
    }

    @Override
    public void onTrackDisabled(Format2 format) {
    }

    @Override
    public boolean isTrackSwitchable() {
        return true;
    }
}
