/*
 * A suspend lambda that captures a refresh request and, when run, calls the repository's
 * refreshArchive with it once. The captured values are the end cursor, the network flag, the
 * request id and whether pages are kept. create copies these captures into a new instance bound to
 * a given continuation. invoke builds such an instance and starts it, and invokeSuspend drives the
 * single suspension point.
 */
package com.facebook.messaging.quicksnap.repository.archive;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CommonHelpers;
import app.messaging.ResultUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class MsgrQuicksnapArchiveRepositoryImpl$refreshQuicksnapArchiveData$1$3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MsgrQuicksnapArchiveRepositoryImpl this$0;
    public final String $endCursor;
    public final boolean $forceNetwork;
    public final long $requestId;
    public final boolean $keepsPages;

    /**
     * The constructor's boolean order is forceNetwork then keepsPages, and create passes them in
     * that same order.
     */
    public MsgrQuicksnapArchiveRepositoryImpl$refreshQuicksnapArchiveData$1$3(MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl, String str, Continuation continuation, long j, boolean z, boolean z2) {
        super(2, continuation);
        this.this$0 = msgrQuicksnapArchiveRepositoryImpl;
        this.$endCursor = str;
        this.$forceNetwork = z;
        this.$requestId = j;
        this.$keepsPages = z2;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new MsgrQuicksnapArchiveRepositoryImpl$refreshQuicksnapArchiveData$1$3(this.this$0, this.$endCursor, continuation, this.$requestId, this.$forceNetwork, this.$keepsPages);
    }

    @Override // app.messaging.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        return ((MsgrQuicksnapArchiveRepositoryImpl$refreshQuicksnapArchiveData$1$3) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl = this.this$0;
                String str = this.$endCursor;
                boolean z = this.$forceNetwork;
                Long valueOf = CommonHelpers.boxLong(this.$requestId);
                boolean z2 = this.$keepsPages;
                this.label = 1;
                if (msgrQuicksnapArchiveRepositoryImpl.refreshArchive(valueOf, str, this, z, z2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CoroutineErrors.unexpectedState();
        }
        return Unit.INSTANCE;
    }
}
