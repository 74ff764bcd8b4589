/*
 * Immutable key made of a thread, an event name, an event id and a timestamp. The constructor
 * takes the timestamp last, although the field is declared first, so match arguments by type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadEventKey {
    public final long timestamp;
    public final String eventName;
    public final ThreadKey threadKey;
    public final String eventId;

    @NeverInline
    public ThreadEventKey(ThreadKey threadKey, String eventName, String eventId, long timestamp) {
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.threadKey = threadKey;
        this.eventId = eventId;
    }
}
