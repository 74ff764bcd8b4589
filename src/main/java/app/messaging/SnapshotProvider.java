/*
 * Accepts a long time update and supplies a Snapshot.
 */
package app.messaging;

public interface SnapshotProvider {
	void onTimeUpdated(long time);

	Snapshot getSnapshot();
}
