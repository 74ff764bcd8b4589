/*
 * Carries one CameraStateController reference in a final field, set once by the constructor and
 * never replaced.
 */
package app.messaging;

public final class CameraStateControllerWrapper {
    public final CameraStateController cameraStateController;

    public CameraStateControllerWrapper(CameraStateController cameraStateController) {
        this.cameraStateController = cameraStateController;
    }
}
