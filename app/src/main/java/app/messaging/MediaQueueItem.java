/*
 * An item of the media queue; QueueItemListener is told when one moves or is removed.
 */
package app.messaging;

public interface MediaQueueItem {
}
