/*
 * Abstract base exposing one public Compose Snapshot field for subclasses to share.
 */
package app.messaging;
import androidx.compose.runtime.snapshots.Snapshot;

public abstract class BaseSnapshotHolder {
    public Snapshot snapshot;
}
