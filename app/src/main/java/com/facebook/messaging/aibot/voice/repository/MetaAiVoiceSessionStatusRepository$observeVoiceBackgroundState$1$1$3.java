/*
 * Packs a value and two booleans into a Triple. invoke keeps the first argument as it is in
 * savedArg1, unboxes the second and third into Z$0 and Z$1, and takes the fourth as the
 * continuation of a fresh instance that is evaluated at once. invokeSuspend then returns
 * Triple(savedArg1, Z$0, Z$1) in that order.
 */
package com.facebook.messaging.aibot.voice.repository;

import kotlin.jvm.functions.Function4;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Triple;

import kotlin.Unit;

public final class MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    /**
     * Holds the first argument untyped and unconverted, so whatever object is passed lands in the
     * Triple's first slot.
     */
    public Object savedArg1;

    public MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3(Continuation continuation) {
        super(4, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.savedArg1;
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        // There is no suspension point, so any label other than 0 throws.
        if (this.label != 0) {
            throw CoroutineUtils.createIllegalState();
        }
        ResultUnwrapper2.throwOnFailure(obj);
        return new Triple(obj2, Boolean.valueOf(z), Boolean.valueOf(z2));
    }

    @Override // X.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // toBoolean converts the boxed arguments, and Boolean.valueOf boxes them again when the
        // Triple is built.
        boolean booleanValue = CollectionFactory.toBoolean(obj2);
        boolean booleanValue2 = CollectionFactory.toBoolean(obj3);
        MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3 metaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3 = new MetaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3((Continuation) obj4);
        metaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3.savedArg1 = obj;
        metaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3.Z$0 = booleanValue;
        metaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3.Z$1 = booleanValue2;
        return metaAiVoiceSessionStatusRepository$observeVoiceBackgroundState$1$1$3.invokeSuspend(Unit.INSTANCE);
    }
}
