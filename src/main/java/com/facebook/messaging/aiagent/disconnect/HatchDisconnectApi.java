/*
 * Runs the HatchDisconnect GraphQL mutation for the stored user session and reduces every outcome
 * to a Boolean. disconnect is a suspend function driven by an explicit state machine: label 0
 * builds and sends the request, and label 1 picks up the awaited result. Every exception,
 * including a failed result, is wrapped into an error value and then sorted: cancellations are
 * rethrown, while other errors are logged and yield false. A successful response yields true only
 * when its success field is true; a consent failure, false or a missing value yields false.
 */
package com.facebook.messaging.aiagent.disconnect;

import app.messaging.ConsentFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import app.messaging.ExecutorFactory;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.HatchDisconnectContinuation;
import app.messaging.HatchDisconnectMutation;
import app.messaging.HatchDisconnectTree;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ThreadSettingsHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.concurrent.CancellationException;

public final class HatchDisconnectApi {
    /**
     * Must be set before disconnect is called; it is passed to Preconditions2.checkAt and then
     * used to build the executor.
     */
    public FbUserSession session;

    public final Object disconnect(Continuation continuation) {
        try {
            int reusable;
            // A passed continuation is reused only when it is a HatchDisconnectContinuation whose
            // tag is 0; any other continuation is treated as the caller's and gets wrapped.
            if (continuation instanceof HatchDisconnectContinuation) {
                int tag = ((HatchDisconnectContinuation) continuation).tag;
                reusable = 1;
                if (tag != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            // Reuse the caller's state machine when resuming, otherwise start a new one
            HatchDisconnectContinuation stateMachine;
            reuse: {
                if (reusable != 0) {
                    stateMachine = (HatchDisconnectContinuation) continuation;
                    int stateLabel = stateMachine.label;
                    // The high bit of label flags a resume of this same frame; clearing it leaves
                    // the real state, so 0x80000001 becomes 1.
                    if ((stateLabel & 0x80000000) != 0) {
                        stateMachine.label = stateLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // Without the flag, a fresh frame that wraps the caller's continuation starts at
                // label 0.
                stateMachine = new HatchDisconnectContinuation(this, continuation, 0);
            }
            Object result = stateMachine.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = stateMachine.label;
            Boolean success = null;
            boolean disconnected = true;
            Object outcome;
            done: {
                Throwable failure;
                failed: {
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            // On resume, a failed result throws here and is routed to the error
                            // path like any other failure.
                            ResultUnwrapper2.throwIfFailed(result);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        GraphQlRequest request = GraphQlRequestFactory.createRequest(ThreadSettingsHelpers.createQueryParamSet(result),
                                new GraphQlRequestDescriptor(HatchDisconnectMutation.class, "HatchDisconnect", null, null, "fbandroid", -831759254, 0,
                                706800412L, 706800412L, false, true));
                        try {
                            FbUserSession fbUserSession = session;
                            Preconditions2.checkAt(fbUserSession, 0);
                            GraphQlExecutor executor = ExecutorFactory.createExecutor(fbUserSession);
                            // Spill slots are cleared and label is set to 1 before awaiting, so a
                            // resume enters the label 1 branch.
                            stateMachine.spillB = null;
                            stateMachine.spillC = null;
                            stateMachine.spillA = 0;
                            stateMachine.label = 1;
                            result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, stateMachine);
                            // If the executor suspends, COROUTINE_SUSPENDED is returned and
                            // disconnect is re-entered later with the response in
                            // stateMachine.result.
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        outcome = (GraphQlResult) result;
                        break done;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failures from building, sending or casting all become one wrapped error value,
                // so ErrorExtractor below is the single place where they are told apart.
                outcome = MessagingHelpers2.wrapError(failure);
            }
            Throwable error = ErrorExtractor.extract(outcome);
            if (error == null) {
                GraphQlResult graphQlResult = (GraphQlResult) outcome;
                // A result that is neither GraphQlSuccess nor ConsentFailure is treated as
                // impossible and throws.
                if (!(graphQlResult instanceof GraphQlSuccess)) {
                    if (!(graphQlResult instanceof ConsentFailure)) {
                        throw CoroutineUtils.unreachable();
                    }
                    Logger4.error("HatchDisconnectApi", "xfb_messenger_ai_agent_disconnect failed",
                            (Throwable) ((ConsentFailure) graphQlResult).error);
                    disconnected = false;
                    return disconnected;
                }
                GraphQlTree data = (GraphQlTree) MessagingUtils.getCachedValue(graphQlResult);
                if (data != null) {
                    // success stays null when the response has no data or no HatchDisconnectTree,
                    // and that case falls to the null branch below.
                    TreeJNI cachedNullableTree = data.getCachedNullableTree(779148886, HatchDisconnectTree.class, -516300430);
                    if (cachedNullableTree != null) {
                        success = MessagingHelpers.getSuccess(cachedNullableTree);
                    }
                }
                // Three-way check on the Boolean: true returns true, false returns false, and null
                // logs a warning and returns false.
                if (Preconditions2.areEqual(success, true)) {
                    return disconnected;
                }
                if (Preconditions2.areEqual(success, false)) {
                    disconnected = false;
                    return disconnected;
                }
                if (success == null) {
                    Logger4.warn("HatchDisconnectApi", "xfb_messenger_ai_agent_disconnect returned no success value");
                    disconnected = false;
                    return disconnected;
                }
                error = CoroutineUtils.unreachable();
            } else if (!(error instanceof CancellationException)) {
                Logger4.error("HatchDisconnectApi", "xfb_messenger_ai_agent_disconnect threw", error);
                return false;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves disconnect unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
