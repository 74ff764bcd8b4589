/*
 * Carries one CameraHolder2 in a final field; second of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderSecondWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderSecondWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
