/*
 * Wraps another transcode listener. After checking the media id, it updates the manager's hash
 * mapping for the key with the result hash, then forwards every result value unchanged to the
 * delegate on the same thread.
 */
package app.messaging;

import com.facebook.messaging.media.openmediamessagingsdk.OpenSdkMediaUploadManager;

import java.util.Map;

public final class UploadDelegatingListener implements TranscodeListener {
    public final int kind;
    public final Object manager;
    public final String mappingKey;
    public final Object delegate;

    public UploadDelegatingListener(
            TranscodeListener delegate, OpenSdkMediaUploadManager manager, String mappingKey, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.mappingKey = mappingKey;
        this.delegate = delegate;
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
        // The mapping update comes before delegation, so the delegate already sees the new
        // mapping. The delegate is not called if the check or the update throws.
        Checks.checkNotEmpty(mediaId);

        ((OpenSdkMediaUploadManager) this.manager).updateHashMappingsOnComplete(this.mappingKey, resultHash);

        ((TranscodeListener) this.delegate).onTranscodeDone(exception, mediaId, resultHash, resultPath, extras, resultCode, wasTranscoded, fromCache);

    }
}
