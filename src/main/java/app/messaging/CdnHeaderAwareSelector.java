/*
 * Picks the first offered track whose cached CDN header contains trackMarker, and otherwise hands
 * the whole request to the delegate selector. The usedDelegate flag is reset at the start of each
 * selectTrack call and records which path made the latest choice. onTrackDisabled relies on it to
 * forward only to a delegate that actually chose. Every call records either a matched or a
 * missing-header telemetry event.
 */
package app.messaging;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;

import java.util.Map;

public final class CdnHeaderAwareSelector implements EncoderSession {
    public final EncoderSession delegate;
    /**
     * True only when the latest selectTrack call fell through to the delegate and no disable has
     * been forwarded since.
     */
    public boolean usedDelegate;
    public final AbrTelemetry logSink;
    public final AbrContextAwareConfiguration configuration;
    public final String trackMarker;

    public CdnHeaderAwareSelector(EncoderSession delegate, AbrContextAwareConfiguration configuration, AbrTelemetry logSink, String trackMarker) {
        this.logSink = logSink;
        this.configuration = configuration;
        this.trackMarker = trackMarker;
        this.delegate = delegate;
    }

    @Override
    public AbrDecision selectTrack(Format2 current, AbrRequest request, TrackContext context, Map map, Format2[] tracks, int startIndex, int count) {
        usedDelegate = false;
        // Scans the whole array regardless of startIndex and count, and the first track whose
        // header matches wins.
        for (int i = 0, len = tracks.length; i < len; i = i + 1) {
            Format2 format2 = tracks[i];
            // A track with a null header is skipped, so only tracks whose cached entry carries a
            // header can match.
            String cdnHeader = CacheReader.getEntry(format2).cdnHeader;
            if (cdnHeader != null && cdnHeader.contains(trackMarker)) {
                AbrTelemetry abrTelemetry = logSink;
                abrTelemetry.record(TelemetryEvent.CDN_HEADER_MATCHED);
                // Debug headers are recorded only when the first track in the array is a CDN track
                // and both extended and audio-MOS settings are on. This check looks at tracks[0],
                // not at the matched track.
                if (len != 0 && CdnHeaderChecker.isCdnTrack(tracks[0])) {
                    AbrSetting abrSetting = configuration.abrSetting;
                    if (abrSetting.enableCdnDebugHeadersExtended && abrSetting.enableCdnDebugHeadersAudioMos) {
                        String debugHeaders = CdnHeaderReader.readDebugHeaders(context, tracks);
                        if (debugHeaders != null) {
                            abrTelemetry.recordDebugHeaders(debugHeaders);
                        }
                    }
                }

                return AbrDecision.of(format2);
            }
        }

        // Reached only when no track matched, including an empty array, and the delegate then
        // receives the original arguments unchanged.
        usedDelegate = true;
        logSink.record(TelemetryEvent.CDN_HEADER_MISSING);
        return delegate.selectTrack(current, request, context, map, tracks, startIndex, count);
    }

    @Override
    public boolean shouldCancelSwitch() {
        return false;
    }

    @Override
    public void onTrackDisabled(Format2 format) {
        if (usedDelegate) {
            // The flag is cleared before forwarding, so a second disable after the same delegate
            // choice is not passed on.
            usedDelegate = false;
            delegate.onTrackDisabled(format);
        }
    }

    @Override
    public boolean isTrackSwitchable() {
        return false;
    }

    @Override
    public boolean isFallback() {
        return false;
    }
}
