/*
 * Told of the sequence range that a sync subscription now covers.
 */
package app.messaging;

public interface TimelineSink {
    void onRangeUpdate(long subscribedSeqId, long latestSeqId, boolean skippedOnSequenceIdComparison);
}
