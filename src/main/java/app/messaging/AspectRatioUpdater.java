/*
 * Brings the camera preview in line with the composer's current capture mode. Playback mode
 * follows BOOMERANG versus every other mode, and the preview's aspect ratio comes from a config
 * flag.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class AspectRatioUpdater {
    public final ComposerController3 controller;

    public AspectRatioUpdater(ComposerController3 composer) {
        controller = composer;
    }

    public void updateAspectRatio() {
        CallerContext context = ComposerController3.CALLER_CONTEXT;
        CanvasBaseCameraFragment canvasFragment = ArtStateResolver.getCameraFragment(controller);
        ComposerModel3 model = controller.model;
        // The model is synced before currentMode is read, so the choice below sees the latest
        // mode.
        model.syncState();
        ComposerParamsData mode = model.modeSwitcher.currentMode;
        // The camera fragment must be a MessengerCameraFragment, or the cast throws.
        MessengerCameraFragment fragment = (MessengerCameraFragment) canvasFragment;
        Preconditions2.requireNonNull(mode);
        CameraViewHolder holder = fragment.cameraController;
        if (holder != null) {
            CameraSession cameraSession = holder.cameraSession;
            // Nothing changes until the preview has started, so calls made earlier have no effect.
            if (cameraSession.previewStarted) {
                cameraSession.playbackController.setPlaybackMode(mode == ComposerParamsData.BOOMERANG
                        ? LazyMode.BOOMERANG_PLAYBACK
                        : LazyMode.DEFAULT_PLAYBACK);
                // The flag selects 0.5625, a 9:16 width-to-height ratio; when it reads false, null
                // is passed instead.
                Float ratio = CoroutineErrors.readBoolean(MobileConfigProvider.getDefaultConfig(), 72341255155228645L)
                        ? Float.valueOf(0.5625F)
                        : null;
                cameraSession.previewView.setAspectRatio(ratio);
            }
        }
    }
}
