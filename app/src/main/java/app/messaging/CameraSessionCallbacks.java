/*
 * The listeners a camera session reports to. The preview listener hears how the preview was set
 * up: the sensor orientation, the rotation of the preview frames and whether the camera is the
 * front one.
 */
package app.messaging;

public final class CameraSessionCallbacks {
    public PreviewConfigListener previewListener;

    public interface PreviewConfigListener {
        void onPreviewConfigured(int cameraSensorOrientation, int previewFrameRotation, boolean isFrontal);
    }
}
