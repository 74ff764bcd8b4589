/*
 * Replaces one half of a shared snapshot pair when a new Snapshot arrives, then passes the updated
 * pair on. Type 0 stores the new snapshot as the first element and keeps the old second; any other
 * type keeps the old first and stores the new snapshot second. The holder must already have a
 * pair, or the call fails.
 */
package app.messaging;
import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotPairCallback implements ValueCallback {

  public final int taskType;
  public final Object firstArg;
  public final Object secondArg;

  public SnapshotPairCallback(
      final SnapshotHolder snapshotHolder,
      final ValueCallback valueCallback,
      final int taskType) {

    this.taskType = taskType;
    this.firstArg = snapshotHolder;
    this.secondArg = valueCallback;
  }

  @Override
  public void onValue(final Object value) {

    final int type = taskType;
    final Snapshot snapshot = (Snapshot) value;
    final SnapshotHolder snapshotHolder = (SnapshotHolder) firstArg;
    final Object monitor = snapshotHolder.lock;
    final ValueCallback callback = (ValueCallback) secondArg;
    // Reading, replacing and forwarding the pair all happen under the holder's lock, so two
    // callbacks sharing a holder cannot lose each other's update.
    synchronized (monitor) {
      final Snapshot kept;
      final SnapshotPair snapshotPair;
      if (type != 0) {
        if ((snapshotPair = snapshotHolder.pair) != null) {
          kept = snapshotPair.first;
        } else {
          Preconditions2.failNamed("snapshot");
          throw ExceptionFactory.createAndThrow();
        }
      } else {
        if ((snapshotPair = snapshotHolder.pair) != null) {
          kept = snapshotPair.second;
        } else {
          Preconditions2.failNamed("snapshot");
          throw ExceptionFactory.createAndThrow();
        }
      }
      SnapshotPair snapshotPair2;
      if (type != 0) {
        snapshotPair2 = new SnapshotPair(kept, snapshot);
      } else {
        snapshotPair2 = new SnapshotPair(snapshot, kept);
      }
      snapshotHolder.pair = snapshotPair2;
      callback.onValue(snapshotPair2);
    }
  }
}
