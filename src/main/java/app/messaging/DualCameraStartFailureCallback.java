/*
 * Finishes cleanup after a failed dual camera start, passing the original start exception to
 * cleanupFailedStart. Success passes false for the timeout argument. An error is logged first,
 * then passes whether that cleanup error is a TimeoutException. The last argument is true on both
 * paths.
 */
package app.messaging;

import java.util.concurrent.TimeoutException;

public final class DualCameraStartFailureCallback implements ResultCallback14 {
    public final int cameraId;
    public final int facing;
    public final DualCameraHost controller;
    public final DualCameraController fragment;
    public final Exception cause;

    public DualCameraStartFailureCallback(DualCameraHost host, DualCameraController cameraController, Exception exception, int i, int i2) {
        this.fragment = cameraController;
        this.controller = host;
        this.cause = exception;
        this.cameraId = i;
        this.facing = i2;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess() {
        DualCameraController.cleanupFailedStart(controller, fragment, cause, cameraId, facing, false, true);
    }

    @Override
    public void onError(Exception exception) {
        Checks.checkNotNull(exception);
        Logger4.error("SimpleCameraFragment", exception, "Unable to clean up failed dual camera start");
        DualCameraController.cleanupFailedStart(controller, fragment, cause, cameraId, facing, exception instanceof TimeoutException, true);
    }
}
