/*
 * Sends three GenAI GraphQL mutations for a user session and reports each one as a boolean:
 * turning Business Assistant proactive messaging on or off for a thread, turning AI-initiated
 * messaging on or off for a thread, and asking for a proactive nudge on the MESSENGER platform.
 * Each method is a hand-written suspend state machine. Label 0 builds the params, starts the
 * request under userSession and awaits the future. Label 1 resumes with the awaited result. While
 * the request is pending the method returns the suspend marker; after that it returns the boolean
 * read from the response tree, which is false when the request fails or the field is absent.
 */
package com.facebook.messaging.aibot.proactivenudging.repository;

import X.AiInitiatedMessagingContinuation;
import X.AiInitiatedMessagingMutationResponse;
import X.AiInitiatedMessagingUpdate;
import X.BusinessAssistantProactiveMessagingContinuation;
import X.BusinessAssistantProactiveMessagingMutationResponse;
import X.BusinessAssistantProactiveMessagingUpdate;
import app.messaging.CommonHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FailureFactory;
import app.messaging.RequestExecutor;
import X.GraphQlInput;
import X.GraphQlParams;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import X.GraphQlRequestRunner;
import X.GraphQlResponseTree;
import app.messaging.GraphQlResult;
import X.GraphQlResults;
import app.messaging.LogUtil;
import X.MessagingHelpers;
import X.ProactiveNudgeContinuation;
import X.ProactiveNudgeMutationResponse;
import X.ProactiveNudgeResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultFailure;
import app.messaging.StringTable;
import app.messaging.SuspendContinuation;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class AiBotProactiveNudgingRepository {
    public Context context;
    /**
     * The session that every request is started under, so it must be assigned before any method
     * here is called.
     */
    public FbUserSession userSession;

    /**
     * Turns Business Assistant proactive messaging on or off for the thread of threadKey. It
     * returns the suspend marker while the request is in flight, then the boxed boolean from the
     * update's response field; a failed request is logged and yields false.
     */
    public final Object setBusinessAssistantProactiveMessagingEnabled(ThreadKey threadKey, SuspendContinuation continuation, boolean enabled) {
        // A continuation is reused only when it is this method's own state type and its case index
        // is 0.
        boolean reusable = continuation instanceof BusinessAssistantProactiveMessagingContinuation
                && ((BusinessAssistantProactiveMessagingContinuation) continuation).caseIndex == 0;
        BusinessAssistantProactiveMessagingContinuation state;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resolve: {
            if (reusable) {
                state = (BusinessAssistantProactiveMessagingContinuation) continuation;
                int flags = state.label;
                // The sign bit on label marks a resume of this same call, and clearing it restores
                // the real step: a label of MIN_VALUE+1 becomes 1. Without the bit a new state is
                // made, so the caller's continuation is wrapped and never overwritten.
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new BusinessAssistantProactiveMessagingContinuation(this, continuation, 0);
        }
        // On resume, result holds what the await delivered, either a value or a wrapped failure.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean value = false;
        GraphQlResult graphQlResult = null;
        done: {
            Throwable failure;
            failed: {
                // Label 1 means the await has finished; any other non-zero label is an invalid
                // resume and throws.
                if (label != 0) {
                    if (label != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    try {
                        // Rethrows a failure carried in the resumed result. Cancellation
                        // propagates, and every other throwable is routed to the
                        // log-and-return-false path.
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On the first pass, a failure already present in result is rethrown as-is,
                    // before any request is built.
                    ResultUnwrapper2.throwOnFailure(result);
                    String threadId = MessagingHelpers.threadIdOf(threadKey);
                    try {
                        // The enabled flag and thread_id go into one input object, which is added
                        // to the param set as params.
                        GraphQlQueryParamSet paramSet = GraphQlParams.newParamSet();
                        GraphQlInput input = GraphQlParams.newInput(GraphQlCallInput.inputFactory, enabled, "enabled");
                        GraphQlInput.put(input, threadId, "thread_id");
                        GraphQlQueryParamSet.putInput(input, paramSet, "params");
                        SettableFuture future = GraphQlRequestRunner.start(GraphQlRequestFactory.create(paramSet,
                                new GraphQlRequestDescriptor(BusinessAssistantProactiveMessagingMutationResponse.class,
                                "GenAIUpdateBusinessAssistantProactiveMessagingEnabled", null, null,
                                "fbandroid", 903213420, 0, 2067962182L, 2067962182L, false, true)), userSession);
                        // The flag and label 1 are saved before awaiting, so a resumed call skips
                        // straight to the result step.
                        state.Z$0 = enabled;
                        state.label = 1;
                        // If the future is not done, the suspend marker is returned and this
                        // method is re-entered later with label 1 and the future's outcome in
                        // state.result.
                        result = RequestExecutor.await(future, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // A value that is not a GraphQlResult fails this cast and is logged like a
                    // request failure.
                    graphQlResult = (GraphQlResult) result;
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Failures are only logged: graphQlResult stays null and the method returns false
            // instead of throwing.
            LogUtil.logException("AiBotProactiveNudgingRepository", "Business Assistant proactive messaging mutation failed", failure);
        }
        // The boolean is read from the nested update subtree. A missing result, root tree or
        // subtree leaves value false.
        if (graphQlResult != null) {
            GraphQlResponseTree tree = GraphQlResults.rootTree(graphQlResult);
            if (tree != null) {
                TreeJNI cachedNullableTree = tree.getCachedNullableTree(723724293, BusinessAssistantProactiveMessagingUpdate.class, -1826675560);
                if (cachedNullableTree != null) {
                    value = cachedNullableTree.getBooleanValue(-1867169789);
                }
            }
        }
        // The value is boxed to Boolean, because the Object return type is shared with the suspend
        // marker.
        return value;
    }

    /**
     * Follows the same steps as the Business Assistant toggle, but takes a raw thread id and uses
     * case index 1. A failure becomes a ResultFailure outcome instead of being logged; either way
     * the caller gets false.
     */
    public final Object setAiInitiatedMessagingEnabled(String threadId, boolean enabled, SuspendContinuation continuation) {
        boolean reusable = continuation instanceof AiInitiatedMessagingContinuation
                && ((AiInitiatedMessagingContinuation) continuation).caseIndex == 1;
        AiInitiatedMessagingContinuation state;
        resolve: {
            if (reusable) {
                state = (AiInitiatedMessagingContinuation) continuation;
                int flags = state.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new AiInitiatedMessagingContinuation(this, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean value = false;
        Object outcome;
        done: {
            Throwable failure;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    GraphQlQueryParamSet paramSet = GraphQlParams.newParamSet();
                    GraphQlInput input = GraphQlParams.newInput(GraphQlCallInput.inputFactory, enabled, "enabled");
                    // An extra input field, whose key comes from the string table, is set
                    // explicitly to null next to thread_id.
                    GraphQlInput.put(input, null, StringTable.get(370));
                    GraphQlInput.put(input, threadId, "thread_id");
                    GraphQlQueryParamSet.putInput(input, paramSet, "params");
                    GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                            new GraphQlRequestDescriptor(AiInitiatedMessagingMutationResponse.class, "GenAIUpdateAIInitiatedMessagingEnabled", null, null, "fbandroid",
                            1558139543, 0, 973327043L, 973327043L, false, true));
                    try {
                        SettableFuture future = GraphQlRequestRunner.start(request, userSession);
                        // The object slots are cleared before suspending, so the waiting state
                        // keeps only the flag, the zero int slot and the step.
                        state.L$0 = null;
                        state.L$1 = null;
                        state.L$2 = null;
                        state.Z$0 = enabled;
                        state.I$0 = 0;
                        state.label = 1;
                        result = RequestExecutor.await(future, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    outcome = (GraphQlResult) result;
                    break done;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Any failure, from the request, the await or the cast, ends up here as a
            // ResultFailure outcome.
            outcome = FailureFactory.createFailure(failure);
        }
        // A ResultFailure is mapped to null, so every failure reads as false below.
        GraphQlResult graphQlResult = (GraphQlResult) (outcome instanceof ResultFailure ? null : outcome);
        if (graphQlResult != null) {
            GraphQlResponseTree tree = GraphQlResults.rootTree(graphQlResult);
            if (tree != null) {
                TreeJNI cachedNullableTree = tree.getCachedNullableTree(-255710074, AiInitiatedMessagingUpdate.class, -2089001775);
                if (cachedNullableTree != null) {
                    value = cachedNullableTree.getBooleanValue(-1867169789);
                }
            }
        }
        return value;
    }

    /**
     * Asks for a proactive nudge and returns the boolean field of the nudge result. It returns
     * false on any failure or when the field is missing, and returns the suspend marker while
     * waiting.
     */
    public final Object triggerProactiveNudge(SuspendContinuation continuation) {
        boolean reusable = continuation instanceof ProactiveNudgeContinuation
                && ((ProactiveNudgeContinuation) continuation).caseIndex == 0;
        ProactiveNudgeContinuation state;
        resolve: {
            if (reusable) {
                state = (ProactiveNudgeContinuation) continuation;
                int flags = state.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new ProactiveNudgeContinuation(this, continuation, 0);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean value = false;
        Object outcome;
        done: {
            Throwable failure;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    GraphQlQueryParamSet paramSet = GraphQlParams.newParamSet();
                    GraphQlInput input = GraphQlParams.newInput(GraphQlCallInput.inputFactory, "MESSENGER", "platform");
                    // force_nudge is always sent as false by this method.
                    GraphQlInput.put(input, false, "force_nudge");
                    GraphQlQueryParamSet.putInput(input, paramSet, "params");
                    GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                            new GraphQlRequestDescriptor(ProactiveNudgeMutationResponse.class, "GenAIProactiveNudge", null, null, "fbandroid", 921115540, 0,
                            2882176439L, 2882176439L, false, true));
                    try {
                        SettableFuture future = GraphQlRequestRunner.start(request, userSession);
                        // The object slots are cleared before suspending; only the zero int slot
                        // and label 1 matter on resume.
                        state.L$0 = null;
                        state.L$1 = null;
                        state.I$0 = 0;
                        state.label = 1;
                        result = RequestExecutor.await(future, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    outcome = (GraphQlResult) result;
                    break done;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            outcome = FailureFactory.createFailure(failure);
        }
        // A failure outcome becomes null here, so it takes the same false path as a missing field.
        GraphQlResult graphQlResult = (GraphQlResult) (outcome instanceof ResultFailure ? null : outcome);
        if (graphQlResult != null) {
            GraphQlResponseTree tree = GraphQlResults.rootTree(graphQlResult);
            if (tree != null) {
                TreeJNI cachedNullableTree = tree.getCachedNullableTree(-2076489667, ProactiveNudgeResult.class, 1437275390);
                if (cachedNullableTree != null) {
                    value = cachedNullableTree.getBooleanValue(-1867169789);
                }
            }
        }
        return value;
    }
}
