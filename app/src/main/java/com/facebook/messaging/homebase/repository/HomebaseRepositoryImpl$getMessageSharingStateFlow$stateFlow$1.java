/*
 * Holds a three-argument suspend lambda that returns its first argument unchanged and ignores the
 * second; invoke stores that argument in spillRef0 on a fresh instance, and invokeSuspend returns
 * it without ever suspending.
 */
package com.facebook.messaging.homebase.repository;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HomebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object spillRef0;
    public int label;

    public HomebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1(Continuation continuation2) {
        super(3, continuation2);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        Continuation continuation2 = (Continuation)object3;
        HomebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1 homebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1 = new HomebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1(continuation2);
        homebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1.spillRef0 = object;
        return homebaseRepositoryImpl$getMessageSharingStateFlow$stateFlow$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = this.spillRef0;
        // Only label 0 is valid, because the body has no suspension point to resume from.
        if (this.label != 0) throw CoroutineUtils.illegalState();
        // Throws first if the incoming result carries a failure, so the argument is returned only
        // on success.
        ResultUnwrapper2.unwrap(object);
        return object2;
    }
}
