/*
 * Immutable pair of a message and the millisecond timestamp given when ThreadMessageTracker
 * recorded it.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class TrackedMessage {
    public final Message message;
    public final long timestampMs;

    public TrackedMessage(Message message, long timestampMs) {
        this.timestampMs = timestampMs;
        this.message = message;
    }
}
