/*
 * Runs a cross-app launch as coroutine-style state machines: each method takes a Continuation, may
 * return COROUTINE_SUSPENDED, and is later re-entered with the same continuation to carry on.
 * Before each suspension, the locals are saved into that continuation. runInvocation runs a
 * BrireNexLaunchInvocation under a timeout taken from launchConfig. It turns a timeout, a
 * cancellation or any other failure into a LaunchResult and reports it through an EventLogger15
 * held in a shared ObjectRef. runStrategies tries each ContextualLoader in list order and logs a
 * start and a completion event for each one. It stops at the first one whose outcome is done or
 * unsupported.
 */
package com.facebook.xapp.applaunch.core.launcher;

import app.messaging.ContextualLoader;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.BrireNexLaunchInvocation;
import app.messaging.DurationConverter;
import app.messaging.EventLogger15;
import app.messaging.ExceptionState;
import app.messaging.HandlingResult;
import app.messaging.IntentHolder;
import app.messaging.InternalHelpers;
import app.messaging.InvocationContext;
import app.messaging.InvocationSource;
import app.messaging.LaunchDestination;
import app.messaging.LaunchDone;
import app.messaging.LaunchInput;
import app.messaging.LaunchRequest;
import app.messaging.LaunchState;
import app.messaging.LaunchTimeoutException;
import app.messaging.LaunchUnsupported;
import app.messaging.LauncherContinuation;
import app.messaging.LazyValue4;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Preconditions2;
import app.messaging.DrawableFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.TimeoutSupport;
import app.messaging.ValueHolder7;

import android.content.Context;

