package app.messaging;

import com.facebook.messaging.modularsync.manager.impl.MergedOccamMpsSyncManager;

/**
 * Keeps the MergedOccamMpsSyncManager passed in as a final field, assigned once during
 * construction.
 */
public final class MpsSyncManagerHolder {
    public final MergedOccamMpsSyncManager manager;

    public MpsSyncManagerHolder(MergedOccamMpsSyncManager mergedOccamMpsSyncManager) {
        this.manager = mergedOccamMpsSyncManager;
    }
}
