/*
 * Runs the per-session observer for a started voice session, tied to the lifecycle of the captured
 * owner. The constructor captures the owner, entry surface, view model, ad id, permission
 * callback, id and video flag. create() copies these captures into a fresh instance for each new
 * continuation, and invoke() runs that instance with Unit. invokeSuspend passes the captures to a
 * NewSessionObserverBlock and hands that block to repeatOnLifecycle with state STARTED. The block
 * therefore runs each time the owner reaches STARTED and is cancelled when the owner drops below
 * STARTED.
 */
package com.meta.metaai.components.voice.viewmodel;

import kotlin.jvm.functions.Function2;
import app.messaging.AgentSurface;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.NewSessionObserverBlock;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.VoiceSessionViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of invokeSuspend. It is 0 on the first run and 1 after repeatOnLifecycle has
     * suspended; any other value throws.
     */
    public int label;
    public final LifecycleOwner $lifecycleOwner;
    public final VoiceSessionViewModel this$0;
    public final long $metaAiId;
    public final Function1 $requestPermissions;
    public final boolean $isVideoOutputEnabled;
    public final AgentSurface $aIAgentEntryPoint;
    public final String $adId;

    public MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1(
            LifecycleOwner lifecycleOwner,
            AgentSurface agentSurface,
            VoiceSessionViewModel voiceSessionViewModel,
            String adId,
            Continuation continuation,
            Function1 requestPermissions,
            long metaAiId,
            boolean isVideoOutputEnabled) {
        this.$lifecycleOwner = lifecycleOwner;
        this.this$0 = voiceSessionViewModel;
        this.$metaAiId = metaAiId;
        this.$requestPermissions = requestPermissions;
        this.$isVideoOutputEnabled = isVideoOutputEnabled;
        this.$aIAgentEntryPoint = agentSurface;
        this.$adId = adId;
        // Arity 2 matches the Function2 this block implements.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arguments must follow the constructor's parameter order, which differs from the
        // field order. Each launch gets its own instance, so label state is never shared between
        // runs.
        return new MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1(
                this.$lifecycleOwner,
                this.$aIAgentEntryPoint,
                this.this$0,
                this.$adId,
                continuation,
                this.$requestPermissions,
                this.$metaAiId,
                this.$isVideoOutputEnabled);
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        // Creates the continuation-bound instance and resumes it once with Unit, which enters
        // state 0.
        return ((MetaAiVoiceSessionViewModel$onVoiceSessionFetched$newSessionObserverJob$1) CoroutineUtils.createContinuation(completion, argument, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultUnwrapper2.throwOnFailure(result);
                Lifecycle lifecycle = this.$lifecycleOwner.getLifecycle();
                Lifecycle.State state = Lifecycle.State.STARTED;
                LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
                AgentSurface agentSurface = this.$aIAgentEntryPoint;
                VoiceSessionViewModel voiceSessionViewModel = this.this$0;
                String adId = this.$adId;
                Function1 requestPermissions = this.$requestPermissions;
                long metaAiId = this.$metaAiId;
                boolean isVideoOutputEnabled = this.$isVideoOutputEnabled;
                NewSessionObserverBlock newSessionObserverBlock = new NewSessionObserverBlock(
                        lifecycleOwner, agentSurface, voiceSessionViewModel, adId, null, requestPermissions, metaAiId, isVideoOutputEnabled);
                // The label is set before the call so that, if the call suspends, the next
                // invokeSuspend enters state 1.
                this.label = 1;
                // repeatOnLifecycle suspends until the lifecycle is destroyed or this job is
                // cancelled. While it is suspended, the COROUTINE_SUSPENDED marker is passed up to
                // the caller.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, newSessionObserverBlock, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Resumed after repeatOnLifecycle returned. Only a failure needs handling, because
                // the call yields no value.
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 is rejected.
                throw CoroutineUtils.unexpectedLabelException();
        }
        return Unit.INSTANCE;
    }
}
