/*
 * Carries one CameraInfo reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class CameraInfoWrapper {
    public final CameraInfo cameraInfo;

    public CameraInfoWrapper(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
