package app.messaging;

/**
 * What CameraOperationCallbackBase implements: onCancel, onFailure, onWarning, openCamera.
 */
public interface CameraOperationCallback {
    void onCancel();

    void onFailure(Exception exception);

    void onWarning(Exception e);

    void openCamera();
}
