/*
 * Applies a community channel inbox-setting delta by passing the payload's folder reference to a
 * ResultCallback5 action that edits a ThreadSyncState built from the incoming model. The state is
 * then converted to an update result.
 */
package app.messaging;

public final class CommunityChannelInboxSettingDeltaApplicator extends DeltaApplicatorBase {
    public CommunityChannelInboxSettingDelta inboxPayload;
    public BuilderFactory dataLoader;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return inboxPayload;
    }

    @Override
    public String getTAG() {
        return "FbnCommunityChannelInboxSettingDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        FolderReference folderReference = this.inboxPayload.folder;
        ThreadFlags4 threadFlags4 = threadState.config;
        boolean z = threadFlags4.threadUpdatesEnabled;
        // Either flag is enough. With threadUpdatesEnabled false and settingsUpdatesEnabled true,
        // the folder action still runs. With both false, the result carries no folder change.
        if (!z) {
            z = threadFlags4.settingsUpdatesEnabled;
        }
        if (z) {
            new ResultCallback5(folderReference, 78).invoke(threadState);
        }
        return ThreadEntry5.toResult(threadState);
    }
}
