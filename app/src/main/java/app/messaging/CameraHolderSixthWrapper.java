/*
 * Carries one CameraHolder2 in a final field; sixth of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderSixthWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderSixthWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
