/*
 * Completes a video upload's transcode step. It records the result hash against the mapping key on
 * the manager, then hands every result value plus the start time to a runnable on the manager's
 * native callback executor, so completion handling leaves the calling thread.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.OpenSdkMediaUploadManager;

import java.util.Map;
import java.util.concurrent.Executor;

public final class UploadCompletionListener implements TranscodeListener {
    public final OpenSdkMediaUploadManager manager;
    public final String mappingKey;
    public final long startTime;

    public UploadCompletionListener(OpenSdkMediaUploadManager openSdkMediaUploadManager, String mappingKey, long startTime) {
        this.manager = openSdkMediaUploadManager;
        this.mappingKey = mappingKey;
        this.startTime = startTime;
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
        // The media id is checked before anything is recorded or queued.
        Checks.checkNotEmpty(mediaId);

        OpenSdkMediaUploadManager openSdkMediaUploadManager = this.manager;
        // The hash mapping is updated on the calling thread before the runnable is queued, so it
        // is already in place when the runnable runs.
        openSdkMediaUploadManager.updateHashMappingsOnComplete(this.mappingKey, resultHash);
        Executor nativeCallbackExecutor = openSdkMediaUploadManager.nativeCallbackExecutor;
        nativeCallbackExecutor
                .execute(new UploadCompletionRunnable(openSdkMediaUploadManager, exception,
                        mediaId, resultHash, resultPath, extras, resultCode,
                        this.startTime, wasTranscoded, fromCache));
    }
}
