/*
 * Runs the call-active audio status report as a resumable state machine. It waits on the manager's
 * job, skips the work when lastLoggedStatus already equals the call id, and otherwise gathers a
 * device snapshot and hands it to the logAudioStatus callback. The snapshot comes from an
 * API-level check, then the context provider, then collectSnapshot$2 on the manager's dispatcher,
 * which is the only snapshot step that can suspend. Label 0 starts the work, 1 resumes after
 * awaitReady and 2 resumes with the snapshot, while locals live in the I$ and L$ fields across
 * suspensions.
 */
package com.meta.wearable.calling.audio;

import kotlin.jvm.functions.Function2;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.CollectionUtils2;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.Job;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable4;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.WarpRtcHostAudioConnectionStateManager;

import android.content.Context;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.json.JSONObject;

public final class WarpRtcHostAudioConnectionStateManager$onCallActive$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $callId;
    public final SuspendFunction2 $logAudioStatus;
    /**
     * I$0 carries lockMarker across suspensions; I$1 and I$2 are only ever stored as 0 and are
     * never read in this body.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * L$0 holds the scope handed to create, is read only at the top of invokeSuspend, and is
     * cleared before the snapshot step.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public int label;
    public final WarpRtcHostAudioConnectionStateManager this$0;

    public WarpRtcHostAudioConnectionStateManager$onCallActive$2(WarpRtcHostAudioConnectionStateManager warpRtcHostAudioConnectionStateManager, String str, Continuation continuation, SuspendFunction2 suspendFunction2) {
        this.this$0 = warpRtcHostAudioConnectionStateManager;
        this.$callId = str;
        this.$logAudioStatus = suspendFunction2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes callId and logAudioStatus through unchanged and stores the scope in L$0, so each
        // run gets a fresh state machine starting at label 0.
        WarpRtcHostAudioConnectionStateManager$onCallActive$2 warpRtcHostAudioConnectionStateManager$onCallActive$2 = new WarpRtcHostAudioConnectionStateManager$onCallActive$2(this.this$0, this.$callId, continuation, this.$logAudioStatus);
        warpRtcHostAudioConnectionStateManager$onCallActive$2.L$0 = obj;
        return warpRtcHostAudioConnectionStateManager$onCallActive$2;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((WarpRtcHostAudioConnectionStateManager$onCallActive$2) CoroutineUtils.castFunction(continuation, coroutineScope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object scope = this.L$0;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            Job job;
            WarpRtcHostAudioConnectionStateManager warpRtcHostAudioConnectionStateManager;
            String str;
            Object callIdArgument;
            SuspendFunction2 suspendFunction2;
            Object snapshot;
            Throwable snapshotFailure = null;
            // Labels 0 and 1 share the code that follows the wait; label 0 is the first pass, and
            // label 1 restores the locals that were saved before awaitReady suspended.
            if (i == 0 || i == 1) {
                int lockMarker;
                if (i == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    warpRtcHostAudioConnectionStateManager = this.this$0;
                    job = warpRtcHostAudioConnectionStateManager.job;
                    str = this.$callId;
                    callIdArgument = str;
                    suspendFunction2 = this.$logAudioStatus;
                    // These saves are needed because a suspending awaitReady makes this method
                    // return, and the label-1 resumption rebuilds its locals only from these
                    // fields.
                    this.L$0 = scope;
                    this.L$1 = job;
                    this.L$2 = warpRtcHostAudioConnectionStateManager;
                    this.L$3 = callIdArgument;
                    this.L$4 = suspendFunction2;
                    this.I$0 = 0;
                    this.label = 1;
                    // If awaitReady finishes without suspending, execution falls through with
                    // lockMarker 0, the same value a resumption would restore.
                    if (job.awaitReady(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    lockMarker = 0;
                } else {
                    lockMarker = this.I$0;
                    suspendFunction2 = (SuspendFunction2) this.L$4;
                    str = (String) this.L$3;
                    callIdArgument = str;
                    warpRtcHostAudioConnectionStateManager = (WarpRtcHostAudioConnectionStateManager) this.L$2;
                    job = (Job) this.L$1;
                    ResultUnwrapper2.throwOnFailure(obj);
                }
                // From here on the job is released on every exit except suspension.
                try {
                    // Duplicate guard: when the last logged status already equals this call id,
                    // the job is released and nothing is collected or logged.
                    if (Preconditions2.areEqual(warpRtcHostAudioConnectionStateManager.lastLoggedStatus, callIdArgument)) {
                        job.cancelJob(null);
                        return Unit.INSTANCE;
                    }
                    snapshot = null;
                    try {
                        this.L$0 = null;
                        this.L$1 = job;
                        this.L$2 = warpRtcHostAudioConnectionStateManager;
                        this.L$3 = callIdArgument;
                        this.L$4 = null;
                        this.L$5 = callIdArgument;
                        this.L$6 = suspendFunction2;
                        this.I$0 = lockMarker;
                        this.I$1 = 0;
                        this.I$2 = 0;
                        // Label 2 is set before the snapshot step, so that if runWithDispatcher
                        // suspends, the resumption lands in the branch that treats obj as the
                        // snapshot result.
                        this.label = 2;
                        // Below API level 31 no device is queried. For example, level 30 yields
                        // {"error":"api_below_31"}, which is still passed to the callback as the
                        // snapshot.
                        if (CollectionUtils2.getApiLevel(warpRtcHostAudioConnectionStateManager.apiLevelProvider.invoke()) < 31) {
                            snapshot = CoroutineUtils.successResult(new JSONObject().put("error", "api_below_31"));
                        } else {
                            Context context;
                            // A throwing context provider is logged and handled like a null
                            // context, which produces the context_unavailable error object.
                            try {
                                context = (Context) warpRtcHostAudioConnectionStateManager.contextProvider.invoke();
                            } catch (Exception e) {
                                Logger4.logError("WarpRtcHostAudioConnectionStateManager", StringTable4.getStringByIndex(832), e);
                                context = null;
                            }
                            if (context != null) {
                                snapshot = CoroutineLauncher2.runWithDispatcher(this, warpRtcHostAudioConnectionStateManager.dispatcher,
                                        new WarpRtcHostAudioConnectionStateManager$collectSnapshot$2(context, warpRtcHostAudioConnectionStateManager, null));
                            } else {
                                snapshot = CoroutineUtils.successResult(new JSONObject().put("error", "context_unavailable"));
                            }
                        }
                    } catch (Throwable th) {
                        // A failure is kept rather than thrown, so it skips the callback and
                        // reaches the shared error handling below, where cancellation is rethrown
                        // and other errors are logged.
                        snapshotFailure = th;
                    }
                    // COROUTINE_SUSPENDED means the dispatcher switch is still pending: return it
                    // and continue at label 2 with the result.
                    if (snapshotFailure == null && snapshot == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    // Any throw between the wait and the snapshot releases the job before it
                    // propagates.
                    job.cancelJob(null);
                    throw th;
                }
            } else {
                if (i != 2) {
                    throw CoroutineUtils.illegalState();
                }
                // Resumed with the collected snapshot.
                suspendFunction2 = (SuspendFunction2) this.L$6;
                callIdArgument = this.L$5;
                str = (String) this.L$3;
                warpRtcHostAudioConnectionStateManager = (WarpRtcHostAudioConnectionStateManager) this.L$2;
                job = (Job) this.L$1;
                // On resumption obj is the snapshot result; a failed result is captured instead of
                // thrown, so the callback is skipped and the error is logged.
                snapshot = obj;
                try {
                    ResultUnwrapper2.throwOnFailure(obj);
                } catch (Throwable th) {
                    snapshotFailure = th;
                }
            }
            try {
                Object obj3;
                if (snapshotFailure == null) {
                    try {
                        // The callback gets the call id and the snapshot, and any exception it
                        // throws is wrapped in FailureMarker rather than propagated.
                        suspendFunction2.invoke(callIdArgument, snapshot);
                        obj3 = Unit.INSTANCE;
                    } catch (Throwable th) {
                        obj3 = new Result.Failure(th);
                    }
                } else {
                    obj3 = new Result.Failure(snapshotFailure);
                }
                if (!(obj3 instanceof Result.Failure)) {
                    // Set only after a successful callback, so a failed attempt leaves the
                    // duplicate guard open and a later call with the same id tries again.
                    warpRtcHostAudioConnectionStateManager.lastLoggedStatus = str;
                }
                Throwable errorFromResult = ErrorExtractor.extract(obj3);
                if (errorFromResult != null) {
                    // Cancellation is rethrown so the coroutine can be cancelled; every other
                    // error is only logged, and the run still completes with Unit.
                    if (errorFromResult instanceof CancellationException) {
                        throw errorFromResult;
                    }
                    Logger4.logError("WarpRtcHostAudioConnectionStateManager", "Failed to log audio status snapshot", errorFromResult);
                }
            } catch (Throwable th) {
                job.cancelJob(null);
                throw th;
            }
            // Normal completion releases the job and returns Unit, whether or not the callback
            // succeeded.
            job.cancelJob(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Uses the same unchecked rethrow, so the original throwable, a CancellationException
            // included, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
