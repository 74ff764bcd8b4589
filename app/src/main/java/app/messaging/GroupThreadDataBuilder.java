package app.messaging;

import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.SyncedGroupData;

/** Builds a GroupThreadData, usually from a copy of the thread's current one with one part changed. */
public final class GroupThreadDataBuilder {
    public String description;
    public JoinableInfo joinableInfo;
    public SyncedGroupData syncedGroupData;

    public void copyFrom(GroupThreadData data) {
        this.description = data.description;
        this.joinableInfo = data.joinableInfo;
        this.syncedGroupData = data.syncedGroupData;
    }
}
