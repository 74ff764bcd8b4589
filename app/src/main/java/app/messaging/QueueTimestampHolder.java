package app.messaging;

import java.util.Queue;

// ─── Queue with Timestamp ───

/** Queue, timestamp, and count */
public final class QueueTimestampHolder {
    /**
     * count is kept apart from queue.size() and is not updated with it.
     */
    public int count;
    public Queue queue;
    public Long timestamp;
}
