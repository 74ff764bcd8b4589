/*
 * Suspend lambda given to ConsistencyBatchRetryProcessor.processBatch as the check to run for each
 * request in a batch. invoke receives a ConsistencyRequest, an attempt number and a continuation,
 * stores the first two in a new instance and runs invokeSuspend. invokeSuspend forwards the
 * request's thread id, sync group id and phase, plus the attempt, to checkThreadConsistency. That
 * method's result, or COROUTINE_SUSPENDED, is returned unchanged as the request's status.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CheckPhase;
import app.messaging.CollectionFactory;
import X.ConsistencyRequest;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2 extends SuspendLambda
        implements Function3 {
    public int I$0;
    public Object L$0;
    public int label;
    public final ThreadDeltaConsistencyLogger this$0;

    public ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2(ThreadDeltaConsistencyLogger threadDeltaConsistencyLogger,
            Continuation continuation) {
        super(3, continuation);
        this.this$0 = threadDeltaConsistencyLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The request is only meaningful on the label 0 path; on resume it is null, because it was
        // cleared before suspending.
        ConsistencyRequest request = (ConsistencyRequest) this.L$0;
        int i = this.I$0;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
            // On resume the value passed in is the ConsistencyCheckResult of the suspended
            // checkThreadConsistency call, returned as the status after any failure is rethrown.
            return obj;
        }
        ResultUnwrapper2.throwOnFailure(obj);
        ThreadDeltaConsistencyLogger threadDeltaConsistencyLogger = this.this$0;
        String threadId = request.threadId;
        int syncGroupId = request.syncGroupId;
        CheckPhase phase = request.phase;
        this.L$0 = null;
        this.I$0 = i;
        this.label = 1;
        // The argument order is the callee's own: phase, logger, thread id, this frame as
        // continuation, sync group id, attempt.
        Object checkResult = ThreadDeltaConsistencyLogger.checkThreadConsistency(phase, threadDeltaConsistencyLogger, threadId, this, syncGroupId, i);
        if (checkResult == coroutineSuspended) {
            return coroutineSuspended;
        }
        return checkResult;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The attempt arrives boxed and is turned into an int; a first check arrives as 0, which
        // checkThreadConsistency treats as an initial check rather than a retry.
        int attempt = CollectionFactory.toInt(obj2);
        Continuation continuation = (Continuation) obj3;
        ThreadDeltaConsistencyLogger threadDeltaConsistencyLogger = this.this$0;
        // Each call builds its own instance, so requests checked one after another never share
        // stored request or attempt state.
        ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2 threadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2 = new ThreadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2(threadDeltaConsistencyLogger,
                continuation);
        threadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2.L$0 = obj;
        threadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2.I$0 = attempt;
        return threadDeltaConsistencyLogger$initiateConsistencyCheckForDeltas$status$2.invokeSuspend(Unit.INSTANCE);
    }
}
