/*
 * Carries one CameraHolder2 in a final field; first of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderFirstWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderFirstWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
