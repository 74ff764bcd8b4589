/*
 * Runs game loading under time limits as hand-written coroutine state machines. runStepWithTimeout
 * runs one LoadingStep bounded by stepTimeoutMs, and loadWithTimeout runs an OverallLoadingLambda
 * built from the launch arguments, bounded by overallTimeoutMs. Each method keeps its progress in
 * its own continuation class, tagged 30 and 17 respectively, so a suspended call resumes at the
 * right label. A TimeoutCancellationException becomes a LoadingTimeoutException named after the
 * step or "overall loading", with the original as cause. The overall load also reports each
 * LoadingException or timeout to stateFlow and errorCallback before rethrowing it.
 */
package com.facebook.quicksilver.v2.loading;

import app.messaging.CoroutineUtils;
import X.GameLaunchParams;
import X.LoadingConfig;
import X.LoadingContinuation;
import X.LoadingDependencies;
import X.LoadingErrorEvent;
import X.LoadingException;
import X.LoadingLogger;
import X.LoadingMetrics;
import X.LoadingScope;
import X.LoadingSession;
import X.LoadingStateFlow;
import X.LoadingStateTracker;
import X.LoadingStep;
import X.LoadingTimeoutException;
import X.OverallLoadingLambda;
import app.messaging.Preconditions2;
import X.StepContinuation;
import X.StepLambda;
import app.messaging.StringUtils2;
import app.messaging.UiFactory;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.Continuation;
import X._718;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GameLoadingOrchestrator {
    /**
     * Limit in milliseconds passed, with each step lambda, to _718.A01 by runStepWithTimeout on
     * its first entry.
     */
    public long stepTimeoutMs;
    /**
     * Limit in milliseconds for the whole load, read by loadWithTimeout on its first entry only.
     */
    public long overallTimeoutMs;
    public LoadingScope loadingScope;
    public LoadingConfig loadingConfig;
    public LoadingLogger loadingLogger;
    public LoadingMetrics loadingMetrics;
    public LoadingStateTracker stateTracker;
    public Function1 stateCallback;
    /**
     * Optional listener; when non-null, loadWithTimeout invokes it with its own LoadingErrorEvent
     * on each LoadingException or overall timeout.
     */
    public Function1 errorCallback;
    public LoadingDependencies dependencies;
    /**
     * Receives a LoadingErrorEvent from loadWithTimeout before the failure is rethrown.
     */
    public LoadingStateFlow stateFlow;
    public LoadingSession session;

    /**
     * Static, taking the orchestrator explicitly; the caller's continuation is reused only when it
     * is a StepContinuation tagged 30, so a frame of the same class that belongs to another state
     * machine is not taken over.
     */
    public static final Object runStepWithTimeout(GameLoadingOrchestrator orchestrator, String stepName, Continuation continuation, LoadingStep step) {
        try {
            int isOwnContinuation;
            if (continuation instanceof StepContinuation) {
                int typeTag = ((StepContinuation) continuation).typeTag;
                isOwnContinuation = 1;
                if (typeTag != 30) {
                    isOwnContinuation = 0;
                }
            } else {
                isOwnContinuation = 0;
            }
            StepContinuation stepContinuation;
            // Reuse the continuation when this state machine is being resumed
            reuse: {
                if (isOwnContinuation != 0) {
                    stepContinuation = (StepContinuation) continuation;
                    int label = stepContinuation.label;
                    // A set high bit marks a resume into this frame; subtracting Integer.MIN_VALUE
                    // clears it, e.g. 0x80000001 becomes label 1.
                    if ((label & 0x80000000) != 0) {
                        stepContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // A fresh frame wraps the caller's continuation and starts at label 0.
                stepContinuation = new StepContinuation(orchestrator, continuation, 30);
            }
            Object result = stepContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = stepContinuation.label;
            TimeoutCancellationException timeout;
            // Label 0 is the first entry, label 1 the resume after the timed step suspended; any
            // other label is rejected with CoroutineUtils.newResumeException().
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.newResumeException();
                }
                // On resume the step name is taken from savedValue rather than the parameter, so
                // the timeout message below uses the name kept in the frame.
                stepName = (String) stepContinuation.savedValue;
                try {
                    // A failed result rethrows here; only a TimeoutCancellationException is caught
                    // and converted below, other failures propagate unchanged.
                    ResultKt.throwOnFailure(result);
                    return result;
                } catch (TimeoutCancellationException e) {
                    timeout = e;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    long timeoutMs = orchestrator.stepTimeoutMs;
                    StepLambda lambda = StepLambda.create(step, null, 11);
                    // Called with the step name before the call that may suspend, so the state a
                    // resume needs is in the frame first.
                    StepContinuation.saveState(stepName, null, stepContinuation);
                    Object stepResult = _718.A01(stepContinuation, lambda, timeoutMs);
                    // COROUTINE_SUSPENDED is passed straight up; the step's value arrives later
                    // through the label-1 branch.
                    if (stepResult == suspended) {
                        return suspended;
                    }
                    return stepResult;
                } catch (TimeoutCancellationException e) {
                    timeout = e;
                }
            }
            Preconditions2.checkNotNull(stepName);
            // Example: a step named "fetchBundle" yields the message "fetchBundle timed out", with
            // the TimeoutCancellationException as cause.
            String message = StringUtils2.concatStrings(stepName, " timed out");
            Throwable error = new LoadingTimeoutException(message);
            error.initCause(timeout);
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point for a full load; unlike runStepWithTimeout it also reports failures to stateFlow
     * and errorCallback, and it reuses only a LoadingContinuation tagged 17.
     */
    public final Object loadWithTimeout(Context context, FbUserSession session, GameLaunchParams launchParams, Continuation continuation) {
        try {
            int isOwnContinuation;
            if (continuation instanceof LoadingContinuation) {
                int typeTag = ((LoadingContinuation) continuation).typeTag;
                isOwnContinuation = 1;
                if (typeTag != 17) {
                    isOwnContinuation = 0;
                }
            } else {
                isOwnContinuation = 0;
            }
            LoadingContinuation loadingContinuation;
            // Reuse the continuation when this state machine is being resumed
            reuse: {
                if (isOwnContinuation != 0) {
                    loadingContinuation = (LoadingContinuation) continuation;
                    int label = loadingContinuation.label;
                    // Clears the resume bit the same way as in runStepWithTimeout.
                    if ((label & 0x80000000) != 0) {
                        loadingContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                loadingContinuation = new LoadingContinuation(this, continuation, 17);
            }
            Object result = loadingContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = loadingContinuation.label;
            LoadingException failure;
            handleFailure: {
                TimeoutCancellationException timeout;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.newResumeException();
                    }
                    // Resumed after the overall task suspended: a success value is returned, a
                    // LoadingException is reported as is, and a TimeoutCancellationException is
                    // wrapped below.
                    try {
                        if (false) {
                            throw (LoadingException) null;
                        }
                        ResultKt.throwOnFailure(result);
                        return result;
                    } catch (LoadingException e) {
                        failure = e;
                        break handleFailure;
                    } catch (TimeoutCancellationException e) {
                        timeout = e;
                    }
                } else {
                    // A failure already present on first entry is outside the catches below, so it
                    // propagates without being reported.
                    ResultKt.throwOnFailure(result);
                    try {
                        if (false) {
                            throw (LoadingException) null;
                        }
                        long timeoutMs = overallTimeoutMs;
                        // The task captures the three launch arguments and this orchestrator.
                        OverallLoadingLambda task = new OverallLoadingLambda(context, session, launchParams, this, null, 9);
                        // Set to 1 before the call that may suspend, matching the label-1 branch a
                        // resume enters.
                        LoadingContinuation.setLabel(loadingContinuation, 1);
                        Object loadResult = _718.A01(loadingContinuation, task, timeoutMs);
                        if (loadResult == suspended) {
                            return suspended;
                        }
                        return loadResult;
                    } catch (LoadingException e) {
                        failure = e;
                        break handleFailure;
                    } catch (TimeoutCancellationException e) {
                        timeout = e;
                    }
                }
                // The message is always "overall loading timed out"; LoadingTimeoutException is a
                // LoadingException, so it is reported like any other failure.
                String message = StringUtils2.concatStrings("overall loading", " timed out");
                failure = new LoadingTimeoutException(message);
                failure.initCause(timeout);
            }
            // Publish the failure to the state flow and the error callback before rethrowing
            LoadingStateFlow flow = stateFlow;
            // Separate event objects go to the flow and to the callback, so the two receivers
            // never share an instance.
            LoadingErrorEvent event = new LoadingErrorEvent();
            event.error = failure;
            // The volatile write follows the store of the error field, ordering that store before
            // the event is handed to its receiver.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UiFactory.publishState(flow, event);
            Function1 callback = errorCallback;
            if (callback != null) {
                LoadingErrorEvent callbackEvent = new LoadingErrorEvent();
                callbackEvent.error = failure;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(callbackEvent);
            }
            // Rethrown after reporting, so callers still see the LoadingException or
            // LoadingTimeoutException.
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast targets a type parameter erased at runtime, letting a checked Throwable be thrown
     * without a throws clause; it never returns, and the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
