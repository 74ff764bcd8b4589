/*
 * Extends RecoveryState with one helper that sets the stage, then annotates the current marker
 * with the video type and a request_uuid taken from ProviderFactory.newId on each call.
 */
package app.messaging;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class VideoDecodePerfLogger extends RecoveryState {
    public final void annotateVideoDecode(String videoType, String stage) {
        setStage(stage);
        this.logger.markerAnnotate(1021655643, this.markerId, "vd_type", videoType);
        this.logger.markerAnnotate(1021655643, this.markerId, "request_uuid", ProviderFactory.newId());
    }

    public VideoDecodePerfLogger(LightweightQuickPerformanceLogger logger, int markerId, int instanceKey) {
        super(logger, markerId, instanceKey);
    }
}
