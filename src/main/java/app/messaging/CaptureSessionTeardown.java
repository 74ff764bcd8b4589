/*
 * Tears down an active capture session by walking from the exit logger to the camera fragment,
 * acting only when the fragment has a camera host. It clears the keep-screen-on flag, pauses the
 * composer, deactivates the editor store and releases its surface, resets the camera tool, stops
 * any recording, and cancels the overlay tool's pending hide. A null link in the chain ends the
 * call quietly.
 */
package app.messaging;

import android.app.Activity;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.capturebutton.CaptureButton;

public final class CaptureSessionTeardown {
    public final CameraSession state;

    public CaptureSessionTeardown(CameraSession session) {
        state = session;
    }

    public void tearDownCapture() {
        ComposerExitLogger composerExit = state.exitLogger;
        if (composerExit != null) {
            CameraFragmentRef wrapper = composerExit.holder.fragmentRef;
            if (wrapper != null) {
                MessengerCameraFragment fragment = wrapper.value;
                if (((CanvasBaseCameraFragment) fragment).cameraHost != null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // FLAG_KEEP_SCREEN_ON
                            window.clearFlags(128);
                        }
                    }
                    ComposerHolder4 holder = ((CanvasBaseCameraFragment) fragment).cameraHost;
                    if (holder != null) {
                        ComposerController3 controller = holder.controller;
                        // Pausing comes before the store is marked inactive and its playback is
                        // reset to default.
                        ComposerController3.setPaused(controller, true);
                        MediaEditorStore store = controller.model.editorStore;
                        store.active = false;
                        store.playbackController.updatePlaybackMode(LazyMode.DEFAULT_PLAYBACK);
                        ComposerController3.releaseSurface(store.surfaceHolder.surface);
                        ComposerToolInstaller installer = controller.toolInstaller;
                        Preconditions2.requireField(installer);
                        CameraTool cameraTool = installer.cameraTool;
                        if (cameraTool != null) {
                            FbUserSession session = cameraTool.userSession;
                            // Capture state is reset before the recording check. A bound capture
                            // button is required, else throwUninitialized throws.
                            CameraTool.resetCaptureState(((ToolBaseCore) cameraTool).toolState, session, cameraTool);
                            CaptureButton button = cameraTool.captureButton;
                            if (button == null) {
                                Preconditions2.throwUninitialized("captureButton");
                                throw ExceptionFactory.createAndThrow();
                            }
                            if (button.isRecording()) {
                                CaptureButton.stopRecording(button);
                            }
                        }
                        OverlayTool overlayTool = installer.overlayTool;
                        if (overlayTool != null) {
                            // The pending hide runnable is removed first so it cannot run after
                            // the state below is reset; shownAtMs returns to 0.
                            overlayTool.handler.removeCallbacks(overlayTool.hideRunnable);
                            overlayTool.visible = false;
                            overlayTool.hide();
                            overlayTool.shownAtMs = 0L;
                        }
                    }
                }
            }
        }
    }
}
