/*
 * Told when a media queue item moves or is removed; StatusViewerReplyListener and
 * NoteReplyHandler implement it.
 */
package app.messaging;

public interface MediaProgressListener {
    void onQueItemMoved(MediaQueueItem mediaQueueItem, int i);

    void onQueItemRemoved(MediaQueueItem mediaQueueItem);
}
