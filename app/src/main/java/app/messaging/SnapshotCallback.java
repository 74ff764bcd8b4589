/*
 * A step that GraphQLTreeUpdater applies to its tree updater after the base, in the order the
 * bases were merged in: each adds one more snapshot of a merged base.
 */
package app.messaging;

import com.facebook.pando.TreeUpdaterJNI;

public interface SnapshotCallback {
    void applyTo(TreeUpdaterJNI updater);
}