import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.facebook.xapp.applaunch.event.api.OnInvocationCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationException;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class BrireNexLauncher {
    /**
     * Supplies timeout, which runInvocation converts with DurationConverter.toDuration before
     * handing it to TimeoutSupport.withTimeout.
     */
    public LaunchState launchConfig;
    public AtomicBoolean launching;
    public LazyValue4 scope;
    public CoroutineScope eventSink;

    /**
     * Returns LAUNCHED when an outcome equals LaunchDone, CANCELLED when it equals
     * LaunchUnsupported, and NOT_HANDLED once the iterator is exhausted, which includes an empty
     * list. Returns COROUTINE_SUSPENDED when a strategy suspends. Any other outcome, including a
     * caught exception, moves on to the next strategy.
     */
    public static final Enum runStrategies(Context context, BrireNexLauncher launcher, LaunchInput input, IntentHolder launchContext, List strategies, Continuation continuation) {
        LauncherContinuation cont;
        int flags;
        // A continuation of this kind with the sign bit set is being resumed; otherwise start a new one.
        if (continuation instanceof LauncherContinuation && (cont = (LauncherContinuation) continuation).caseIndex == 1 && ((flags = cont.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears that bit, so for example a label of 0x80000001
            // becomes 1, the resume point.
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            // The third argument 1 becomes the caseIndex that the check above looks for, so a
            // later resume is recognised as belonging here.
            cont = new LauncherContinuation(launcher, continuation, 1);
        }

        Object value = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContextualLoader loader = null;
        Iterator iterator;
        boolean resuming;
        if (cont.label != 0) {
            // Label 1 is the only suspension point, so any other non-zero label is an impossible
            // state.
            if (cont.label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            // Restores every local saved before the strategy call; the strategies list is not
            // needed again because the iterator keeps the position.
            loader = (ContextualLoader) cont.spill4;
            iterator = (Iterator) cont.spill3;
            launchContext = (IntentHolder) cont.spill2;
            input = (LaunchInput) cont.spill1;
            context = (Context) cont.spill0;
            resuming = true;
        } else {
            // On a fresh start, a failure already present in the continuation's result is rethrown
            // before any strategy runs.
            ResultUnwrapper2.throwIfFailure(value);
            iterator = strategies.iterator();
            resuming = false;
        }

        // Each pass handles exactly one strategy: either the one whose suspended call just
        // resumed, or the next one from the iterator.
        while (true) {
            ValueHolder7 outcome = null;
            Throwable failure = null;
            if (resuming) {
                // Pick up the result of the strategy that suspended.
                resuming = false;
                try {
                    ResultUnwrapper2.throwIfFailure(value);
                    outcome = (ValueHolder7) value;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    failure = th;
                }
            } else {
                if (!iterator.hasNext()) {
                    // No completion or not-handled event is logged here; only the per-strategy
                    // events appear.
                    return HandlingResult.NOT_HANDLED;
                }
                loader = (ContextualLoader) iterator.next();
                EventLogger15 eventLogger15 = ((InvocationContext) input).logger;
                String strategyName = loader.getSource();
                Preconditions2.checkParameter(launchContext, 1);
                Preconditions2.checkNotNull(strategyName);
                OnStrategyExecutionStarting startingEvent = new OnStrategyExecutionStarting();
                startingEvent.destination = input;
                startingEvent.launchContext = launchContext;
                startingEvent.strategyName = strategyName;
                // The volatile write publishes the event fields set above before the event is
                // passed to the logger.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventLogger15.post(startingEvent);

                try {
                    // All locals and label 1 are stored before loadWithContext is called, because if it
                    // suspends this method returns at once and the continuation is the only record
                    // of where to resume.
                    cont.spill0 = context;
                    cont.spill1 = input;
                    cont.spill2 = launchContext;
                    cont.spill3 = iterator;
                    cont.spill4 = loader;
                    cont.label = 1;
                    value = loader.loadWithContext(context, input, launchContext, cont);
                    // Suspension propagates upward; the strategy later resumes cont, which
                    // re-enters this method through the label 1 branch.
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    outcome = (ValueHolder7) value;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    failure = th;
                }
            }

            // A thrown failure becomes an ExceptionState outcome, so it is logged like any other
            // result and the loop then tries the next strategy.
            if (failure != null) {
                ExceptionState exceptionState = new ExceptionState();
                exceptionState.exception = failure;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                outcome = exceptionState;
            }

            EventLogger15 completedLogger = ((InvocationContext) input).logger;
            String completedName = loader.getSource();
            InternalHelpers.checkIndexedArg(1, launchContext, completedName, outcome);
            OnStrategyExecutionCompleted completedEvent = new OnStrategyExecutionCompleted();
            completedEvent.destination = input;
            completedEvent.launchContext = launchContext;
            completedEvent.strategyName = completedName;
            completedEvent.outcome = outcome;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            completedLogger.post(completedEvent);
            // Only these two singleton outcomes end the loop; anything else, ExceptionState
            // included, falls through to the next iteration.
            if (outcome.equals(LaunchDone.INSTANCE)) {
                return HandlingResult.LAUNCHED;
            }
            if (outcome.equals(LaunchUnsupported.INSTANCE)) {
                return HandlingResult.CANCELLED;
            }
        }
    }

    /**
     * Returns the invocation's own result when it completes within launchConfig.timeout, or
     * COROUTINE_SUSPENDED while it is suspended. Returns LaunchResult.TIMEOUT on
     * LaunchTimeoutException and LaunchResult.EXCEPTION on any other throwable. Cancellation is
     * rethrown after being reported.
     */
    public static final Object runInvocation(Context context, BrireNexLauncher workflow, InvocationSource source, LaunchDestination destination, LaunchRequest request, Continuation continuation) {
        ServiceSuspendContinuation cont;
        int flags;
        // A continuation of this kind with the sign bit set is being resumed; otherwise start a new one.
        if (continuation instanceof ServiceSuspendContinuation && (cont = (ServiceSuspendContinuation) continuation).kind == 8 && ((flags = cont.resultFlags) & 0x80000000) != 0) {
            cont.resultFlags = flags - Integer.MIN_VALUE;
        } else {
            // The third argument 8 becomes the kind that the check above requires for a resume.
            cont = new ServiceSuspendContinuation(workflow, continuation, 8);
        }

        Object value = cont.storedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = cont.resultFlags;
        ObjectRef events;
        // Phase 1 means withTimeout already suspended; only the events ref must be restored,
        // because the other saved fields were cleared before suspending.
        if (phase != 0) {
            if (phase != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            events = (ObjectRef) cont.savedArg5;
        } else {
            ResultUnwrapper2.throwIfFailure(value);
            // Shared with the invocation, and its element is read here as an EventLogger15. If
            // nothing has set it, the element is null and every report below is skipped.
            events = DrawableFactory.newObjectRef();
        }

        LaunchResult result;
        try {
            if (phase != 0) {
                // On resume, value is the result of withTimeout. A failure is rethrown into the
                // catch clauses below, so a timeout that happens while suspended still maps to
                // TIMEOUT.
                ResultUnwrapper2.throwIfFailure(value);
                return value;
            }
            long timeout = workflow.launchConfig.timeout;
            BrireNexLaunchInvocation invocation = new BrireNexLaunchInvocation(context, workflow, source, destination, request, null, events);
            // These are nulled because only the events ref is read after a resume, which keeps the
            // continuation from holding the context and request.
            cont.savedArg1 = null;
            cont.savedArg2 = null;
            cont.savedArg3 = null;
            cont.savedArg4 = null;
            cont.savedArg5 = events;
            cont.resultFlags = 1;
            // withTimeout runs the invocation with cont as its continuation, so a suspension
            // inside it returns through this method.
            Object outcome = TimeoutSupport.withTimeout(cont, invocation, DurationConverter.toDuration(timeout));
            if (outcome == coroutineSingletons) {
                return coroutineSingletons;
            }
            return outcome;
        } catch (LaunchTimeoutException timeoutException) {
            result = LaunchResult.TIMEOUT;
        } catch (CancellationException cancellation) {
            // Report the cancellation, then let it propagate.
            try {
                EventLogger15 collector = (EventLogger15) events.element;
                if (collector != null) {
                    OnInvocationCompleted cancelledEvent = new OnInvocationCompleted();
                    cancelledEvent.result = LaunchResult.CANCELLED;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collector.post(cancelledEvent);
                }
            } catch (Throwable th) {
                // A logging failure is swallowed so that it cannot replace the cancellation
                // rethrown below.
                ResultUnwrapper2.wrapFailure(th);
            }
            throw cancellation;
        } catch (Throwable th) {
            // Any other failure is logged as OnInvocationException here and then, below, as an
            // OnInvocationCompleted event carrying EXCEPTION.
            result = LaunchResult.EXCEPTION;
            try {
                EventLogger15 collector = (EventLogger15) events.element;
                if (collector != null) {
                    OnInvocationException exceptionEvent = new OnInvocationException();
                    exceptionEvent.exception = th;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    collector.post(exceptionEvent);
                }
            } catch (Throwable logFailure) {
                ResultUnwrapper2.wrapFailure(logFailure);
            }
        }

        // Failures while reporting the result are swallowed.
        try {
            EventLogger15 collector = (EventLogger15) events.element;
            if (collector != null) {
                OnInvocationCompleted completedEvent = new OnInvocationCompleted();
                completedEvent.result = result;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                collector.post(completedEvent);
            }
        } catch (Throwable th) {
            ResultUnwrapper2.wrapFailure(th);
        }
        // TIMEOUT and EXCEPTION are returned as values rather than thrown, so the caller receives
        // them as ordinary results.
        return result;
    }
}
