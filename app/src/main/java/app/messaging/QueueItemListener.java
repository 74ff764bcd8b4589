/*
 * Told when a MediaQueueItem is moved, with an int, or removed.
 */
package app.messaging;

public interface QueueItemListener {
    void onQueueItemMoved(MediaQueueItem mediaQueueItem, int i);

    void onQueueItemRemoved(MediaQueueItem mediaQueueItem);
}
