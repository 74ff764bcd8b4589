/*
 * Decides whether to show the voice status bar from three booleans and the owner's current voice
 * state. While owner.isVoiceActive() is false the result is the first input OR the second; while
 * it is true only the third input counts. invoke casts its first three arguments to Boolean. It
 * passes the fourth as the continuation of a fresh instance bound to the same owner, which is
 * evaluated at once.
 */
package com.facebook.messaging.aibot.voice.repository;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import X.MetaAiVoiceSessionStatusRepository;
import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final MetaAiVoiceSessionStatusRepository owner;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int label;

    public MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1(MetaAiVoiceSessionStatusRepository metaAiVoiceSessionStatusRepository, Continuation continuation) {
        super(4, continuation);
        this.owner = metaAiVoiceSessionStatusRepository;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        boolean z3 = this.Z$2;
        // The body never suspends, so only label 0 is valid.
        if (this.label != 0) {
            throw CoroutineUtils.createIllegalState();
        }
        if (obj instanceof Result.Failure) {
            ResultUnwrapper2.throwOnFailure(obj);
        }
        // isVoiceActive is read at evaluation time rather than passed in, so the result follows
        // the owner's state at the moment of each call. Example: inactive with (false, true,
        // false) gives true; active with the same inputs gives false.
        if (!this.owner.isVoiceActive()) {
            return Boolean.valueOf(z || z2);
        }
        return Boolean.valueOf(z3);
    }

    @Override // X.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1 metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1 = new MetaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1(this.owner, (Continuation) obj4);
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1.Z$0 = booleanValue;
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1.Z$1 = booleanValue2;
        metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1.Z$2 = booleanValue3;
        return metaAiVoiceSessionStatusRepository$shouldShowVoiceStatusBarFlow$1.invokeSuspend(Unit.INSTANCE);
    }
}
