/*
 * What moved a presented screen: set in code (PresentationState3's start), a notification
 * (BaseFragmentHooks), or one of the user's own gestures and buttons (GestureSetHolder's
 * INTERACTIVE_GESTURES).
 */
package app.messaging;

public enum GestureDirection {
    PROGRAMMATIC,
    NOTIFICATION,
    GESTURE,
    CAMERA_BUTTON,
    RETURN_BUTTON,
    TERMINAL
}
