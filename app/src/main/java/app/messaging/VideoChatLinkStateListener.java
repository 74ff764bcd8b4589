/*
 * The interface that DeferredEventDispatcher implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface VideoChatLinkStateListener {
    void onConnected();
    void onDisconnected();
    void onRinging();
}
