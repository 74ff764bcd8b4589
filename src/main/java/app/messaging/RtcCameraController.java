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
    Integer getCameraFacing();

    @Override
    CameraViewState getCameraState();

    void onActivityResult(int i, Intent intent);

    void setDeviceId(String str);

    void setPreviewTarget(CameraPreviewTarget previewTarget);

    void setErrorCallback(CameraErrorCallback cameraErrorCallback);

    void setRotation(int i);

    /**
     * Returns a future, so the switch can finish after this call returns.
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
}
