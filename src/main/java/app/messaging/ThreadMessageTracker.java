/*
 * Keeps, for one thread, the newest message seen for each TrackedMessageKey, stored in a sorted
 * concurrent map.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ThreadMessageTracker {
    public final ThreadKey threadKey;
    public final ConcurrentSkipListMap<TrackedMessageKey, TrackedMessage> latestMessages = new ConcurrentSkipListMap<>();

    public ThreadMessageTracker(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    public void recordMessage(Message message, TrackedMessageKey key, long timestampMs) {
        TrackedMessage trackedMessage = this.latestMessages.get(key);
        // An entry is replaced only when none exists, or when a different message object has a
        // strictly higher sortKey. Re-recording the same message, or an older one, keeps the
        // earlier entry and its timestamp.
        if (trackedMessage == null || (trackedMessage.message != message && trackedMessage.message.sortKey < message.sortKey)) {
            this.latestMessages.put(key, new TrackedMessage(message, timestampMs));
        }
    }
}
