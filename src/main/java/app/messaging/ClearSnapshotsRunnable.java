/*
 * Clears the bdJ's pending snapshots and tags and, if it is still listening, stops it from
 * listening to the UI manager.
 */
package app.messaging;

import X.bdJ;

public final class ClearSnapshotsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ViewTransitionSnapshotManager$clearPendingSnapshots$1";
    public final bdJ manager;

    public ClearSnapshotsRunnable(bdJ snapshotManager) {
        this.manager = snapshotManager;
    }

    @Override
    public final void run() {
        bdJ viewTransitionSnapshotManager = this.manager;
        viewTransitionSnapshotManager.pendingSnapshots.clear();
        viewTransitionSnapshotManager.pendingTags.clear();
        if (viewTransitionSnapshotManager.listening) {
            // The flag is cleared before removal, so a later run skips the removal and the
            // listener is removed only once.
            viewTransitionSnapshotManager.listening = false;
            viewTransitionSnapshotManager.uiManager.removeUIManagerEventListener(viewTransitionSnapshotManager);
        }
    }
}
