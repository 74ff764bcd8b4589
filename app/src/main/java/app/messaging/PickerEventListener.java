/*
 * Receives the media picker's lifecycle events (create, pause, stop) and its send request.
 */
package app.messaging;

public interface PickerEventListener {
    void onCreate();

    void onPause();

    void onStop();

    void onSend();
}
