package app.messaging;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Manages a camera2 preview Surface. Opening takes a CameraDevice with setup, surface, capture,
 * exposure, focus, orientation, feature and callback objects, and separate methods configure, stop
 * and release the preview.
 */
public interface CameraPreviewController {
    Surface getPreviewSurface();

    boolean isPreviewRunning();

    void openPreview(CameraDevice cameraDevice, PreviewSetup previewSetup,
                     PreviewSurfaceConfig previewSurfaceConfig, PreviewCaptureConfig previewCaptureConfig, ExposureConfig exposureConfig,
                     FocusConfig focusConfig, OrientationListener orientationListener,
                     CameraFeatures cameraFeatures, PreviewCallbacks previewCallbacks);

    void stopPreview();

    /**
     * Configures through a CameraManager and a CaptureRequest.Builder with exposure, focus and
     * zoom params, a boxed Integer that may be null, int width, height and rotation, and a flag.
     */
    void configurePreview(CameraManager cameraManager, CaptureRequest.Builder builder,
                          ExposureParams exposureParams, FocusParams focusParams,
                          ZoomParams zoomParams, Integer value, int width, int height, int rotation, boolean flag);

    void release();
}
