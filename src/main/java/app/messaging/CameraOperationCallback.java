/*
 * A view that CameraOperationCallbackBase implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface CameraOperationCallback {
    void onFailure(Exception exception);

    void onCancel();

    void onWarning(Exception e);

    void openCamera();
}
