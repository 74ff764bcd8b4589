/*
 * Reset, start and stop are abstract; mute, report and closed default to nothing.
 */
package app.messaging;

public interface ViewerCallbacks
{
    void onReset();
    void onStart();
    void onStop();

    default void onMute() {
    }

    default void onReport() {
    }

    default void onClosed() {
    }
}
