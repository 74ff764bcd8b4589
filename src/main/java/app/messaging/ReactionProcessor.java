/*
 * Handles reaction mutations only for the E2EE_MPS sync group. Message ids starting with "mid.$"
 * are sent as a SendOrRemoveReactionMutation GraphQL request when a MobileConfig flag is on. Other
 * ids go through E2EEMutationExecutor when the session is reaction-eligible. Each unhandled case
 * ends in a REACTION_SEND_FAILED failure whose message states why, with all failure flags false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;

import kotlin.jvm.functions.Function1;

public final class ReactionProcessor implements MutationProcessor {
    public ServiceLocator7 provider;

    public FbUserSession userSession;

    @Override // app.messaging.MutationProcessor
    public void process(final MutationItem mutation, final Function1 onResult) {
        boolean notify = RuntimeHelpers.shouldNotify(mutation, onResult);
        String reason;
        // Any sync group other than E2EE_MPS fails at once, before the mutation data is cast.
        if (SyncGroup.typeOf(mutation.syncGroupId) != SyncGroup.E2EE_MPS) {
            reason = "Unsupported sync group";
        } else {
            MessagingReactionMutationData data = (MessagingReactionMutationData) mutation.data;
            if (LayoutHelpers.startsWithPrefix(data.messageId, "mid.$")) {
                if (CoroutineErrors.isFlagEnabled(MobileConfigProvider.current(), 36321683726615532L)) {
                    LogService logService = (LogService) ServiceLocator4.getService(this.userSession, 65696);
                    String mutationId = mutation.mutationId;
                    logService.log(mutationId, "graphql_request");
                    ReactionMutator mutator = (ReactionMutator) ServiceLocator7.resolve(this.provider);
                    String messageId = data.messageId;
                    String reaction = data.reaction;
                    // The task wraps the mutation and log service. onResult goes only into the
                    // continuation dispatcher, which is passed both to the callback and to
                    // scheduleFailureCallback.
                    DispatchTask task = DispatchTask.create(mutation, logService, 115);
                    ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(35, logService, mutation, onResult);
                    Preconditions2.checkParameterNotNull(messageId, 0);
                    // A null reaction is sent as an empty string, so the reaction field is always
                    // present in the input. The mutation id is sent as offline_threading_id.
                    String reactionValue = reaction == null ? "" : reaction;
                    EventData3 input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, messageId, "message_id");
                    EventData3.put(input, reactionValue, "reaction");
                    EventData3.put(input, mutationId, "offline_threading_id");
                    GraphQlExecutor graphQlExecutor = (GraphQlExecutor) ServiceLocator7.resolve(mutator.executorProvider);
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    GraphQlQueryParamSet.A00(input, paramSet, "input");
                    // Unlike the delete path, there is one request shape here: notify is the
                    // descriptor's last flag and 27 is the request kind.
                    GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                            new GraphQlRequestDescriptor(SendOrRemoveReactionResponse.class, "SendOrRemoveReactionMutation", null, null, "fbandroid", -1873287133, 0,
                            423677685L, 423677685L, false, notify));
                    ResultFailureDispatcher.scheduleFailureCallback(new ResultCallback3(task, continuationDispatcher, 4), graphQlExecutor, request, continuationDispatcher, 27);
                    return;
                }
                reason = "Open message reaction not implemented";
            } else {
                // Ids without the prefix use the E2EE executor only for reaction-eligible
                // sessions.
                if (StickerEligibility.instance.isReactionEligible(this.userSession)) {
                    E2EEMutationExecutor.executeE2EEMutation(this.userSession, mutation, "ReactionProcessor", "REACTION_SEND_FAILED", onResult, BranchedLambda.create(mutation, 60));
                    return;
                }
                reason = "E2EE message reaction not implemented";
            }
        }
        FailureFactory.reportFailure("REACTION_SEND_FAILED", reason, onResult, false);
    }
}
