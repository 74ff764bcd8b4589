/*
 * A view that FaceTrackerWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FaceTrackingEngine {
    FaceTrackResult track(TrackerFrame image, int maxFaces, int frameHeight, boolean includeContours);

    void destroy();
}
