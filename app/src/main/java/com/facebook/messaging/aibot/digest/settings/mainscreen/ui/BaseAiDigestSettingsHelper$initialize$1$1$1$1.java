/*
 * A four-argument suspend lambda that takes a boolean, an arbitrary object and an int, plus a
 * continuation, and returns the three values packed into one Triple. invoke unboxes the arguments,
 * stores them in a fresh instance's Z$0, L$0 and I$0 fields, and runs invokeSuspend on that
 * instance right away. invokeSuspend has a single state, label 0, and returns without suspending.
 */
package com.facebook.messaging.aibot.digest.settings.mainscreen.ui;

import kotlin.jvm.functions.Function4;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import app.messaging.IteratorUtil;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class BaseAiDigestSettingsHelper$initialize$1$1$1$1 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public boolean Z$0;
    public int label;

    public BaseAiDigestSettingsHelper$initialize$1$1$1$1(Continuation continuation) {
        super(4, continuation);
    }

    @Override // X.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = CollectionFactory.asBoolean(obj);
        int intValue = CollectionFactory.asInt(obj3);
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each invocation's values apart, so invoke never writes
        // this object's own fields.
        BaseAiDigestSettingsHelper$initialize$1$1$1$1 baseAiDigestSettingsHelper$initialize$1$1$1$1 = new BaseAiDigestSettingsHelper$initialize$1$1$1$1(continuation);
        baseAiDigestSettingsHelper$initialize$1$1$1$1.Z$0 = booleanValue;
        baseAiDigestSettingsHelper$initialize$1$1$1$1.L$0 = obj2;
        baseAiDigestSettingsHelper$initialize$1$1$1$1.I$0 = intValue;
        return baseAiDigestSettingsHelper$initialize$1$1$1$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        Object obj2 = this.L$0;
        int i = this.I$0;
        // Only state 0 exists; any other label throws the exception built by
        // CoroutineErrors.createIllegalStateException.
        if (this.label == 0) {
            // The incoming result passes through unwrapResult before the tuple is built, and that
            // call's return value is not used.
            ResultUnwrapper2.unwrapResult(obj);
            // Packs the three combined values into one tuple.
            return new Triple(Boolean.valueOf(z), obj2, IteratorUtil.boxInt(i));
        }
        throw CoroutineErrors.createIllegalStateException();
    }
}
