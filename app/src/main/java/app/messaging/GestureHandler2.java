/*
 * Gesture callbacks, a start hook receiving GestureInfo plus parameterless end and cancel hooks.
 */
package app.messaging;

public interface GestureHandler2 {
    void onGestureCancel();

    void onGestureEnd();

    void onGestureStart(GestureInfo gestureInfo);
}
