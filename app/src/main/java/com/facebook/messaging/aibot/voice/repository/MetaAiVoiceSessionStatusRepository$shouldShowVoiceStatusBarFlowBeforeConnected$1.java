/*
 * Decides whether to show the voice status bar before connection from three booleans. The result
 * is true only when the first is true and the second and third are both false. invoke casts the
 * first three arguments straight to Boolean, so a null or non-Boolean argument throws there. It
 * takes the fourth as the continuation of a fresh instance that is evaluated immediately.
 */
package com.facebook.messaging.aibot.voice.repository;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int label;

    public MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1(Continuation continuation) {
        super(4, continuation);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        boolean z3 = this.Z$2;
        if (this.label != 0) {
            throw CoroutineUtils.createIllegalState();
        }
        // Only a failed Result is rethrown; the body itself does no work that can fail.
        if (obj instanceof Result.Failure) {
            ResultUnwrapper2.throwOnFailure(obj);
        }
        boolean z4 = false;
        // Trace: (true, false, false) gives true; (true, false, true) is set true and then cleared
        // to false; (true, true, any) and (false, any, any) skip the block and stay false.
        if (z && !z2) {
            z4 = true;
            if (z3) {
                z4 = false;
            }
        }
        return Boolean.valueOf(z4);
    }

    @Override // X.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1 metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1 = new MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1((Continuation) obj4);
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1.Z$0 = booleanValue;
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1.Z$1 = booleanValue2;
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1.Z$2 = booleanValue3;
        return metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowBeforeConnected$1.invokeSuspend(Unit.INSTANCE);
    }
}
