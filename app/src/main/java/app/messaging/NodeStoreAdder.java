/*
 * Adds a merged base node's store to an updater as an additional snapshot.
 */
package app.messaging;

import com.facebook.pando.TreeUpdaterJNI;

public final class NodeStoreAdder implements SnapshotCallback {
    public final NodeStoreHolder node;

    public NodeStoreAdder(NodeStoreHolder node) {
        this.node = node;
    }

    @Override
    public void applyTo(TreeUpdaterJNI updater) {
        this.node.store.addSnapshotTo$fbandroid_libraries_pando_graphql_pando_graphql(updater);
    }
}
