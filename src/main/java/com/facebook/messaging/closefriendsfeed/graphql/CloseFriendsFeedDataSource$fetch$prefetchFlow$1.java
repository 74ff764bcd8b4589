/*
 * Adopts a prefetch that is already running as the source of a feed fetch, and falls back to a
 * direct query when the prefetch fails. It first tells the observer, then starts a deadline timer
 * when the deadline is positive. Next it collects the prefetched results through the per-element
 * transform, with a completion step attached. If the transform recorded a failure, it finishes the
 * prefetch as unsuccessful and reports the error. Unless a terminal state was already reported, it
 * then decides whether the prefetch counts as adopted and streams a direct fetch in its place. The
 * label field records the suspension point: 1 after collecting, 2 after await, 3 after select, 4
 * after the direct flow.
 */
package com.facebook.messaging.closefriendsfeed.graphql;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import app.messaging.AwaitClause;
import app.messaging.AwaitResultLambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.BufferedFlow;
import app.messaging.BufferedFlows;
import app.messaging.CachedSourceHolder;
import app.messaging.CallbackFlow;
import app.messaging.CloseFriendsFeedHelper;
import app.messaging.CompletionFlow;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DeadlineTimeout;
import app.messaging.DeferredResult;
import app.messaging.ExecutionContext;
import app.messaging.FetchObserver;
import app.messaging.FlowBuilders;
import app.messaging.FlowOperators;
import app.messaging.FlowScope;
import app.messaging.FlowTransformer;
import app.messaging.ForwardingCollector;
import app.messaging.JoinClause;
import app.messaging.JoinResultLambda;
import app.messaging.LayoutHelpers;
import app.messaging.LazyHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.PrefetchCompletion;
import app.messaging.DrawableFactory;
import app.messaging.RefLambda;
import app.messaging.ResultFlow;
import app.messaging.ResultHelpers;
import app.messaging.ResultUnwrapper;
import app.messaging.ScopedCollector;
import app.messaging.SelectBuilder;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TransformedFlow;
import app.messaging.MessagingUtils2;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class CloseFriendsFeedDataSource$fetch$prefetchFlow$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public int I$2;
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public int label;
    public final FetchObserver $observer;
    public final CachedSourceHolder $live;
    public final CloseFriendsFeedHelper this$0;
    /**
     * A value of zero or less means no deadline timer is started.
     */
    public final long $deadlineMs;
    public final String $prefetchKey;
    public final FbUserSession $fbUserSession;
    public final int $first;
    public final String $after;
    /**
     * Passed through unchanged to the direct fetch.
     */
    public final boolean $streamFirstPage;
    public final boolean $forceNetwork;
    public final String $feedSessionId;
    public final LazyHolder $seenStateStore$delegate;

    public CloseFriendsFeedDataSource$fetch$prefetchFlow$1(FbUserSession fbUserSession, LazyHolder lazyHolder, CachedSourceHolder cachedSourceHolder, CloseFriendsFeedHelper closeFriendsFeedHelper, FetchObserver fetchObserver, String str, String str2, String str3, Continuation continuation, int i, long j, boolean z, boolean z2) {
        super(2, continuation);
        this.$observer = fetchObserver;
        this.$live = cachedSourceHolder;
        this.this$0 = closeFriendsFeedHelper;
        this.$deadlineMs = j;
        this.$prefetchKey = str;
        this.$fbUserSession = fbUserSession;
        this.$first = i;
        this.$after = str2;
        this.$streamFirstPage = z;
        this.$forceNetwork = z2;
        this.$feedSessionId = str3;
        this.$seenStateStore$delegate = lazyHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloseFriendsFeedDataSource$fetch$prefetchFlow$1 closeFriendsFeedDataSource$fetch$prefetchFlow$1 = new CloseFriendsFeedDataSource$fetch$prefetchFlow$1(this.$fbUserSession, this.$seenStateStore$delegate, this.$live, this.this$0, this.$observer, this.$prefetchKey, this.$after, this.$feedSessionId, continuation, this.$first, this.$deadlineMs, this.$streamFirstPage, this.$forceNetwork);
        closeFriendsFeedDataSource$fetch$prefetchFlow$1.L$0 = obj;
        return closeFriendsFeedDataSource$fetch$prefetchFlow$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CloseFriendsFeedDataSource$fetch$prefetchFlow$1) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Adopts the prefetched results first; on failure, falls back to a direct fetch unless a
     * terminal state was already reported.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Reassigned by await or select with the value those calls resume with.
        Object result = obj;
        FlowScope scope = (FlowScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Job deadlineJob;
        finished: {
            AtomicBoolean terminalReported;
            int adopted;
            decided: {
                boolean awaited;
                awaitDone: {
                    ObjectRef adoptedFailure;
                    BooleanRef adoptedContentReceived;
                    ObjectRef pendingResult;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CoroutineErrors.illegalState();
                                    }
                                    // Label 4 resumes after the direct flow finished. All that
                                    // remains is cancelling the timer.
                                    deadlineJob = (Job) this.L$6;
                                    ResultUnwrapper.throwIfFailure(obj);
                                    break finished;
                                }
                                // Labels 2 and 3 both resume with a boolean from await or select,
                                // then continue the adoption decision.
                                deadlineJob = (Job) this.L$6;
                                terminalReported = (AtomicBoolean) this.L$5;
                                ResultUnwrapper.throwIfFailure(obj);
                                awaited = MessagingUtils2.readBoolean(result);
                                break awaitDone;
                            }
                            deadlineJob = (Job) this.L$6;
                            terminalReported = (AtomicBoolean) this.L$5;
                            ResultUnwrapper.throwIfFailure(obj);
                            awaited = MessagingUtils2.readBoolean(result);
                            break awaitDone;
                        }
                        // Label 1 resumes after the prefetch collection. It restores the shared
                        // refs needed to inspect the outcome.
                        deadlineJob = (Job) this.L$6;
                        terminalReported = (AtomicBoolean) this.L$5;
                        pendingResult = (ObjectRef) this.L$4;
                        adoptedContentReceived = (BooleanRef) this.L$3;
                        adoptedFailure = (ObjectRef) this.L$1;
                        ResultUnwrapper.throwIfFailure(obj);
                    } else {
                        adoptedFailure = ResultHelpers.newObjectRefChecked(obj);
                        BooleanRef firstResponseReported = LayoutHelpers.newBooleanRef();
                        adoptedContentReceived = LayoutHelpers.newBooleanRef();
                        pendingResult = DrawableFactory.newObjectRef();
                        // One flag shared by the deadline timer, the transform and the direct
                        // fetch.
                        terminalReported = CoroutineErrors.newAtomicBoolean(false);
                        FetchObserver startObserver = this.$observer;
                        if (startObserver != null) {
                            CachedSourceHolder startLive = this.$live;
                            long startedAtMs = startLive.startedAtMs;
                            // Reports the prefetch's params and start time before any result is
                            // collected.
                            startObserver.onPrefetchAdopted(startLive.params, startedAtMs);
                        }
                        long deadlineMs = this.$deadlineMs;
                        FetchObserver deadlineObserver = this.$observer;
                        // The timeout handler is given the pending-result ref.
                        RefLambda onTimeout = new RefLambda(pendingResult, 111);
                        // With no positive deadline, deadlineJob stays null. Every later select
                        // and cancel step checks for that.
                        if (deadlineMs <= 0L) {
                            deadlineJob = null;
                        } else {
                            deadlineJob = CoroutineLauncher.launch(new DeadlineTimeout(deadlineObserver, terminalReported, scope, onTimeout, null, 2, deadlineMs), scope);
                        }
                        CachedSourceHolder live = this.$live;
                        ResultFlow results = live.results;
                        // transformWhile keeps collecting while the lambda returns true, so a
                        // failure or a cache-only page ends the collection.
                        TransformedFlow transformedFlow = FlowTransformer.transformWhile(new CloseFriendsFeedDataSource$fetch$prefetchFlow$1$1(this.$fbUserSession, this.$seenStateStore$delegate, live, this.this$0,
                                this.$observer, this.$prefetchKey, terminalReported, null, firstResponseReported, adoptedContentReceived, adoptedFailure, this.$first), results);
                        CompletionFlow completionFlow = FlowOperators.withCompletion(transformedFlow, new PrefetchCompletion(this.$live, this.this$0, this.$prefetchKey, null));
                        // The collector shares pendingResult, which is read after collection as a
                        // DeferredResult.
                        ScopedCollector collector = new ScopedCollector(scope, pendingResult, 11);
                        this.L$0 = scope;
                        this.L$1 = adoptedFailure;
                        this.L$2 = null;
                        this.L$3 = adoptedContentReceived;
                        this.L$4 = pendingResult;
                        this.L$5 = terminalReported;
                        this.L$6 = deadlineJob;
                        this.label = 1;
                        if (completionFlow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // No recorded failure means the prefetch delivered normally. The code skips to
                    // cancelling the timer and returning.
                    Throwable failure = (Throwable) adoptedFailure.element;
                    if (failure == null) {
                        break finished;
                    }
                    // The prefetch is finished as unsuccessful and its error reported before any
                    // fallback is attempted.
                    CloseFriendsFeedHelper.finishPrefetch(this.$live, this.$prefetchKey, false);
                    FetchObserver fetchObserver = this.$observer;
                    if (fetchObserver != null) {
                        fetchObserver.onError(failure);
                    }
                    // Throws if the scope was cancelled while collecting, so no fallback starts
                    // for a cancelled fetch.
                    JobKt.ensureActive(scope.getCoroutineContext());
                    // If the deadline or a cache-only page already reported a terminal state, no
                    // fallback runs. The timer is cancelled and the flow ends.
                    if (terminalReported.get()) {
                        if (deadlineJob != null) {
                            deadlineJob.cancel(null);
                        }
                        return Unit.INSTANCE;
                    }
                    // Without a session id, the prefetch counts as adopted only if any page
                    // carried items.
                    if (this.$live.params.sessionId == null) {
                        adopted = adoptedContentReceived.element ? 1 : 0;
                        break decided;
                    }
                    DeferredResult deferredResult = (DeferredResult) pendingResult.element;
                    // With a session id but no pending result, there is nothing to wait for, so
                    // the prefetch is not adopted.
                    if (deferredResult == null) {
                        adopted = 0;
                        break decided;
                    }
                    if (deadlineJob != null) {
                        // Wait for the pending result or the deadline, whichever comes first.
                        AtomicReferenceFieldUpdater updater = SelectBuilder.STATE_UPDATER;
                        // The select resumes with whichever clause completes first: the pending
                        // result's await or the deadline job's join. Its boolean becomes the
                        // adoption result.
                        ExecutionContext context = getContext();
                        SelectBuilder selectBuilder = new SelectBuilder(context);
                        AwaitClause awaitClause = deferredResult.getOnAwait();
                        selectBuilder.addAwaitClause(new AwaitResultLambda(0, null), awaitClause);
                        JoinClause joinClause = deadlineJob.getOnJoin();
                        selectBuilder.addJoinClause(new JoinResultLambda(1, null), joinClause);
                        this.L$0 = scope;
                        this.L$1 = null;
                        this.L$2 = null;
                        this.L$3 = null;
                        this.L$4 = null;
                        this.L$5 = terminalReported;
                        this.L$6 = deadlineJob;
                        this.L$7 = null;
                        this.L$8 = null;
                        this.L$9 = null;
                        this.L$10 = null;
                        this.I$0 = 0;
                        this.I$1 = 0;
                        this.I$2 = 0;
                        this.label = 3;
                        result = SelectBuilder.select(this, selectBuilder);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        awaited = MessagingUtils2.readBoolean(result);
                    } else {
                        // With no deadline, the code simply waits for the pending result.
                        this.L$0 = scope;
                        this.L$1 = null;
                        this.L$2 = null;
                        this.L$3 = null;
                        this.L$4 = null;
                        this.L$5 = terminalReported;
                        this.L$6 = deadlineJob;
                        this.L$7 = null;
                        this.L$8 = null;
                        this.I$0 = 0;
                        this.label = 2;
                        result = deferredResult.await(this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        awaited = MessagingUtils2.readBoolean(result);
                    }
                }
                // When waiting took place, the boolean it returned decides adoption: true gives 1,
                // false gives 0.
                adopted = 1;
                if (!awaited) {
                    adopted = 0;
                }
            }
            // Rechecked because the wait above may have let the deadline or another party report a
            // terminal state.
            JobKt.ensureActive(scope.getCoroutineContext());
            if (terminalReported.get()) {
                if (deadlineJob != null) {
                    deadlineJob.cancel(null);
                }
                return Unit.INSTANCE;
            }
            // For example, with $forceNetwork false, adopted 1 and a session id present, the
            // direct fetch forces the network. With adopted 0, it uses $forceNetwork as given.
            boolean forceNetwork = this.$forceNetwork || adopted != 0 && this.$live.params.sessionId != null;
            // An adopted prefetch keeps its own session id. Otherwise the caller's feed session id
            // is used.
            String feedSessionId = adopted != 0 ? this.$live.params.sessionId : this.$feedSessionId;
            // The direct fetch gets a deadline of 0, so it starts no second timer. The timer
            // started here stays the only one.
            CallbackFlow directFlow = FlowBuilders.callbackFlow(new CloseFriendsFeedDataSource$fetchDirectly$1(this.$fbUserSession, this.this$0, this.$observer, this.$after, feedSessionId, terminalReported, null, this.$first, 0L,
                    forceNetwork, this.$streamFirstPage));
            // An Integer.MAX_VALUE buffer is requested so the direct flow's producer is not held
            // back by a slow collector.
            BufferedFlow bufferedFlow = BufferedFlows.buffered(EmptyCoroutineContext.INSTANCE, directFlow, Integer.MAX_VALUE);
            ForwardingCollector forwardingCollector = ForwardingCollector.create(scope, 10);
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.L$5 = null;
            this.L$6 = deadlineJob;
            this.L$7 = null;
            this.L$8 = null;
            this.L$9 = null;
            this.L$10 = null;
            // The adoption result is saved across the final suspension.
            this.I$0 = adopted;
            this.label = 4;
            if (bufferedFlow.collect(forwardingCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached after a successful prefetch or after the fallback flow completes. The timer is
        // cancelled so it cannot fire afterwards.
        if (deadlineJob != null) {
            deadlineJob.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
