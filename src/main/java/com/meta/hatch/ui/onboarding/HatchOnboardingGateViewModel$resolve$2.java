/*
 * Decides whether the onboarding gate opens, waits on the UI flow, or shows an error. It launches
 * one task into the given scope and waits up to 60 s on another. It then writes the start phase to
 * the state flow and gets the intro either from onStart, when the gateway is already available, or
 * by waiting up to 20 s on a third task. Failures other than cancellation are logged and end in
 * the error flag. A usable intro either marks the gate pending or persists completion and then
 * opens the gate. label picks the resume point, and the saved fields carry locals across
 * suspensions.
 */
package com.meta.hatch.ui.onboarding;

import kotlin.jvm.functions.Function2;
import app.messaging.HatchOnboardingGateViewModel;
import app.messaging.OnboardingIntro;
import app.messaging.GatewayState;
import app.messaging.GatewayAvailability;
import app.messaging.GatewayOpen;
import app.messaging.GatewayPending;
import app.messaging.HttpError;
import app.messaging.HatchSuspendTask;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.ErrorExtractor;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.CoroutineErrors;
import app.messaging.BooleanUtils2;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.MessagingHelpers2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadViewHelper;
import app.messaging.DelayHelper2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.SystemClock;

import com.meta.hatch.onboarding.HatchOnboardingStateManager;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * create() builds a fresh copy per launch that carries the same view model and attempt number.
 */
