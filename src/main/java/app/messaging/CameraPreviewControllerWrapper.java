/*
 * Carries one CameraPreviewController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class CameraPreviewControllerWrapper {
    public final CameraPreviewController cameraPreviewController;

    public CameraPreviewControllerWrapper(CameraPreviewController cameraPreviewController) {
        this.cameraPreviewController = cameraPreviewController;
    }
}
