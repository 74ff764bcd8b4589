package app.messaging;

/**
 * A snapshot of one thread's state at a moment: its key or fbid, type, snippet, sequence and
 * times, and why it was taken. Callers fill the fields they know.
 */
public final class ThreadSnapshot {
    public String threadKey;
    public long threadFbid;
    public int type;
    public String snippet;
    public String reason;
    public Integer sequence;
    public long latestSequenceId;
    public long timestamp;
    public Long expiry;
    public long localActivityTimestampMs;
    public long localReadWatermarkTimestampMs;
}
