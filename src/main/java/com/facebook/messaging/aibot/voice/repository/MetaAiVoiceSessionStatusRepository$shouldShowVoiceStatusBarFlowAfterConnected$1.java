/*
 * Suspend lambda of six parameters whose result comes entirely from
 * owner.shouldShowStatusBarAfterConnected(). invoke ignores the values of the first five arguments
 * and uses the sixth as the continuation of a fresh instance bound to the same owner, which it
 * evaluates immediately. Any five inputs therefore yield whatever the owner computes at that
 * moment.
 */
package com.facebook.messaging.aibot.voice.repository;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import kotlin.jvm.functions.Function6;
import X.MetaAiVoiceSessionStatusRepository;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowAfterConnected$1 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public int label;
    public final MetaAiVoiceSessionStatusRepository owner;

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0 falls through to the IllegalState throw.
        if (this.label == 0) {
            if (obj instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(obj);
            }
            // The owner's result is returned as it is, with no conversion here.
            return this.owner.shouldShowStatusBarAfterConnected();
        }
        throw CoroutineUtils.createIllegalState();
    }

    public MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowAfterConnected$1(MetaAiVoiceSessionStatusRepository metaAiVoiceSessionStatusRepository, Continuation continuation) {
        super(6, continuation);
        this.owner = metaAiVoiceSessionStatusRepository;
    }

    @Override // kotlin.jvm.functions.Function6
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        MetaAiVoiceSessionStatusRepository metaAiVoiceSessionStatusRepository = this.owner;
        return new MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlowAfterConnected$1(metaAiVoiceSessionStatusRepository, (Continuation) obj6).invokeSuspend(Unit.INSTANCE);
    }
}
