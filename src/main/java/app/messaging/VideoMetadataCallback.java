/*
 * Handles a video's metadata by comparing the resource's computed length with the session's video
 * limit and telling a TranscodeListener whether the clip must be cut. Within the limit it reports
 * an unlimited result. Over the limit it reports a shortened duration scaled by the
 * limit-to-length ratio. A metadata failure is only soft-reported and reaches no listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class VideoMetadataCallback implements VideoProcessingCallback {
    public final TranscodeListener listener;
    public final MediaResource resource;
    public final FbUserSession session;
    public final VideoTranscoder transcoder;

    public VideoMetadataCallback(FbUserSession fbUserSession, TranscodeListener transcodeListener, VideoTranscoder videoTranscoder, MediaResource mediaResource) {
        this.transcoder = videoTranscoder;
        this.session = fbUserSession;
        this.resource = mediaResource;
        this.listener = transcodeListener;
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onError(Throwable th) {
        ServiceLocator7.getReporter(this.transcoder.reporterProvider).softReport("failed_video_length_retrieval", "Failed to get meta data for video", th);
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onProgress(SourceInfo sourceInfo) {
        VideoTranscoder videoTranscoder = this.transcoder;
        // The transcoder's service gate is checked before the length calculator is used.
        ServiceLocator7.ensureOpen(((ServiceGate) ServiceLocator7.get(videoTranscoder.gateProvider)).gate);
        LengthCalculator lengthCalculator = (LengthCalculator) ServiceLocator7.get(videoTranscoder.lengthCalculatorProvider);
        FbUserSession session = this.session;
        long length = LengthCalculator.computeLength(lengthCalculator, this.resource);
        LazyValue limitValue = videoTranscoder.limitSettings.value;
        limitValue.get();
        // The check is strict, so a length exactly at the limit is treated as unlimited.
        if (length > VideoLimits.getLimit(session)) {
            TranscodeListener transcodeListener = this.listener;
            long duration = sourceInfo.durationMillis;
            limitValue.get();
            // Scale the duration down to the part that fits within the limit
            transcodeListener.onTranscodeLimited(sourceInfo, (int) ((VideoLimits.getLimit(session) * duration) / length));
            return;
        }
        this.listener.onTranscodeUnlimited(sourceInfo);
    }
}
