package app.messaging;

/**
 * Declares upload result callbacks: success and retry carry a CameraConfig, error and cancellation
 * carry an Exception, and there are callbacks for a header name-value pair and for finish.
 */
public interface UploadResultListener {
    void onUploadSuccess(CameraConfig cameraConfig);

    void onUploadRetry(CameraConfig cameraConfig);

    void onUploadError(Exception exception);

    void onUploadHeader(String name, String value);

    void onUploadCancelled(Exception exception);

    void onUploadFinished();
}
