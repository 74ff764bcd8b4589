/*
 * Contract for a sync store that exposes delta and store sources, resolves sync state and reports
 * completion.
 */
package app.messaging;

public interface SyncStoreDelegate extends SnapshotSource {
    DeltaSource getDeltaFlow();

    DeltaResult getSyncStore();

    ResolutionResult fetchSyncState(ThreadAttributeBundle attrs, String deltaEventPayload);

    void reportSyncCompletion(ThreadAttributeBundle attrs, MessagingAnalyticsLogger analytics, String syncGroupId, String deltaEventDiagnostics, long requestId);

    /**
     * Implementations that set no tag inherit null.
     */
    default String getTAG() {
        return null;
    }
}
