/*
 * Carries one OneCameraController reference, fixed at construction; a null argument is stored as
 * given, with no check.
 */
package app.messaging;

public final class OneCameraControllerWrapper {
    public final OneCameraController oneCameraController;

    public OneCameraControllerWrapper(OneCameraController oneCameraController) {
        this.oneCameraController = oneCameraController;
    }
}
