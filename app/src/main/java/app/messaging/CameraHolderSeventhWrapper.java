/*
 * Carries one CameraHolder2 in a final field; seventh of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderSeventhWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderSeventhWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
