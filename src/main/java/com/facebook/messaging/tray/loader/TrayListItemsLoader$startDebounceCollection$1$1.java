/*
 * Coroutine body that merges two flows built from the same invalidation observer and interval,
 * then collects the result into a collector made for the loader. The first flow wraps the observer
 * in a transformer and a multi-step lambda that share a mutable reference. That reference starts
 * out holding a completer that is already completed with Unit. The second flow comes from
 * TickerFlow for the same observer and interval. Label 0 builds the flows and starts collection,
 * label 1 finishes after a resume, and any other label is an illegal resume.
 */
package com.facebook.messaging.tray.loader;

import kotlin.jvm.functions.Function2;
import app.messaging.CombinedFlow;
import app.messaging.Completer;
import app.messaging.CompletionEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import app.messaging.FlowCollectorWrapper;
import app.messaging.FlowMerger;
import app.messaging.FlowTransformer;
import app.messaging.InvalidationObserver;
import app.messaging.LambdaFlow;
import app.messaging.LimitLogger;
import app.messaging.MultiStepSuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SuspendingFlow;
import app.messaging.TickerFlow;
import app.messaging.TrayListItemsLoader;

import kotlin.Unit;

public final class TrayListItemsLoader$startDebounceCollection$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InvalidationObserver flow;
    public final long debounceMs;
    public final TrayListItemsLoader loader;

    public TrayListItemsLoader$startDebounceCollection$1$1(TrayListItemsLoader loader, Continuation continuation, InvalidationObserver observer, long debounceMs) {
        this.flow = observer;
        this.debounceMs = debounceMs;
        this.loader = loader;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvalidationObserver flow = this.flow;
        long debounceMs = this.debounceMs;
        TrayListItemsLoader loader = this.loader;
        // Each start gets a fresh label-0 instance with the same observer, interval and loader but
        // the new continuation.
        return new TrayListItemsLoader$startDebounceCollection$1$1(loader, continuation, flow, debounceMs);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((TrayListItemsLoader$startDebounceCollection$1$1) CoroutineUtils.create(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Unlike a collection that ends on its own, a resume after suspension only rethrows a
            // failure and otherwise completes with Unit.
            if (i == 1) {
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw CoroutineUtils.illegalResumeState();
        }
        ResultUnwrapper2.throwOnFailure(result);
        SuspendingFlow[] flows = new SuspendingFlow[2];
        InvalidationObserver flow = this.flow;
        long debounceMs = this.debounceMs;
        // The observer is checked before any flow is built, so a null observer fails before
        // anything starts collecting.
        Preconditions2.checkParameterNotNull(flow, 0);
        ObjectRef objectRef = DrawableFactory.newObjectRef();
        Completer completer = new LimitLogger(null);
        // The completer is completed before it is stored, so any reader of the shared reference
        // sees a completed one from the start.
        completer.complete(Unit.INSTANCE);
        objectRef.element = completer;
        // The emitter, transformer and lambda all receive the same reference, so they share
        // whatever completer it holds at any moment.
        CompletionEmitter completionEmitter = new CompletionEmitter(objectRef, null, 6);
        FlowTransformer flowTransformer = new FlowTransformer(flow, completionEmitter, 37);
        MultiStepSuspendLambda multiStepSuspendLambda = new MultiStepSuspendLambda(flowTransformer, null, objectRef, debounceMs, 10);
        flows[0] = new LambdaFlow(multiStepSuspendLambda);
        // The interval feeds both flows: the lambda above receives debounceMs, and so does
        // TickerFlow here.
        flows[1] = TickerFlow.from(flow, debounceMs);
        CombinedFlow combinedFlow = FlowMerger.merge(flows);
        FlowCollectorWrapper collector = FlowCollectorWrapper.create(this.loader, 41);
        // The label is set to 1 before collect so that a suspension resumes into the label-1
        // branch instead of rebuilding the flows.
        this.label = 1;
        // Returns the suspension marker when collection suspends. Otherwise collection has already
        // finished and the body completes with Unit.
        return combinedFlow.collect(collector, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
