package app.messaging;

/**
 * A change or snapshot that belongs to one thread: the sync deltas (MuteCallsDelta,
 * SetPauseStateDelta, the group admin deltas...) and the thread snapshots. Its subtitle is the
 * thread's id; a delta tells its sequence id, a snapshot its time. What one doesn't carry reads
 * as 0.
 */
public interface ThreadKey3 extends ThreadViewLabelSource {
    default long getSequenceId() {
        return 0L;
    }

    default long getTimestampMs() {
        return 0L;
    }

    default String getDisplayName() {
        return null;
    }

    default String getOfflineThreadingId() {
        return null;
    }
}
