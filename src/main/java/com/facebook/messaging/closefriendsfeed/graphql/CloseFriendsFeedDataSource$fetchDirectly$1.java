/*
 * Produces a callback flow that runs the feed query directly and streams its results through
 * callbacks. It stops at once, closing the channel, if the shared terminal flag is already set,
 * before or after the query is built. Otherwise it reports the fetch start and starts its own
 * deadline timer when the deadline is positive. It then subscribes through the feed client, using
 * the network query when the params demand it. It suspends in awaitClose until the channel closes;
 * the close handler receives the subscription. The result and error callbacks share the terminal
 * flag, so only one of them, or the timer, reports a terminal state.
 */
package com.facebook.messaging.closefriendsfeed.graphql;

import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function2;
import app.messaging.CallbackFlowHelpers;
import app.messaging.CallbackScope;
import app.messaging.CloseFriendsFeedHelper;
import app.messaging.CloseHandler;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DeadlineTimeout;
import app.messaging.DefaultOptions;
import app.messaging.DispatcherContexts;
import app.messaging.ErrorCallback;
import app.messaging.FeedClientProvider;
import app.messaging.FeedParams;
import app.messaging.FeedQueryClient;
import app.messaging.FeedState;
import app.messaging.FetchObserver;
import app.messaging.GraphQlQuery;
import app.messaging.NullChecks;
import app.messaging.QuerySubscription;
import app.messaging.ResultCallback;
import app.messaging.ResultUnwrapper;
import app.messaging.ContextServiceLocator;
import app.messaging.StringConcat;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.StringHelpers;
import app.messaging.ValuePair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class CloseFriendsFeedDataSource$fetchDirectly$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saves the first-page flag across the awaitClose suspension.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public int label;
    public final AtomicBoolean $terminalReported;
    public final String $after;
    public final CloseFriendsFeedHelper this$0;
    public final FbUserSession $fbUserSession;
    public final int $first;
    public final boolean $forceNetwork;
    public final boolean $streamFirstPage;
    public final String $feedSessionId;
    public final FetchObserver $observer;
    /**
     * The prefetch fallback passes 0 here, which skips starting a timer.
     */
    public final long $deadlineMs;

    public CloseFriendsFeedDataSource$fetchDirectly$1(FbUserSession fbUserSession, CloseFriendsFeedHelper closeFriendsFeedHelper, FetchObserver fetchObserver, String str, String str2, AtomicBoolean atomicBoolean, Continuation continuation, int i, long j, boolean z, boolean z2) {
        super(2, continuation);
        this.$terminalReported = atomicBoolean;
        this.$after = str;
        this.this$0 = closeFriendsFeedHelper;
        this.$fbUserSession = fbUserSession;
        this.$first = i;
        this.$forceNetwork = z;
        this.$streamFirstPage = z2;
        this.$feedSessionId = str2;
        this.$observer = fetchObserver;
        this.$deadlineMs = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CloseFriendsFeedDataSource$fetchDirectly$1 closeFriendsFeedDataSource$fetchDirectly$1 = new CloseFriendsFeedDataSource$fetchDirectly$1(this.$fbUserSession, this.this$0, this.$observer, this.$after, this.$feedSessionId, this.$terminalReported, continuation, this.$first, this.$deadlineMs, this.$forceNetwork, this.$streamFirstPage);
        closeFriendsFeedDataSource$fetchDirectly$1.L$0 = obj;
        return closeFriendsFeedDataSource$fetchDirectly$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CloseFriendsFeedDataSource$fetchDirectly$1) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the feed query directly and keeps the callback flow open until it is closed. */
    @Override
    public final Object invokeSuspend(Object obj) {
        CallbackScope scope = (CallbackScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 resumes after awaitClose returns, at which point the flow is finished.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultUnwrapper.throwIfFailure(obj);
        } else {
            ResultUnwrapper.throwIfFailure(obj);
            // Throws if the scope is already cancelled, so a cancelled collection never starts a
            // query.
            JobKt.ensureActive(scope.getCoroutineContext());
            if (!this.$terminalReported.get()) {
                // A null or empty cursor means the first page is requested (1), and any other
                // cursor means a later page (0).
                int firstPage = StringHelpers.isNullOrEmpty(this.$after) ? 1 : 0;
                FbUserSession fbUserSession = this.$fbUserSession;
                // For example, user id "u1" with first 10 gives "u1:10". The key is handed to the
                // result callback.
                String cacheKey = StringConcat.concat(((FbUserSessionImpl) fbUserSession).userId, ":", this.$first);
                FeedState feedState = (FeedState) ContextServiceLocator.get(fbUserSession, 164075);
                ValuePair query = CloseFriendsFeedHelper.buildQuery(this.$fbUserSession, this.this$0, this.$after, this.$feedSessionId, this.$first, this.$forceNetwork, this.$streamFirstPage);
                GraphQlQuery request = (GraphQlQuery) query.first;
                FeedParams params = (FeedParams) query.second;
                // Shared with the result callback, starting false.
                AtomicBoolean delivered = CoroutineErrors.newAtomicBoolean(false);
                // Checked again after the query is built, because another holder of the flag may
                // have set it in the meantime.
                if (!this.$terminalReported.get()) {
                    FetchObserver fetchObserver = this.$observer;
                    if (fetchObserver != null) {
                        fetchObserver.onFetchStarted(params);
                    }
                    long deadlineMs = this.$deadlineMs;
                    // The timer is launched on the default dispatcher and shares the terminal flag
                    // with the callbacks.
                    if (deadlineMs > 0L) {
                        DeadlineTimeout deadlineTimeout = new DeadlineTimeout(this.$observer, this.$terminalReported, scope, null, null, 2, deadlineMs);
                        CoroutineLauncher.launchWithContext(DispatcherContexts.DEFAULT, deadlineTimeout, scope);
                    }
                    FeedQueryClient client = FeedClientProvider.get(this.$fbUserSession);
                    NullChecks.verifyNotNull(client);
                    // Forced, complete or pending params take the network query path. All others
                    // use the plain query.
                    boolean useNetworkQuery = params.forceNetwork || params.isComplete || params.isPending;
                    ResultCallback onResult = new ResultCallback(this.$fbUserSession, this.this$0, params, this.$observer, feedState, cacheKey, delivered, this.$terminalReported, scope, this.$first, firstPage != 0);
                    ErrorCallback onError = new ErrorCallback(1, scope, this.$observer, this.$terminalReported);
                    DefaultOptions options = DefaultOptions.INSTANCE;
                    QuerySubscription subscription = useNetworkQuery ? client.queryWithNetwork(onError, onResult, request, options) : client.query(onError, onResult, request, options);
                    // The close handler gets the observer, the terminal flag and the subscription,
                    // and runs when the channel is closed.
                    CloseHandler onClose = CloseHandler.create(this.$observer, this.$terminalReported, subscription, 46);
                    this.L$0 = null;
                    this.L$1 = null;
                    this.L$2 = null;
                    this.L$3 = null;
                    this.L$4 = null;
                    this.L$5 = null;
                    this.L$6 = null;
                    this.I$0 = firstPage;
                    this.label = 1;
                    // Suspends until the channel is closed, whether by a callback, the timer or
                    // the collector going away.
                    if (CallbackFlowHelpers.awaitClose(this, onClose, scope) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // The flag was set while the query was being built, so the channel closes
                    // without subscribing.
                    scope.close(null);
                }
            } else {
                // A terminal state was reported before this flow began, so it closes at once with
                // no query.
                scope.close(null);
            }
        }
        return Unit.INSTANCE;
    }
}
