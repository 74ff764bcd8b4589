/*
 * A view that EventDispatcher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PlaybackStateObserver {
    void onStateChanged(Integer state);
}
