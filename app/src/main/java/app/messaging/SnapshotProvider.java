/*
 * Accepts a long time update and supplies a Snapshot.
 */
package app.messaging;
import androidx.compose.runtime.snapshots.Snapshot;

public interface SnapshotProvider {
	void onTimeUpdated(long time);

	Snapshot getSnapshot();
}
