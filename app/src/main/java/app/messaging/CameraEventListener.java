/*
 * The listener that the camera coordinators hand to each camera device and capture coordinator
 * they make, told of the camera's events.
 */
package app.messaging;

public interface CameraEventListener {
}
