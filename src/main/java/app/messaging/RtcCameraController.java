/*
 * Controls a call camera: facing, state, device, preview target, rotation, error callback,
 * switching, and the start, stop, pause and destroy lifecycle, on top of CameraCallbacks and the
 * camera view coordinator. Extra controls such as name, preview, mirroring, id, mode, torch,
 * focus, frame rate and resolution are defaults that do nothing or return null, false or 0, so
 * implementers opt in.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import android.view.View;
import android.content.Intent;

import com.facebook.webrtc.cameraviewcoordinator.RtcCameraViewCoordinator;
import com.google.common.util.concurrent.ListenableFuture;

public interface RtcCameraController extends CameraCallbacks, RtcCameraViewCoordinator {
    @Override
    Integer getCameraFacing();

    @Override
    CameraViewState getCameraState();

    void onActivityResult(int i, Intent intent);

    void setDeviceId(String str);

    void setPreviewTarget(CameraPreviewTarget previewTarget);

    void setErrorCallback(CameraErrorCallback cameraErrorCallback);

    void setRotation(int i);

    /**
     * Switching returns a ListenableFuture, so callers can wait for it to finish.
     */
    @Override
    ListenableFuture switchCamera();

    @Override
    void destroy();

    void pause();

    @Override
    void start();

    @Override
    void stop();

    default void onCameraClosed() {
    }

    default String getCameraName() {
        return null;
    }

    default Object getPreview(View view) {
        return null;
    }

    default boolean isMirrored() {
        return false;
    }

    default void setCameraId(String str) {
    }

    default void setCameraMode(int i) {
    }

    /**
     * Defaults to null rather than a completed future, so check it before use.
     */
    default ListenableFuture getReleaseFuture() {
        return null;
    }

    default void setTorchMode(int i) {
    }

    default void setFocusMode(int i) {
    }

    default void suggestTargetFps(FbUserSession fbUserSession, int i) {
    }

    default int suggestVideoCaptureSettings(int i, int i2, int i3) {
        return 0;
    }

    default void suggestVideoResolution(int i, int i2) {
    }
}
