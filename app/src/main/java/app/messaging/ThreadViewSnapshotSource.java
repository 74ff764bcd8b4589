/*
 * Snapshot source exposing its resolved snapshot and creation time in milliseconds.
 */
package app.messaging;

public interface ThreadViewSnapshotSource extends SnapshotSource {
    ResolutionResult getSnapshot();

    long getCreatedAtMs();
}
