/*
 * Sends a text mutation through E2EEMutationExecutor only for the E2EE_MPS sync group and only
 * when two flags are both on. One flag is read through a context built from the session and the
 * dismissible value, the other from the current MobileConfig. Otherwise it reports
 * SEND_TEXT_SEND_FAILED as "Not Implemented", with the dismissible value setting all failure
 * flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class SendTextProcessor implements MutationProcessor {

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        int dismissible = RuntimeHelpers.isDismissible(mutation, onResult) ? 1 : 0;
        SyncGroup syncGroup = SyncGroup.typeOf(mutation.syncGroupId);
        if (syncGroup == SyncGroup.E2EE_MPS) {
            FbUserSession session = this.userSession;
            if (CoroutineErrors.isFlagEnabled(ContextUtil.contextFor(session, dismissible), 72342492103912324L) && CoroutineErrors.isFlagEnabled(MobileConfigProvider.current(), 36321683726353386L)) {
                E2EEMutationExecutor.executeE2EEMutation(session, mutation, "SendTextProcessor", "SEND_TEXT_SEND_FAILED", onResult, new FlowStepHandler(mutation, this, 37));
                return;
            }
        }
        FailureFactory.reportFailure("SEND_TEXT_SEND_FAILED", "Not Implemented", onResult, dismissible != 0);
    }
}
