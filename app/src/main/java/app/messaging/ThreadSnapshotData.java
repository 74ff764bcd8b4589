package app.messaging;

/**
 * The data that a ThreadSnapshot2 is made from: the thread's id and the time of the snapshot in
 * milliseconds.
 */
public final class ThreadSnapshotData {
    public final String threadId;
    public final long timestamp;

    public ThreadSnapshotData(String threadId, long timestamp) {
        this.threadId = threadId;
        this.timestamp = timestamp;
    }
}
