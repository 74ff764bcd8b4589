/*
 * Carries one CameraHolder2 in a final field; fifth of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderFifthWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderFifthWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
