package app.messaging;

import android.content.Intent;

import com.facebook.webrtc.cameraviewcoordinator.RtcCameraViewCoordinator;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Camera control that joins CameraCallbacks with the view coordinator and adds rotation, device
 * and preview settings.
 */
public interface RtcCameraController extends CameraCallbacks, RtcCameraViewCoordinator {
    @Override
    default Integer getCameraFacing() {
        return null;
    }

    @Override
    CameraViewState getCameraState();

    void onActivityResult(int i, Intent intent);

    default void setDeviceId(String str) {
    }

    default void setPreviewTarget(CameraPreviewTarget previewTarget) {
    }

    default void setErrorCallback(CameraErrorCallback cameraErrorCallback) {
    }

    default void setRotation(int i) {
    }

    /**
     * Returns a future, so the switch can finish after this call returns.
     */
    @Override
    default ListenableFuture switchCamera() {
        return null;
    }

    @Override
    void destroy();

    void pause();

    @Override
    void start();

    @Override
    void stop();
}
