/*
 * Turns a change-approval-mode mutation into a call to ChangeApprovalModeService. It reads the
 * mutation data, parses the thread id, and passes the mutation id, the data's requireApproval flag
 * and a callback wrapping onResult to the service.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingChangeApprovalModeMutationData;

import kotlin.jvm.functions.Function1;

public final class ChangeApprovalModeProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(MutationItem mutation, final Function1 onResult) {
        Preconditions2.checkNotNull(mutation);
        Preconditions2.checkNotNullFunction(onResult);
        final MessagingChangeApprovalModeMutationData data = (MessagingChangeApprovalModeMutationData) mutation.data;
        Number threadIdNumber = ThreadIdParser.parseThreadId(mutation, "ChangeApprovalModeProcessor", onResult);
        // parseThreadId is also given onResult; when it yields null, this method returns without
        // calling onResult or the service.
        if (threadIdNumber == null) {
            return;
        }
        final long threadId = threadIdNumber.longValue();
        ChangeApprovalModeService service = (ChangeApprovalModeService) ServiceLocator7.resolve(this.provider);
        boolean requireApproval = data.requireApproval;
        service.changeApprovalMode(mutation.mutationId, SerializerFactory.serializerFor(60), SwitchedThunk2.of(onResult, 162), threadId, requireApproval);
    }
}
