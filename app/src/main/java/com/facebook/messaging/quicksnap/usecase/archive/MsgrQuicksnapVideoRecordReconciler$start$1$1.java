/*
 * Packs three values into a kotlin Triple as a suspending call that never actually suspends:
 * invoke copies the first three arguments onto a new instance bound to the fifth argument as its
 * continuation, then runs invokeSuspend at once.
 */
package com.facebook.messaging.quicksnap.usecase.archive;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.jvm.functions.Function5;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Triple;

import kotlin.Unit;

/**
 * Five-argument suspending function whose last argument is the continuation; it packs the first
 * three arguments into a Triple.
 */
public final class MsgrQuicksnapVideoRecordReconciler$start$1$1 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;

    public MsgrQuicksnapVideoRecordReconciler$start$1$1(Continuation completion) {
        super(5, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Continuation completion = (Continuation) p5;
        // A fresh instance per call keeps each call's arguments apart from this instance's fields.
        MsgrQuicksnapVideoRecordReconciler$start$1$1 lambda = new MsgrQuicksnapVideoRecordReconciler$start$1$1(completion);
        lambda.L$0 = p1;
        lambda.L$1 = p2;
        lambda.L$2 = p3;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object first = L$0;
        Object second = L$1;
        Object third = L$2;
        // With no suspension point in the body, only label 0 is valid and any other label is
        // rejected as an illegal state.
        if (label != 0) {
            throw CoroutineUtils.illegalState();
        }
        // A failure carried by the incoming value is rethrown before the triple is built.
        ResultUnwrapper2.throwOnFailure(obj);
        return new kotlin.Triple(first, second, third);
    }
}
