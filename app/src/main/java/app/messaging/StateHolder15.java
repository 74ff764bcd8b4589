/*
 * Pairs a published SnapshotState with the key it was built from, which may be null.
 */
package app.messaging;

public final class StateHolder15 {
    public final Long key;
    public final SnapshotState snapshot;

    public StateHolder15(SnapshotState snapshot, Long key) {
        this.snapshot = snapshot;
        this.key = key;
    }
}
