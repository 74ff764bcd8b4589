/*
 * Thread update factory for raven actions. It skips screenshot actions, because they leave View
 * Once state unchanged, and otherwise defers to the base sync-state fetch.
 */
package app.messaging;

public final class FbnRavenActionDeltaApplicator extends ThreadUpdateFactory {
    public RavenActionData ravenDelta;
    public DeltaStore threadKey;

    @Override
    public ApplicatorResult fetchSyncState(ThreadAttributeBundle bundle, String requiredAttribute) {
        // The skipped result carries the applicator name and the reason, so nothing is fetched for
        // a screenshot.
        return this.ravenDelta.action == RavenActionType.SCREENSHOT ? Utils.skippedResult("FbnRavenActionDeltaApplicator", "Screenshot action does not change View Once state") : super.fetchSyncState(bundle, requiredAttribute);
    }

    @Override
    public String getTAG() {
        return "FbnRavenActionDeltaApplicator";
    }
}
