/*
 * Suspend lambda that feeds a callback flow with updates for one thread from one subscription
 * entry. On its first run it subscribes the entry with a filter on the thread id and a listener
 * wrapping the flow's scope, on the IO dispatcher. It then suspends while the subscription's
 * output is collected into that same scope. fetchThreadFromMdCore in ThreadDeltaConsistencyLogger
 * builds the flow from this lambda and waits on it with a ten-second timeout. The label field
 * holds the state: 0 starts the subscription, and 1 resumes once collection ends and returns Unit.
 */
package com.facebook.messaging.modularsync.logging.consistency;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CombinedListener;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import X.FlowCollectors;
import app.messaging.LazyHolder;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import X.SubscriptionEntry;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.ThreadFilter;
import X.ThreadListener;

import kotlin.Unit;

public final class ThreadDeltaConsistencyLogger$createSubscriptionFlow$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public Object spill;
    public int label;
    public final SubscriptionEntry service;
    public final String threadId;

    public ThreadDeltaConsistencyLogger$createSubscriptionFlow$1(SubscriptionEntry subscriptionEntry, String str, Continuation continuation) {
        super(2, continuation);
        this.service = subscriptionEntry;
        this.threadId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionEntry subscriptionEntry = this.service;
        String str = this.threadId;
        ThreadDeltaConsistencyLogger$createSubscriptionFlow$1 threadDeltaConsistencyLogger$createSubscriptionFlow$1 = new ThreadDeltaConsistencyLogger$createSubscriptionFlow$1(subscriptionEntry,
                str, continuation);
        threadDeltaConsistencyLogger$createSubscriptionFlow$1.collector = obj;
        return threadDeltaConsistencyLogger$createSubscriptionFlow$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ThreadDeltaConsistencyLogger$createSubscriptionFlow$1) CoroutineUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is read before the label check. On resume it is null because it is cleared before
        // suspending, but only the label 0 path uses it.
        CombinedListener scope = (CombinedListener) this.collector;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            SubscriptionEntry subscriptionEntry = this.service;
            String str = this.threadId;
            ThreadFilter threadFilter = new ThreadFilter(str, 6, false);
            Preconditions2.checkParam(scope, 0);
            // The subscription runs on the IO dispatcher. The listener and collectInto both write
            // to the same scope.
            LazyHolder wrap = LazyHolder.wrap(SubscriptionEntry.subscribe(subscriptionEntry, threadFilter, new ThreadListener(scope), DispatcherProvider.getIoDispatcher(), false), 54);
            // Frame fields are cleared before the call that may suspend, so the suspended frame
            // does not keep the scope alive.
            this.collector = null;
            this.spill = null;
            this.label = 1;
            // If collection suspends, COROUTINE_SUSPENDED goes up the chain and the label 1 branch
            // finishes the run on resume. Otherwise the method falls through to return Unit at
            // once.
            if (FlowCollectors.collectInto(this, wrap, scope) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
