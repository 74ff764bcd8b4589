/*
 * Records an int value for a view tag in the manager's snapshot map. For registered tags it also
 * attaches the manager once as a UI manager event listener.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class SetViewSnapshotTask implements Runnable {
    public final SnapshotManager manager;
    public final int tag;
    public final int value;
    public static final String __redex_internal_original_name = "ViewTransitionSnapshotManager$setViewSnapshot$1";

    public SetViewSnapshotTask(SnapshotManager snapshotManager, int tag, int value) {
        this.manager = snapshotManager;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void run() {
        SnapshotManager snapshotManager = this.manager;
        LinkedHashMap map = snapshotManager.snapshotMap;
        // The tag is boxed to an Integer so the same key serves both the map write and the
        // containsKey lookup.
        Integer key = this.tag;
        CommonHelpers.putInt(key, map, this.value);
        // Starts listening to UI manager events once a registered tag gets a snapshot.
        if (!snapshotManager.registeredTags.containsKey(key) || snapshotManager.listening) {
            return;
        }
        // The flag is set before registering, so later tasks for registered tags skip
        // addUIManagerEventListener.
        snapshotManager.listening = true;
        snapshotManager.uiManager.addUIManagerEventListener(snapshotManager);
    }
}
