/*
 * Carries one CameraHolder2 in a final field; third of eight wrappers with the same shape.
 */
package app.messaging;

public final class CameraHolderThirdWrapper {
    public final CameraHolder2 cameraHolder;

    public CameraHolderThirdWrapper(CameraHolder2 cameraHolder2) {
        this.cameraHolder = cameraHolder2;
    }
}
