/*
 * What a camera session is told through setCallback: ACTIVATE turns the camera on again (while the
 * view is attached), CHECK_READY checks again whether the camera preview may run or must pause.
 */
package app.messaging;

public enum CameraMode2 {
    ACTIVATE,
    CHECK_READY
}
