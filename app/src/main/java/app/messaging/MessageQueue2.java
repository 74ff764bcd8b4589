package app.messaging;

/**
 * What PendingMessageQueue implements: clear, enqueue, startQueuing.
 */
public interface MessageQueue2 {
    void clear();

    void enqueue(PendingItem item);

    void startQueuing();
}
