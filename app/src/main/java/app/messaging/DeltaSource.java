/*
 * A sync delta that a message update hands on (getDeltaFlow): each delta carries the sequence id
 * it was sent under, which orders it among the deltas of its queue.
 */
package app.messaging;

public interface DeltaSource {
    default long getSequenceId() {
        return 0;
    }
}
