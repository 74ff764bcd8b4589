/*
 * Keeps an upload manager's pre-transcode bookkeeping in step as transcodes finish. Each
 * completion, whether it succeeded or failed, lowers the pending count and drops the source key
 * from the pending set.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.OpenSdkMediaUploadManager;

import java.util.Map;

public final class PreTranscodeTrackingListener implements TranscodeListener {
    public final OpenSdkMediaUploadManager manager;
    public final String sourceKey;

    public PreTranscodeTrackingListener(OpenSdkMediaUploadManager manager, String sourceKey) {
        this.manager = manager;
        this.sourceKey = sourceKey;
    }

    @Override
    public final void onTranscodeDone(
            Exception exception,
            String mediaId,
            String resultHash,
            String resultPath,
            Map extras,
            int resultCode,
            boolean wasTranscoded,
            boolean fromCache) {
        PreTranscodeTracker tracker = this.manager.preTranscodeTracker;
        String sourceKey = this.sourceKey;
        // The pending count goes down on every callback, whatever the exception or result code.
        tracker.pendingCount = ComposeHelpers.clampNonNegative(tracker.pendingCount - 1);
        // A null key still lowers the count but removes nothing from the set.
        if (sourceKey != null) {
            tracker.pendingKeys.remove(sourceKey);
        }
    }
}
