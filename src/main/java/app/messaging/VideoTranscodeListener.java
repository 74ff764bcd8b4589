/*
 * Starts trimming transcodes for a video selected into the upload queue and tracks one pending
 * resource at a time. The trim length is either the saved maximum from the lazily loaded
 * LengthProvider or the scaled duration sent by VideoMetadataCallback, depending on the
 * useSavedLength flag set at creation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class VideoTranscodeListener implements TranscodeListener {
    /**
     * The lazy provider of the LengthProvider, read only when useSavedLength is true.
     */
    public final ServiceLocator7 loader;
    public final MediaResource resource;
    public final FbUserSession session;
    public final MediaUploadQueue queue;
    public final boolean useSavedLength;

    public VideoTranscodeListener(FbUserSession fbUserSession, ServiceLocator7 loader, MediaUploadQueue uploadQueue, MediaResource mediaResource, boolean z) {
        this.queue = uploadQueue;
        this.resource = mediaResource;
        this.session = fbUserSession;
        this.useSavedLength = z;
        this.loader = loader;
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeLimited(SourceInfo sourceInfo, int i) {
        MediaUploadQueue uploadQueue = this.queue;
        // When another resource is already pending, this one is removed and then updated in the
        // queue instead of starting a second transcode.
        if (uploadQueue.pendingResource != null) {
            MediaResourceRemover remover = uploadQueue.remover;
            MediaResource mediaResource = this.resource;
            remover.removeMediaResource(mediaResource);
            uploadQueue.updateResource(mediaResource);
            return;
        }
        FbUserSession session = this.session;
        MediaResource mediaResource = this.resource;
        // With useSavedLength the saved maximum replaces the scaled duration. For example, a
        // scaled 30000 gives way to whatever getMaxLength returns.
        MediaUploadQueue.startTranscode(session, uploadQueue, mediaResource, sourceInfo, this.useSavedLength ? ((LengthProvider) ServiceLocator7.get(this.loader)).getMaxLength() : i);
        // Set after the transcode starts, so the next limited result for a different video sees a
        // pending resource.
        uploadQueue.pendingResource = mediaResource;
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeUnlimited(SourceInfo sourceInfo) {
        // Within the session limit, a video is trimmed only when useSavedLength is set and its
        // duration is strictly above the saved maximum. Otherwise nothing happens. This path does
        // not check pendingResource, and it overwrites it.
        if (this.useSavedLength) {
            long duration = sourceInfo.durationMillis;
            LazyValue lengthValue = this.loader.value;
            LengthProvider lengthProvider = (LengthProvider) lengthValue.get();
            FbUserSession session = this.session;
            MediaUploadQueue uploadQueue = this.queue;
            if (duration > lengthProvider.getMaxLength()) {
                MediaResource mediaResource = this.resource;
                MediaUploadQueue.startTranscode(session, uploadQueue, mediaResource, sourceInfo, ((LengthProvider) lengthValue.get()).getMaxLength());
                uploadQueue.pendingResource = mediaResource;
            }
        }
    }
}
