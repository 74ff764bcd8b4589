/*
 * Declares six abstract tap, drag and pinch callbacks. The onControl hooks and onAnimatorUpdate
 * are empty defaults, so an implementer overrides only the ones it needs.
 */
package app.messaging;

public interface GestureHandler {
    void onTapStart();
    void onTapEnd();
    void onDrag(float dx, float dy);
    void onPinchStart();
    void onScale(float scale);
    void onPinchEnd();

    default void onControlCancelled() {
    }

    default void onControlReleased() {
    }

    default void onControlProgress(float fraction, float interpolated) {
    }

    default void onControlFinished() {
    }

    default void onControlStarted() {
    }

    default void onAnimatorUpdate(float v) {
    }
}
