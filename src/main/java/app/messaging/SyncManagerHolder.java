/*
 * Immutable holder for one MDCoreSyncManagerImpl, set once by the constructor and final after
 * that.
 */
package app.messaging;

import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;

public final class SyncManagerHolder {
    public final MDCoreSyncManagerImpl syncManager;

    public SyncManagerHolder(MDCoreSyncManagerImpl syncManager) {
        this.syncManager = syncManager;
    }
}
