package app.messaging;

/**
 * Immutable snapshot of a camera device, a long time and an enabled flag. The constructor takes
 * the device before the time.
 */
public final class CameraState {
    public final long time;
    public final CameraDevice2 cameraDevice;
    public final boolean enabled;

    public CameraState(CameraDevice2 cameraDevice, long time, boolean enabled) {
        this.time = time;
        this.cameraDevice = cameraDevice;
        this.enabled = enabled;
    }
}
