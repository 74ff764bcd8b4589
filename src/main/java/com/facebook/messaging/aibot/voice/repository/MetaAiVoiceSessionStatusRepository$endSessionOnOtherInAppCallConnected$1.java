/*
 * Suspending body that collects the owner's shouldHideStatusBar flow with a
 * RepositoryCollectorLambda bound to the owner, so that collector handles each emitted value while
 * collection runs. create and invoke both make a new instance around the same owner, and invoke
 * starts it at once. invokeSuspend is a two-state machine in which label 0 starts collection and
 * may suspend, and label 1 is the resume.
 */
package com.facebook.messaging.aibot.voice.repository;

import kotlin.jvm.functions.Function2;
import app.messaging.CollectionFactory;
import X.Collectors2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.MetaAiVoiceSessionStatusRepository;
import X.RepositoryCollectorLambda;
import app.messaging.ResultUnwrapper2;
import X.StatusStateFlow;
import app.messaging.StringTable2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.VoiceSessionRepositoryBase;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class MetaAiVoiceSessionStatusRepository$endSessionOnOtherInAppCallConnected$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public final MetaAiVoiceSessionStatusRepository owner;

    @NeverInline
    public MetaAiVoiceSessionStatusRepository$endSessionOnOtherInAppCallConnected$1(MetaAiVoiceSessionStatusRepository metaAiVoiceSessionStatusRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = metaAiVoiceSessionStatusRepository;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceSessionStatusRepository$endSessionOnOtherInAppCallConnected$1(this.owner, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceSessionStatusRepository$endSessionOnOtherInAppCallConnected$1(this.owner, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            StatusStateFlow readonlyStateFlow = ((VoiceSessionRepositoryBase) this.owner).shouldHideStatusBar;
            RepositoryCollectorLambda functionRef = new RepositoryCollectorLambda(this.owner, null, 35);
            // The spilled fields are cleared before the call so the continuation holds no extra
            // references while collection waits.
            this.L$0 = null;
            this.L$1 = null;
            this.I$0 = 0;
            // label is set to 1 before the call so that a resume after suspension enters the label
            // 1 branch.
            this.label = 1;
            if (Collectors2.collectFlow(this, functionRef, readonlyStateFlow) == obj2) {
                return obj2;
            }
        }
        // Reached whenever collection returns, either directly or after resuming in label 1, so
        // the method never yields a normal value and throws the exception built by
        // createIllegalStateWith instead.
        throw CollectionFactory.createIllegalStateWith(StringTable2.lookupString(1));
    }
}
