/*
 * Receives a video's source info and, for clips longer than one second, passes the stored resource
 * to the controller's image holder with the maximum length and playable state. Shorter clips and
 * errors are ignored silently.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class LengthCheckCallback implements VideoProcessingCallback {
    public final ComposerController3 host;
    public final MediaResource resource;

    public LengthCheckCallback(ComposerController3 controller, MediaResource mediaResource) {
        this.host = controller;
        this.resource = mediaResource;
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onProgress(SourceInfo sourceInfo) {
        // The comparison is strict: 1000 ms does nothing, 1001 ms updates the video.
        if (sourceInfo.durationMillis > 1000) {
            ComposerController3 controller = this.host;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            ImageHolder13 imageHolder13 = controller.imageHolder;
            MediaResource mediaResource = this.resource;
            boolean playable = controller.cameraController.multimediaController.playable;
            LengthProvider lengthProvider = (LengthProvider) controller.lengthProvider.get();
            // The composer fragment must exist before the video is set, so a null fragment fails
            // here.
            ObjectChecks.checkNotNull(controller.composerFragment);
            imageHolder13.setVideo(mediaResource, sourceInfo, lengthProvider.getMaxLength(), playable);
        }
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onError(Throwable th) {
    }
}
