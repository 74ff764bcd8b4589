package com.facebook.messaging.model.threads;

/** The Facebook group a group thread is synced with: its id, the sync status and whether it is synced. */
public final class SyncedGroupData {
    public final long fbGroupId;
    public final String syncStatus;
    public final boolean isSynced;

    public SyncedGroupData(long fbGroupId, String syncStatus, boolean isSynced) {
        this.fbGroupId = fbGroupId;
        this.syncStatus = syncStatus;
        this.isSynced = isSynced;
    }
}
