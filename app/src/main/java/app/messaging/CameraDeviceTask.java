/*
 * Releases the held camera device when run; the device reference is fixed at construction and is
 * never cleared here.
 */
package app.messaging;

public final class CameraDeviceTask implements Runnable {
    public static final String __redex_internal_original_name = "Camera1Device$$ExternalSyntheticLambda27";
    public final CameraDevice cameraDevice;

    public CameraDeviceTask(CameraDevice cameraDevice2) {
        this.cameraDevice = cameraDevice2;
    }

    @Override
    public final void run() {
        this.cameraDevice.release();
    }
}
