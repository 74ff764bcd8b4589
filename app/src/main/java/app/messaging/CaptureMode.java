/*
 * A capture mode of the camera composer (camera, video, preview, id capture); each mode is one
 * shared instance.
 */
package app.messaging;

public interface CaptureMode {
    default boolean capturesId() {
        return false;
    }
}
