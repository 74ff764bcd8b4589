package app.messaging;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Opens and closes a camera2 capture session asynchronously, returning Guava ListenableFuture
 * results. It also sets outputs as a raw List, sets a SessionCallback and reports whether it is
 * capturing.
 */
public interface CameraCaptureController {
    boolean isCapturing();

    void setOutputs(List outputs);

    ListenableFuture openSession(CameraDevice cameraDevice, CaptureSessionConfig captureSessionConfig, SessionCallback sessionCallback);

    ListenableFuture closeSession();

    void setSessionCallback(SessionCallback sessionCallback);

    /**
     * Returns nothing, unlike closeSession, whose completion is observed through its future.
     */
    void close();
}
