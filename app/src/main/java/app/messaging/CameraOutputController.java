/*
 * The controller of a camera's output; CameraOutputControllerWrapper keeps one.
 */
package app.messaging;

public interface CameraOutputController {
}
