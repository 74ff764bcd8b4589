/*
 * Status callback for the batch retry processor: given a sync group and a retry attempt number, it
 * runs checkConsistency for that group under the session id captured when the callback was built,
 * and returns that call's result. invoke builds a fresh instance for each call, stores the group
 * in L$0 and the attempt in I$0, and starts invokeSuspend. invokeSuspend moves label from 0 to 1
 * before calling, so a resumed call returns the value it is handed.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ResultUnwrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SyncGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public int label;
    /**
     * The logger and the batch session id are fixed when the callback is built and are shared by
     * every call it serves.
     */
    public final PeriodicThreadsListConsistencyLogger this$0;
    public final String $sessionId;

    public PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4(PeriodicThreadsListConsistencyLogger periodicThreadsListConsistencyLogger, String str, Continuation continuation) {
        super(3, continuation);
        this.this$0 = periodicThreadsListConsistencyLogger;
        this.$sessionId = str;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The attempt arrives boxed; checkConsistency treats a value above 0 as a retry and 0 as
        // the first run.
        int retryAttempt = CollectionFactory.intValue(p1);
        Continuation continuation = (Continuation) p2;
        PeriodicThreadsListConsistencyLogger periodicThreadsListConsistencyLogger = this.this$0;
        String str = this.$sessionId;
        // Each call gets its own instance because group, attempt and label live in instance
        // fields, so concurrent calls must not share them.
        PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4 periodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4 = new PeriodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4(periodicThreadsListConsistencyLogger, str, continuation);
        periodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4.L$0 = p0;
        periodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4.I$0 = retryAttempt;
        return periodicThreadsListConsistencyLogger$initiateConsistencyCheckPerSyncGroup$status$4.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SyncGroup syncGroup = (SyncGroup) this.L$0;
        int i = this.I$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            PeriodicThreadsListConsistencyLogger periodicThreadsListConsistencyLogger = this.this$0;
            String str = this.$sessionId;
            // L$0 is cleared before the call so a suspended instance holds no reference to the
            // group; the attempt stays in I$0.
            this.L$0 = null;
            this.I$0 = i;
            this.label = 1;
            Object checkConsistency = PeriodicThreadsListConsistencyLogger.checkConsistency(periodicThreadsListConsistencyLogger, syncGroup, str, this, i);
            if (checkConsistency == suspended) {
                return suspended;
            }
            return checkConsistency;
        } else if (i2 == 1) {
            ResultUnwrapper.throwOnFailure(obj);
            return obj;
        } else {
            throw ExceptionFactory.illegalResumeState();
        }
    }
}
