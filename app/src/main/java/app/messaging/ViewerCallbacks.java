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
}
