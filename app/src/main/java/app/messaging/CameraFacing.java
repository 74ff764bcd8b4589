/*
 * Which camera is in use: the front (selfie) camera or the back camera.
 */
package app.messaging;

public enum CameraFacing {
    FRONT,
    BACK
}
