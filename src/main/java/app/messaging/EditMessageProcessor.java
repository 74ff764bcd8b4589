/*
 * Sends an edit-message mutation through E2EEMutationExecutor when it belongs to the E2EE_MPS sync
 * group and the session passes isEditEligible. Every other case reports EDIT_MESSAGE_SEND_FAILED
 * with "Not Implemented". The dismissible value read first sets that failure's dismissible,
 * retryable and result flags together.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class EditMessageProcessor implements MutationProcessor {

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        boolean dismissible = RuntimeHelpers.isDismissible(mutation, onResult);
        SyncGroup syncGroup = SyncGroup.typeOf(mutation.syncGroupId);
        if (syncGroup == SyncGroup.E2EE_MPS) {
            StickerEligibility stickerEligibility = StickerEligibility.instance;
            FbUserSession session = this.userSession;
            if (stickerEligibility.isEditEligible(session)) {
                E2EEMutationExecutor.executeE2EEMutation(session, mutation, "EditMessageProcessor", "EDIT_MESSAGE_SEND_FAILED", onResult, BranchedLambda.create(mutation, 58));
                return;
            }
        }
        FailureFactory.reportFailure("EDIT_MESSAGE_SEND_FAILED", "Not Implemented", onResult, dismissible);
    }
}
