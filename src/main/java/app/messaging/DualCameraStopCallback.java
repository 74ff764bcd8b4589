/*
 * Completes a dual camera stop before pausing. Both success and error call finishDualStop with the
 * stored host, controller and flags, and differ only in the last argument, which is true on error.
 * Errors are logged first.
 */
package app.messaging;

public final class DualCameraStopCallback implements ResultCallback14 {
    public final int flags;
    public final DualCameraHost controller;
    public final DualCameraController fragment;

    public DualCameraStopCallback(DualCameraHost host, DualCameraController cameraController, int i) {
        this.fragment = cameraController;
        this.controller = host;
        this.flags = i;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess() {
        DualCameraController.finishDualStop(controller, fragment, flags, false);
    }

    @Override
    public void onError(Exception exception) {
        Checks.checkNotNull(exception);
        Logger4.error("SimpleCameraFragment", exception, "Unable to stop dual camera before pausing");
        DualCameraController.finishDualStop(controller, fragment, flags, true);
    }
}
