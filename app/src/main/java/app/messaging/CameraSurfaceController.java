/*
 * The controller of the camera's preview surface, carried by CameraSurfaceControllerWrapper.
 */
package app.messaging;

public interface CameraSurfaceController {
}
