/*
 * Carries one CameraHolder2 in a final field; fourth of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderFourthWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderFourthWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
