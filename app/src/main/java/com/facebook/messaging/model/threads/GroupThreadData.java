package com.facebook.messaging.model.threads;

import app.messaging.GroupThreadDataBuilder;

/** What a group thread holds beyond any thread: its description, how others join, and its synced group. */
public final class GroupThreadData {
    public final String description;
    public final JoinableInfo joinableInfo;
    public final SyncedGroupData syncedGroupData;
    /** The join link as a string; null when the group has none. */
    public final String joinableLink;
    /** Whether someone waits for approval to join. */
    public final boolean hasPendingRequest;
    // Kept as Object while their kinds are not in the build yet: the join approval mode
    // (JoinApprovalMode, also approvalStatus), who approves requests
    // (MessengerJoinRequestApprovalSetting) and the synced work group (WorkSyncGroupModelData).
    public final Object joinApprovalMode;
    public final Object approvalStatus;
    public final Object joinApprovalSetting;
    public final Object workSyncGroupModelData;

    public GroupThreadData(GroupThreadDataBuilder builder) {
        this.description = builder.description;
        this.joinableInfo = builder.joinableInfo;
        this.syncedGroupData = builder.syncedGroupData;
        JoinableInfo joinable = builder.joinableInfo;
        this.joinableLink = joinable != null && joinable.joinableLink != null ? joinable.joinableLink.toString() : null;
        this.hasPendingRequest = joinable != null && joinable.approvalInfo != null && joinable.approvalInfo.requests != null
                && !joinable.approvalInfo.requests.isEmpty();
        this.joinApprovalMode = builder.joinApprovalMode;
        this.approvalStatus = builder.joinApprovalMode;
        this.joinApprovalSetting = builder.joinApprovalSetting;
        this.workSyncGroupModelData = builder.workSyncGroupModelData;
    }
}
