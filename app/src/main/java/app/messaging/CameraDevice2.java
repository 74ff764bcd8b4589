/*
 * An opened camera device; the session releases it once the camera starts, or when it is destroyed.
 */
package app.messaging;

public interface CameraDevice2 {
    void release();
}
