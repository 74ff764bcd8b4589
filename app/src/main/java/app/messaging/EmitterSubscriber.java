/*
 * A subscriber of a SignalingChannel: it is handed each value that the channel emits.
 */
package app.messaging;

public interface EmitterSubscriber {
    void onEvent(Object value);
}
