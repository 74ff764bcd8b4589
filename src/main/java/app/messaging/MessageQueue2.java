/*
 * A view that PendingMessageQueue implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MessageQueue2 {
    void clear();

    void startQueuing();

    void enqueue(PendingItem item);
}
