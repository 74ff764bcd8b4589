/*
 * Routes a delete-message mutation by sync group and message id, handling only the E2EE_MPS group.
 * Ids starting with "mid.$" go through a GraphQL mutation when a MobileConfig flag is on. Other
 * ids go through E2EEMutationExecutor when the session is eligible. Every other case ends in one
 * DELETE_MESSAGE_SEND_FAILED failure whose message names the reason.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;

import kotlin.jvm.functions.Function1;

public final class DeleteMessageProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        int notify = RuntimeHelpers.shouldNotify(mutation, onResult) ? 1 : 0;
        String reason;
        if (SyncGroup.typeOf(mutation.syncGroupId) != SyncGroup.E2EE_MPS) {
            reason = "Unsupported sync group";
        } else {
            MessagingDeleteMessageMutationData data = (MessagingDeleteMessageMutationData) mutation.data;
            if (LayoutHelpers.startsWithPrefix(data.messageId, "mid.$")) {
                if (CoroutineErrors.isFlagEnabled(MobileConfigProvider.current(), 36321683726615532L)) {
                    LogService logService = (LogService) ServiceLocator4.getService(this.userSession, 65696);
                    String mutationId = mutation.mutationId;
                    // The request is logged before the mutator, input or request are built.
                    logService.log(mutationId, "graphql_request");
                    DeleteMessageMutator mutator = (DeleteMessageMutator) ServiceLocator7.resolve(this.provider);
                    String messageId = data.messageId;
                    boolean isOptimistic = data.isOptimistic;
                    DispatchTask task = DispatchTask.create(mutation, logService, 110);
                    ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(33, logService, mutation, onResult);
                    Preconditions2.checkParameterNotNull(messageId, 0);
                    // The GraphQL input carries the message id and uses the mutation id as
                    // offline_threading_id.
                    EventData3 input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, messageId, "message_id");
                    EventData3.put(input, mutationId, "offline_threading_id");
                    GraphQlExecutor graphQlExecutor = (GraphQlExecutor) mutator.executorProvider.provider.get();
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    GraphQlRequest request;
                    DeleteMessageCallback callback;
                    int requestKind;
                    // isOptimistic picks the request. True sends UnsendMessageMutation with
                    // request kind 25 and a callback given the notify value. False sends
                    // DeleteMessageMutation with kind 26 and a callback given 2. Both put the same
                    // input under "input" and pass notify as the descriptor's last flag.
                    if (isOptimistic) {
                        GraphQlQueryParamSet.A00(input, paramSet, "input");
                        request = GraphQlRequestFactory.create(paramSet,
                                new GraphQlRequestDescriptor(UnsendMessageResponse.class, "UnsendMessageMutation", null, null, "fbandroid", -2102579237, 0,
                                520547778L, 520547778L, false, notify != 0));
                        callback = new DeleteMessageCallback(notify, continuationDispatcher, task, mutator);
                        requestKind = 25;
                    } else {
                        GraphQlQueryParamSet.A00(input, paramSet, "input");
                        request = GraphQlRequestFactory.create(paramSet,
                                new GraphQlRequestDescriptor(DeleteMessageResponse.class, "DeleteMessageMutation", null, null, "fbandroid", 1798423865, 0,
                                3701713639L, 3701713639L, false, notify != 0));
                        callback = new DeleteMessageCallback(2, continuationDispatcher, task, mutator);
                        requestKind = 26;
                    }
                    // This method returns right after the hand-off. onResult went only into the
                    // continuation dispatcher, so the outcome reaches it only through that
                    // dispatcher or the callback holding it.
                    ResultFailureDispatcher.scheduleFailureCallback(callback, graphQlExecutor, request, continuationDispatcher, requestKind);
                    return;
                }
                reason = "Open message delete not implemented";
            } else {
                // Ids without the prefix take the E2EE path only when the session passes
                // isDeleteEligible; otherwise the reason says E2EE delete is not implemented.
                if (StickerEligibility.instance.isDeleteEligible(this.userSession)) {
                    E2EEMutationExecutor.executeE2EEMutation(this.userSession, mutation, "DeleteMessageProcessor", "DELETE_MESSAGE_SEND_FAILED", onResult, BranchedLambda.create(mutation, 57));
                    return;
                }
                reason = "E2EE message delete not implemented";
            }
        }
        // The flag is false, so each of these failures is neither dismissible nor retryable.
        FailureFactory.reportFailure("DELETE_MESSAGE_SEND_FAILED", reason, onResult, false);
    }
}
