/*
 * One callback class for two targets chosen by kind. Kind 0 expects a ComposerController3 and
 * checks the clip against a one-second minimum. Any other kind expects a ComposerHolder4 and
 * writes the duration as a length string. The cast fails if the target does not match its kind.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public final class ThresholdResultCallback implements VideoProcessingCallback {
    public final int kind;
    public final Object target;

    public ThresholdResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onError(Throwable th) {
        // Kind 0 ignores errors, and other kinds reset the length to 0.
        if (this.kind != 0) {
            ((ComposerHolder4) this.target).setLength("0");
        }
    }

    @Override // app.messaging.VideoProcessingCallback
    public void onProgress(SourceInfo sourceInfo) {
        if (this.kind != 0) {
            ((ComposerHolder4) this.target).setLength(String.valueOf(sourceInfo.durationMillis));
            return;
        }
        long j = sourceInfo.durationMillis;
        ComposerController3 controller = (ComposerController3) this.target;
        // Durations are in milliseconds. For example, 1500 sets the multimedia controller's source
        // uri as the video, and 800 shows an error instead.
        if (j > 1000) {
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            ImageHolder13 imageHolder13 = controller.imageHolder;
            MontageMultimediaController multimediaController = controller.cameraController.multimediaController;
            Uri uri = multimediaController.getSourceUri();
            boolean playable = multimediaController.playable;
            LengthProvider lengthProvider = (LengthProvider) controller.lengthProvider.get();
            ObjectChecks.checkNotNull(controller.composerFragment);
            imageHolder13.setVideoUri(uri, sourceInfo, lengthProvider.getMaxLength(), playable);
            return;
        }
        ComposerController3.showError(controller, 2132030358);
    }
}
