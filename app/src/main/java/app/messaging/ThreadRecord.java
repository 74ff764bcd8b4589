package app.messaging;

/**
 * One thread row as the thread queries read it: thread_id, folder, tags, the data blob,
 * sync_group_id, last_activity_timestamp_ms and sequence_id.
 */
public class ThreadRecord {
    public final String threadId;
    public final String folder;
    public final String tags;
    public final byte[] data;
    public final int syncGroupId;
    public final long lastActivityTimestampMs;
    public final long sequenceId;

    public ThreadRecord(String threadId, String folder, String tags, byte[] data, int syncGroupId,
            long lastActivityTimestampMs, long sequenceId) {
        this.threadId = threadId;
        this.folder = folder;
        this.tags = tags;
        this.data = data;
        this.syncGroupId = syncGroupId;
        this.lastActivityTimestampMs = lastActivityTimestampMs;
        this.sequenceId = sequenceId;
    }
}
