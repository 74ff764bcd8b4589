package app.messaging;

/**
 * Declares progress callbacks: success and retry carry a CameraConfig, error and failure carry an
 * Exception, a header arrives with its CameraOutput, and there is a start callback.
 */
public interface UploadProgressListener {
    void onProgressSuccess(CameraConfig cameraConfig);

    void onProgressRetry(CameraConfig cameraConfig);

    void onProgressError(Exception exception);

    void onProgressHeader(CameraOutput cameraOutput, String name, String value);

    void onProgressStart();

    void onProgressFailed(Exception exception);
}
