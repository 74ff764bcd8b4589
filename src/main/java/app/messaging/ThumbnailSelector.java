/*
 * Selection policy that keeps the current format, or falls back to the last entry of the offered
 * array when there is no current format or the configuration marks a thumbnail, and records which
 * case happened. It never reports systemic risk and never asks to discard the buffer or abandon a
 * download.
 */
package app.messaging;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;

import java.util.Map;

public final class ThumbnailSelector implements AbrPolicy {
    public final AbrContextAwareConfiguration configuration;
    public final AbrTelemetry telemetry;

    @Override
    public boolean isSystemicRiskActive() {
        return false;
    }

    public ThumbnailSelector(AbrContextAwareConfiguration abrContextAwareConfiguration, AbrTelemetry abrTelemetry) {
        this.telemetry = abrTelemetry;
        this.configuration = abrContextAwareConfiguration;
    }

    @Override
    public void onSegmentStart(Format2 format2) {
    }

    @Override
    public AbrDecision selectRepresentation(Format2 format2, AbrRequest abrRequest, SegmentInfo segmentInfo, Map map, Format2[] formats2Arr, int i, int i2) {
        Format2 format22;
        // A thumbnail configuration overrides even a present current format; an empty array makes
        // the fallback throw an index exception.
        if (format2 == null || this.configuration.isThumbnail) {
            this.telemetry.recordEvent(TelemetryEvent.THUMBNAIL_FALLBACK);
            format22 = formats2Arr[formats2Arr.length - 1];
        } else {
            this.telemetry.recordEvent(TelemetryEvent.THUMBNAIL_SELECTED);
            format22 = format2;
        }
        return AbrDecision.forFormat(format22);
    }

    @Override
    public boolean shouldDiscardBuffer() {
        return false;
    }

    @Override
    public boolean shouldAbandonDownload() {
        return false;
    }
}
