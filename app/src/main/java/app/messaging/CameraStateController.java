/*
 * The controller of a camera's state; CameraStateControllerWrapper keeps one.
 */
package app.messaging;

public interface CameraStateController {
}
