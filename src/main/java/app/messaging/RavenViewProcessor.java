/*
 * Sends a raven-view mutation through E2EEMutationExecutor only for the E2EE_MPS sync group and
 * only when the session passes isRavenViewEligible. In every other case it reports
 * RAVEN_VIEW_SEND_FAILED as "Not Implemented", and the dismissible value read at the start sets
 * all of that failure's flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class RavenViewProcessor implements MutationProcessor {

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        boolean dismissible = RuntimeHelpers.isDismissible(mutation, onResult);
        SyncGroup syncGroup = SyncGroup.typeOf(mutation.syncGroupId);
        if (syncGroup == SyncGroup.E2EE_MPS) {
            StickerEligibility stickerEligibility = StickerEligibility.instance;
            FbUserSession session = this.userSession;
            if (stickerEligibility.isRavenViewEligible(session)) {
                E2EEMutationExecutor.executeE2EEMutation(session, mutation, "RavenViewProcessor", "RAVEN_VIEW_SEND_FAILED", onResult, BranchedLambda.create(mutation, 59));
                return;
            }
        }
        FailureFactory.reportFailure("RAVEN_VIEW_SEND_FAILED", "Not Implemented", onResult, dismissible);
    }
}
