/*
 * Carries one CameraHolder2 in a final field; eighth of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderEighthWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderEighthWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
