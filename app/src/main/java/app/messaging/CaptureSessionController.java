package app.messaging;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;

/**
 * Runs camera2 CaptureRequests once or repeatedly, each with a CaptureRequestListener, reports
 * whether it is running and closes.
 */
public interface CaptureSessionController {
    /**
     * CameraAccessException is checked, so callers must catch or rethrow it; no other method here
     * declares an exception.
     */
    void startRepeating() throws CameraAccessException;

    void captureOnce(CaptureRequest captureRequest, CaptureRequestListener captureRequestListener);

    boolean isRunning();

    void setRepeatingRequest(CaptureRequest captureRequest, CaptureRequestListener captureRequestListener);

    void close();
}
