/*
 * Adds a merged base tree to an updater as an additional snapshot.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pando.TreeUpdaterJNI;

public final class SnapshotAdder implements SnapshotCallback {
    public final TreeJNI tree;

    public SnapshotAdder(TreeJNI tree) {
        this.tree = tree;
    }

    @Override
    public void applyTo(TreeUpdaterJNI updater) {
        updater.addAdditionalSnapshot(this.tree);
    }
}
