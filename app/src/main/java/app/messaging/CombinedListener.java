package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins an event channel and a coroutine scope into one type (the scope that a callback flow's
 * callbacks send through).
 */
public interface CombinedListener extends Channel, CoroutineScope {
    /**
     * Sends an event without suspending, as a callback does; once the channel is closed for sending
     * the event is dropped.
     */
    default void notifyListener(Object event) {
        if (!isClosedForSend()) {
            offer(event);
        }
    }
}
