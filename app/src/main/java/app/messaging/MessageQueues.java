/*
 * Gives one QueueManager two fresh queues, a HashMap and a HashSet, all empty at construction.
 * HashMap and HashSet are not thread-safe, so sharing them across threads needs outside
 * coordination.
 */
package app.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Queue;

/**
 * Message queues
 */
public final class MessageQueues {
    public final QueueManager manager;
    public final Queue pending;
    public final Queue sent;
    public final HashMap cache;
    public final HashSet set;

    public MessageQueues(QueueManager manager) {
        this.manager = manager;
        this.pending = CoroutineUtils.newQueue();
        this.sent = CoroutineUtils.newQueue();
        this.cache = CollectionFactory.newHashMap();
        this.set = CollectionFactory.newHashSet();
    }
}
