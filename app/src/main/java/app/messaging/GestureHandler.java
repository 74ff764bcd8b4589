package app.messaging;

public interface GestureHandler {
    /**
     * Tap and pinch each get their own start and end calls.
     */
    default void onTapStart() {
    }
    default void onTapEnd() {
    }
    default void onDrag(float dx, float dy) {
    }
    default void onPinchStart() {
    }
    default void onScale(float scale) {
    }
    default void onPinchEnd() {
    }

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
