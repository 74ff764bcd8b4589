/*
 * Carries one CameraOutputController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class CameraOutputControllerWrapper {
    public final CameraOutputController cameraOutputController;

    public CameraOutputControllerWrapper(CameraOutputController cameraOutputController) {
        this.cameraOutputController = cameraOutputController;
    }
}
