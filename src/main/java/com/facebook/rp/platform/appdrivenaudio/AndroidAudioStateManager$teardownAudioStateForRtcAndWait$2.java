/*
 * Suspends the caller until an audio teardown for one call has been handed to the manager's
 * executor and has resumed it. create copies the manager, call id and earcon flag into a fresh
 * instance and keeps its first argument in L$0, and invoke builds such an instance and starts it
 * with a unit result. On label 0, invokeSuspend saves its inputs and gives the executor an
 * AudioTeardownTask that carries a deferred continuation. It then returns the suspension marker or
 * Unit. On label 1 it only rethrows a failure carried by the resume value.
 */
package com.facebook.rp.platform.appdrivenaudio;

import kotlin.jvm.functions.Function2;
import app.messaging.AndroidAudioStateManager;
import app.messaging.AudioTeardownTask;
import app.messaging.ContinuationFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendedContinuation;

import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AndroidAudioStateManager$teardownAudioStateForRtcAndWait$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    /**
     * Resume point: 0 on first entry, 1 once the teardown task has been submitted, and any other
     * value throws.
     */
    public int label;
    public final AndroidAudioStateManager this$0;
    public final String $localCallId;
    public final boolean $playEndEarcon;

    public AndroidAudioStateManager$teardownAudioStateForRtcAndWait$2(AndroidAudioStateManager androidAudioStateManager, String str, Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = androidAudioStateManager;
        this.$localCallId = str;
        this.$playEndEarcon = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AndroidAudioStateManager androidAudioStateManager = this.this$0;
        String str = this.$localCallId;
        boolean z = this.$playEndEarcon;
        AndroidAudioStateManager$teardownAudioStateForRtcAndWait$2 androidAudioStateManager$teardownAudioStateForRtcAndWait$2 = new AndroidAudioStateManager$teardownAudioStateForRtcAndWait$2(androidAudioStateManager, str, continuation, z);
        // The first argument is stored in L$0 so that invokeSuspend can read it back as the
        // CoroutineScope passed to the task.
        androidAudioStateManager$teardownAudioStateForRtcAndWait$2.L$0 = obj;
        return androidAudioStateManager$teardownAudioStateForRtcAndWait$2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AndroidAudioStateManager$teardownAudioStateForRtcAndWait$2) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // The first entry receives Unit from invoke, so this only throws if a failure
                // value was passed in.
                ResultUnwrapper2.throwOnFailure(obj);
                AndroidAudioStateManager audioStateManager = this$0;
                String str = $localCallId;
                boolean z = $playEndEarcon;
                this.L$0 = coroutineScope;
                this.L$1 = audioStateManager;
                this.L$2 = str;
                this.Z$0 = z;
                this.I$0 = 0;
                // The label is advanced before the hand-off because the task may resume this
                // continuation on another thread before execute returns.
                this.label = 1;
                // Runs the teardown on the manager's executor and suspends until the task resumes this continuation.
                SuspendedContinuation continuation = ContinuationFactory.createDeferred(this, 1);
                try {
                    audioStateManager.executor.execute(new AudioTeardownTask(this$0, str, continuation, coroutineScope, z));
                } catch (RejectedExecutionException e) {
                    // A refused task would never resume the continuation, so the rejection is
                    // delivered through that same continuation as a wrapped error.
                    continuation.resumeWith(MessagingHelpers2.wrapError(e));
                }
                // A COROUTINE_SUSPENDED result means the task has not resumed yet, so the marker
                // is returned and this frame waits; any other result means the teardown resumed
                // first and Unit is returned directly.
                if (continuation.getResult() == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            case 1:
                // Reached when the task resumes this continuation; a failure value from the
                // teardown is rethrown to the waiting caller here.
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Any other label means invokeSuspend ran without a valid resume point.
                throw CoroutineUtils.createResumeBeforeInvokeException();
        }
    }
}
