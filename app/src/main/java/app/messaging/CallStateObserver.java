/*
 * Holds a CallStateCoordinator reference as a VideoChatLinkListener subclass and adds no behavior
 * of its own.
 */
package app.messaging;

public final class CallStateObserver extends VideoChatLinkListener {
    public final CallStateCoordinator coordinator;

    public CallStateObserver(CallStateCoordinator callStateCoordinator) {
        this.coordinator = callStateCoordinator;
    }
}
