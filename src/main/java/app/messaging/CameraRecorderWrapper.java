/*
 * Carries one CameraRecorder reference, fixed at construction; the final field cannot be
 * reassigned later.
 */
package app.messaging;

public final class CameraRecorderWrapper {
    public final CameraRecorder cameraRecorder;

    public CameraRecorderWrapper(CameraRecorder cameraRecorder) {
        this.cameraRecorder = cameraRecorder;
    }
}
