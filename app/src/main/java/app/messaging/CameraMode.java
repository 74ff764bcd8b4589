/*
 * A CaptureMode with no state, offered as one shared instance.
 */
package app.messaging;

public final class CameraMode implements CaptureMode {
    public static final CameraMode instance = new CameraMode(0);

    public CameraMode() {
    }

    public CameraMode(int i) {
    }
}
