/*
 * Declares recorder callbacks: start and stop carry a CaptureResult2, and errors carry an
 * Exception.
 */
package app.messaging;

public interface RecorderCallback {
    void onRecordError(Exception exception);

    void onRecordStart(CaptureResult2 captureResult2);

    void onRecordStop(CaptureResult2 captureResult2);
}
