package app.messaging;

/**
 * Three methods, so a class must implement onReset, onStart and onStop.
 */
public interface ViewerCallbacks
{
    default void onReset() {
    }
    default void onStart() {
    }
    default void onStop() {
    }

    default void onMute() {
    }

    default void onReport() {
    }

    default void onClosed() {
    }
}
