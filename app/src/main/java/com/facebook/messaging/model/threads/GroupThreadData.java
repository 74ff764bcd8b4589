package com.facebook.messaging.model.threads;

import app.messaging.GroupThreadDataBuilder;

/** What a group thread holds beyond any thread: its description, how others join, and its synced group. */
public final class GroupThreadData {
    public final String description;
    public final JoinableInfo joinableInfo;
    public final SyncedGroupData syncedGroupData;

    public GroupThreadData(GroupThreadDataBuilder builder) {
        this.description = builder.description;
        this.joinableInfo = builder.joinableInfo;
        this.syncedGroupData = builder.syncedGroupData;
    }
}
