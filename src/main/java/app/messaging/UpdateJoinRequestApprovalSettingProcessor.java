/*
 * Forwards a join-request approval setting change to UpdateJoinRequestApprovalService with the
 * data's approvalSetting, the mutation id, the parsed thread id and a callback built from
 * onResult.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingUpdateJoinRequestApprovalSettingMutationData;

import kotlin.jvm.functions.Function1;

public final class UpdateJoinRequestApprovalSettingProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(MutationItem mutation, Function1 onResult) {
        Preconditions2.checkNotNull(mutation);
        Preconditions2.checkNotNullFunction(onResult);
        final MessagingUpdateJoinRequestApprovalSettingMutationData data = (MessagingUpdateJoinRequestApprovalSettingMutationData) mutation.data;
        Number threadIdNumber = ThreadIdParser.parseThreadId(mutation, "UpdateJoinRequestApprovalSettingProcessor", onResult);
        // Both inputs are checked for null first. When parseThreadId, which also gets onResult,
        // returns null, no service call is made and this method reports nothing itself.
        if (threadIdNumber == null) {
            return;
        }
        final long threadId = threadIdNumber.longValue();
        ((UpdateJoinRequestApprovalService) ServiceLocator7.resolve(this.provider)).updateApprovalSetting(data.approvalSetting, mutation.mutationId, ResultCallback5.create(onResult, 82), threadId);
    }
}
