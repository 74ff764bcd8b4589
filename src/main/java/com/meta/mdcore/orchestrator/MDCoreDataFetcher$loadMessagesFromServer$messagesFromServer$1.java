/*
 * Wraps one network message fetch as a suspendable two-argument lambda, so that
 * loadMessagesFromServer can hand it to TimeoutRunner.runWithTimeout when the request carries a
 * timeout. The fetcher, thread id and message ids are captured at construction. create builds a
 * fresh copy bound to a new continuation, invoke starts a copy with Unit as its first result, and
 * invokeSuspend calls the fetcher's networkFetcher.fetchMessages and returns the messages or the
 * suspension marker.
 */
package com.meta.mdcore.orchestrator;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.List;

import kotlin.Unit;

public final class MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before fetchMessages is called and 1 while waiting for it; any other value
     * on resume throws illegalResumeState.
     */
    public int label;
    public final MDCoreDataFetcher this$0;
    public final String $threadId;
    public final List $messageIds;

    public MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1(MDCoreDataFetcher fetcher, String threadId,
            List messageIds, Continuation continuation) {
        super(2, continuation);
        this$0 = fetcher;
        $threadId = threadId;
        $messageIds = messageIds;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MDCoreDataFetcher fetcher = this$0;
        String threadId = $threadId;
        List messageIds = $messageIds;
        return new MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1(fetcher, threadId, messageIds, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((MDCoreDataFetcher$loadMessagesFromServer$messagesFromServer$1) CoroutineUtils.createCoroutine(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.illegalResumeState();
            }
            // On resume the network outcome arrives as the argument: a failure is rethrown,
            // otherwise the value is returned unchanged, which may be null.
            ResultUnwrapper2.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper2.throwOnFailure(result);
        MDCoreNetworkFetcher networkFetcher = this$0.networkFetcher;
        String threadId = $threadId;
        List messageIds = $messageIds;
        // The label is set before the call so that a suspended fetch resumes in the label-1 branch
        // instead of calling the network again.
        this.label = 1;
        Object messages = networkFetcher.fetchMessages(threadId, messageIds, this);
        if (messages == suspended) {
            return suspended;
        }
        return messages;
    }
}
