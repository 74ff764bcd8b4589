/*
 * Carries one CameraSession reference, set once in the constructor and never reassigned.
 */
package app.messaging;

public final class CameraSessionWrapper {
    public final CameraSession cameraSession;

    public CameraSessionWrapper(CameraSession cameraSession) {
        this.cameraSession = cameraSession;
    }
}