public final class HatchOnboardingGateViewModel$resolve$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fields prefixed saved keep locals alive across a suspension; each is written just before a
     * return of COROUTINE_SUSPENDED.
     */
    public int savedAttempt;
    public long savedStart;
    public Object savedScope;
    public Object savedValue;
    public Object savedIntro;
    public boolean savedCompleted;
    /**
     * Resume point for invokeSuspend: 0 on the first run, 1 after the entry wait, 2 after onStart,
     * 3 after the start wait, 4 after persisting completion; any other value throws.
     */
    public int label;
    public final HatchOnboardingGateViewModel viewModel;
    /**
     * Only reaches the error-state log, where it tells failed attempts apart.
     */
    public final int currentResolveAttempt;

    public HatchOnboardingGateViewModel$resolve$2(HatchOnboardingGateViewModel model, Continuation completion, int attempt) {
        super(2, completion);
        this.viewModel = model;
        this.currentResolveAttempt = attempt;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HatchOnboardingGateViewModel$resolve$2 cont = new HatchOnboardingGateViewModel$resolve$2(
                viewModel, completion, currentResolveAttempt);
        // The scope handed in becomes savedScope, so the first run of invokeSuspend can launch its
        // background task in it.
        cont.savedScope = value;
        return cont;
    }

    @Override
    public Object invoke(Object value, Object cont) {
        return ((HatchOnboardingGateViewModel$resolve$2)
                CoroutineErrors.createContinuation(cont, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        // Read before the switch because savedScope is cleared before the first suspension; only
        // case 0 uses it.
        CoroutineScope scope = (CoroutineScope) savedScope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The nested labeled blocks route control. break startAwaited reaches the timeout check,
        // startCompleted the direct unwrap, unwrapped the availability re-check, failed the error
        // logging, resolved the intro check, and persisted the code that opens the gate.
        persisted:
        {
            Object introResult;
            resolved:
            {
                Exception failure;
                failed:
                {
                    unwrapped:
                    {
                        startCompleted:
                        {
                            startAwaited:
                            {
                                long start;
                                switch (label) {
                                    case 0:
                                        // In case 0 this check sits outside the try, so a failed
                                        // resume value is thrown out instead of being logged as a
                                        // fetch failure.
                                        ResultUnwrapper2.throwIfFailure(value);
                                        try {
                                            // The launched task runs alongside this coroutine in
                                            // the same scope and is not awaited here.
                                            CoroutineLauncher2.launchInScope(
                                                    HatchSuspendTask.newInstance(viewModel, null, 65), scope);
                                            start = SystemClock.elapsedRealtime();
                                            HatchSuspendTask awaitEntry = HatchSuspendTask.newInstance(viewModel, null, 67);
                                            savedScope = null;
                                            savedStart = start;
                                            label = 1;
                                            // Suspends for at most 60000 ms (60 s) while the entry
                                            // task runs; entered is computed from the value it
                                            // yields.
                                            result = DelayHelper2.withTimeout(this, awaitEntry, 60000L);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException e) {
                                            // Cancellation is rethrown at every step so that
                                            // cancelling the scope stops the coroutine instead of
                                            // landing in the failed block and setting the error
                                            // flag.
                                            throw e;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        break;
                                    case 1:
                                        // Resuming after the entry wait: start comes back from
                                        // savedStart before the result is checked.
                                        start = savedStart;
                                        try {
                                            ResultUnwrapper2.throwIfFailure(value);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        break;
                                    case 2:
                                        // Resuming after onStart; its result goes to the
                                        // startCompleted exit and is unwrapped without the timeout
                                        // check.
                                        try {
                                            ResultUnwrapper2.throwIfFailure(value);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        break startCompleted;
                                    case 3:
                                        // Resuming after the 20 s start wait; leaving startAwaited
                                        // reaches the check for a missing result.
                                        try {
                                            ResultUnwrapper2.throwIfFailure(value);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                        break startAwaited;
                                    case 4:
                                        // Resuming after setCompleted. A failure here is not
                                        // caught, so it ends the coroutine without setting the
                                        // error flag; otherwise control goes straight to opening
                                        // the gate.
                                        ResultUnwrapper2.throwIfFailure(value);
                                        break persisted;
                                    default:
                                        throw CoroutineErrors.unexpectedLabel();
                                }

                                int entered = CollectionFactory.asBoolean(result) ? 1 : 0;
                                try {
                                    // True only when gatewayAvailability currently holds
                                    // GatewayAvailability.INSTANCE. It picks both the phase
                                    // written below and the way the intro is fetched.
                                    boolean completed = Preconditions2.areEqual(
                                            viewModel.gatewayAvailability.getValue(), GatewayAvailability.INSTANCE);
                                    SystemClock.elapsedRealtime();
                                    viewModel.gatewayAvailability.getValue();
                                    ThreadViewHelper.applyContext(this);
                                    MutableStateFlow stateFlow = viewModel.state;
                                    Object current;
                                    GatewayState gatewayState;
                                    // Retries until compareAndSet wins over concurrent writers.
                                    // Each try copies gate and error from the value it just read
                                    // and swaps only the phase: COMPLETED when completed is true,
                                    // DEFAULT otherwise.
                                    do {
                                        current = stateFlow.getValue();
                                        gatewayState = (GatewayState) current;
                                    } while (!stateFlow.compareAndSet(current, GatewayState.of(gatewayState.gate,
                                            completed ? LazyMode.COMPLETED : LazyMode.DEFAULT, gatewayState.error)));

                                    // With the gateway already available, the intro comes from
                                    // onStart with no time limit.
                                    if (completed) {
                                        Function1 onStart = viewModel.onStart;
                                        savedScope = null;
                                        savedStart = start;
                                        savedAttempt = entered;
                                        savedCompleted = completed;
                                        label = 2;
                                        result = onStart.invoke(this);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break startCompleted;
                                    }
                                    // Otherwise the coroutine waits at most 20000 ms (20 s) on the
                                    // start task, and the outcome is handled after startAwaited.
                                    HatchSuspendTask awaitStart = HatchSuspendTask.newInstance(viewModel, null, 66);
                                    savedScope = null;
                                    savedStart = start;
                                    savedAttempt = entered;
                                    savedCompleted = completed;
                                    label = 3;
                                    result = DelayHelper2.withTimeout(this, awaitStart, 20000L);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // A null result means the start request timed out.
                            try {
                                ErrorExtractor started = (ErrorExtractor) result;
                                if (started != null) {
                                    // The intro, or whatever the start task produced, is taken
                                    // from the value field.
                                    introResult = started.value;
                                    break unwrapped;
                                }
                                // A timeout becomes a wrapped IllegalStateException. It reaches
                                // the intro check as a value, not an exception, so it skips the
                                // logging in the failed block.
                                introResult = MessagingHelpers2.wrapError(
                                        CollectionFactory.newIllegalState("Onboarding start timed out"));
                                break unwrapped;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // Reached only from the onStart branch, where the result is cast and
                            // read directly.
                            introResult = ((ErrorExtractor) result).value;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        Preconditions2.areEqual(viewModel.gatewayAvailability.getValue(), GatewayAvailability.INSTANCE);
                        break resolved;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Only an HttpError adds its status code and error code to the log; any other
                // failure logs null for both.
                HttpError httpError = failure instanceof HttpError ? (HttpError) failure : null;
                Logger4.logErrorDetails("HatchOnboardingGateVM",
                        "Failed to fetch onboarding intro for gate: exception=%s httpCode=%s errorCode=%s",
                        CollectionFactory.describeValue(failure),
                        httpError != null ? httpError.statusCode : null,
                        httpError != null ? httpError.code : null);
                // The wrapped failure falls through to the intro check like any other result.
                introResult = MessagingHelpers2.wrapError(failure);
            }

            ThreadViewHelper.applyContext(this);
            // A Result.Failure or a null value leaves intro null and takes the error path.
            OnboardingIntro intro = (OnboardingIntro) (!(introResult instanceof Result.Failure) ? introResult : null);
            // Error path: only the error flag is set, gate and phase are kept, and the log records
            // the attempt number and the current availability.
            if (intro == null) {
                HatchOnboardingGateViewModel model = viewModel;
                int attempt = currentResolveAttempt;
                MutableStateFlow stateFlow = model.state;
                Object current;
                GatewayState gatewayState;
                do {
                    current = stateFlow.getValue();
                    gatewayState = (GatewayState) current;
                } while (!stateFlow.compareAndSet(current,
                        GatewayState.of(gatewayState.gate, gatewayState.phase, true)));
                Logger4.logStateUpdate("HatchOnboardingGateVM",
                        "Error state updated: gateAttempt=%d reason=%s gatewayState=%s",
                        attempt,
                        "onboarding start returned no response",
                        CollectionFactory.describeValue(model.gatewayAvailability.getValue()));
                return Unit.INSTANCE;
            }

            boolean requiresUi;
            // Only the ui_driven mode can need the UI flow, and only while isEqualTo does not
            // report intro.completed as true. For example, ui_driven with completed false gives
            // requiresUi true, while any other mode gives false whatever completed holds.
            if ("ui_driven".equals(intro.mode)) {
                requiresUi = !BooleanUtils2.isEqualTo(intro.completed, true);
            } else {
                requiresUi = false;
            }
            HatchOnboardingGateViewModel model = viewModel;
            // Pending hands the decision to the UI flow; completion is not persisted on this path.
            if (requiresUi) {
                MutableStateFlow stateFlow = model.state;
                Object current;
                GatewayState gatewayState;
                do {
                    current = stateFlow.getValue();
                    gatewayState = (GatewayState) current;
                } while (!stateFlow.compareAndSet(current,
                        GatewayState.of(GatewayPending.INSTANCE, gatewayState.phase, gatewayState.error)));
                return Unit.INSTANCE;
            }

            // savedIntro keeps the intro alive across the persist call, and label 4 makes the
            // resume go straight to opening the gate.
            HatchOnboardingStateManager manager = model.stateManager;
            this.savedScope = null;
            this.savedValue = null;
            this.savedIntro = intro;
            this.label = 4;
            // Completion is persisted first, so the state flow shows GatewayOpen only after
            // setCompleted has returned.
            if (manager.setCompleted(true, this) == suspended) {
                return suspended;
            }
        }

        // Shared exit for both a direct return from setCompleted and case 4: the gate becomes
        // GatewayOpen, with phase and error kept from the latest value.
        MutableStateFlow stateFlow = viewModel.state;
        Object current;
        GatewayState gatewayState;
        do {
            current = stateFlow.getValue();
            gatewayState = (GatewayState) current;
        } while (!stateFlow.compareAndSet(current,
                GatewayState.of(GatewayOpen.INSTANCE, gatewayState.phase, gatewayState.error)));
        return Unit.INSTANCE;
    }
}
