/*
 * Combines four boolean inputs into one visibility flag that is true when any of the four is true.
 * invoke unboxes the first four arguments and treats the fifth as the continuation. It copies the
 * booleans into a fresh instance and runs invokeSuspend on it at once, so each call is computed on
 * its own instance and nothing carries over between calls.
 */
package com.facebook.messaging.aibot.voice.repository;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class MetaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Z$0 to Z$3 hold the four unboxed inputs in argument order; invoke sets them before
     * invokeSuspend reads them.
     */
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public int label;

    public MetaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1(Continuation continuation) {
        super(5, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        boolean z3 = this.Z$2;
        boolean z4 = this.Z$3;
        // The body has no suspension point, so only label 0 is valid and any other label throws.
        if (this.label != 0) {
            throw CoroutineUtils.createIllegalState();
        }
        ResultUnwrapper2.throwOnFailure(obj);
        // Example: inputs false, false, false, true give true through the z4 check below; all four
        // false give false.
        boolean z5 = z || z2 || z3 ? true : false;
        if (z4) {
            z5 = true;
        }
        return Boolean.valueOf(z5);
    }

    @Override // X.QuintFunction
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = CollectionFactory.toBoolean(obj);
        boolean booleanValue2 = CollectionFactory.toBoolean(obj2);
        boolean booleanValue3 = CollectionFactory.toBoolean(obj3);
        boolean booleanValue4 = CollectionFactory.toBoolean(obj4);
        MetaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1 metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1 = new MetaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1((Continuation) obj5);
        metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1.Z$0 = booleanValue;
        metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1.Z$1 = booleanValue2;
        metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1.Z$2 = booleanValue3;
        metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1.Z$3 = booleanValue4;
        return metaAiVoiceSessionStatusRepository$isVoiceSurfaceVisibleFlow$1.invokeSuspend(Unit.INSTANCE);
    }
}
