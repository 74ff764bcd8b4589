package app.messaging;

import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.SyncedGroupData;

/** Builds a GroupThreadData, usually from a copy of the thread's current one with one part changed. */
public final class GroupThreadDataBuilder {
    public String description;
    public JoinableInfo joinableInfo;
    public SyncedGroupData syncedGroupData;
    // Kept as Object while their kinds are not in the build yet (see GroupThreadData).
    public Object joinApprovalMode;
    public Object joinApprovalSetting;
    public Object workSyncGroupModelData;

    public void copyFrom(GroupThreadData data) {
        this.description = data.description;
        this.joinableInfo = data.joinableInfo;
        this.syncedGroupData = data.syncedGroupData;
        this.joinApprovalMode = data.joinApprovalMode;
        this.joinApprovalSetting = data.joinApprovalSetting;
        this.workSyncGroupModelData = data.workSyncGroupModelData;
    }
}
