/*
 * Owns one Compose SnapshotStateList, created empty per instance and never reassigned.
 */
package app.messaging;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotListHolder2 {
    public final SnapshotStateList list = new SnapshotStateList();
}
