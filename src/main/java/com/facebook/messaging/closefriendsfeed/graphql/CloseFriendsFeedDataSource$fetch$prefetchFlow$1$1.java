/*
 * Turns each result from a prefetched feed source into a page and emits it downstream, as the
 * per-element step of a transform-while. A failed result stores its error in the shared
 * adoptedFailure ref and stops collection. Otherwise the first response reports where it came
 * from, and the response is built into a FeedPage. The page is emitted paired with a SignalJob,
 * which is set only for session-bound pages that are not cache-only. The refs and the
 * AtomicBoolean it receives are shared with the enclosing prefetch flow, which reads them once
 * collection ends. A cache-only page may also report a terminal feed event and ends collection.
 */
package com.facebook.messaging.closefriendsfeed.graphql;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.CachedSourceHolder;
import app.messaging.CloseFriendsFeedHelper;
import app.messaging.CompletionSignal;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.FeedEvent;
import app.messaging.FeedPage;
import app.messaging.FeedParams;
import app.messaging.FeedResponse;
import app.messaging.FeedResponseSource;
import app.messaging.FeedState;
import app.messaging.FetchObserver;
import app.messaging.FlowEmitter;
import app.messaging.LayoutHelpers;
import app.messaging.LazyHolder;
import app.messaging.NullChecks;
import app.messaging.NumberUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.ResultUnwrapper;
import app.messaging.SignalJob;
import app.messaging.SummaryHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ValuePair;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.interfaces.Summary;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedDataSource$fetch$prefetchFlow$1$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    /**
     * Set only when a result is a failure; the enclosing flow reads it after collection to decide
     * whether to fall back to a direct fetch.
     */
    public final ObjectRef $adoptedFailure;
    /**
     * Shared across every element of one collection, so the source is reported for the first
     * response only.
     */
    public final BooleanRef $firstResponseReported;
    public final FetchObserver $observer;
    public final CloseFriendsFeedHelper this$0;
    public final String $prefetchKey;
    public final FbUserSession $fbUserSession;
    public final CachedSourceHolder $live;
    public final int $first;
    /**
     * Sticky flag that becomes true once any built page has at least one item.
     */
    public final BooleanRef $adoptedContentReceived;
    /**
     * Shared with the deadline timer and the direct fetch, so whichever sets it first is the only
     * one that reports a terminal state.
     */
    public final AtomicBoolean $terminalReported;
    public final LazyHolder $seenStateStore$delegate;

    public CloseFriendsFeedDataSource$fetch$prefetchFlow$1$1(FbUserSession fbUserSession, LazyHolder lazyHolder, CachedSourceHolder cachedSourceHolder, CloseFriendsFeedHelper closeFriendsFeedHelper, FetchObserver fetchObserver, String str, AtomicBoolean atomicBoolean, Continuation continuation, BooleanRef booleanRef, BooleanRef booleanRef2, ObjectRef objectRef, int i) {
        super(3, continuation);
        this.$adoptedFailure = objectRef;
        this.$firstResponseReported = booleanRef;
        this.$observer = fetchObserver;
        this.this$0 = closeFriendsFeedHelper;
        this.$prefetchKey = str;
        this.$fbUserSession = fbUserSession;
        this.$live = cachedSourceHolder;
        this.$first = i;
        this.$adoptedContentReceived = booleanRef2;
        this.$terminalReported = atomicBoolean;
        this.$seenStateStore$delegate = lazyHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument wraps the upstream value, which may be a Result.Failure rather than
        // a FeedResponse.
        Object value = ((ErrorExtractor) obj2).value;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance is built per element, so the resume label and saved slots of one
        // element never carry over to the next. The shared refs are passed through unchanged.
        CloseFriendsFeedDataSource$fetch$prefetchFlow$1$1 closeFriendsFeedDataSource$fetch$prefetchFlow$1$1 = new CloseFriendsFeedDataSource$fetch$prefetchFlow$1$1(this.$fbUserSession, this.$seenStateStore$delegate, this.$live, this.this$0, this.$observer, this.$prefetchKey, this.$terminalReported, continuation, this.$firstResponseReported, this.$adoptedContentReceived, this.$adoptedFailure, this.$first);
        closeFriendsFeedDataSource$fetch$prefetchFlow$1$1.L$0 = obj;
        closeFriendsFeedDataSource$fetch$prefetchFlow$1$1.L$1 = value;
        return closeFriendsFeedDataSource$fetch$prefetchFlow$1$1.invokeSuspend(Unit.INSTANCE);
    }

    /** Emits each adopted page and keeps collecting until a final page arrives. */
    @Override
    public final Object invokeSuspend(Object obj) {
        FlowEmitter flowEmitter = (FlowEmitter) this.L$0;
        Object result = this.L$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FeedPage feedPage;
        // A non-zero label means the code is resuming after emit suspended; only label 1 is valid.
        // The page saved in L$3 is restored so the final return can read it.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.illegalState();
            }
            feedPage = (FeedPage) this.L$3;
            ResultUnwrapper.throwIfFailure(obj);
        } else {
            ResultUnwrapper.throwIfFailure(obj);
            // A failed Result becomes a null response, which records the error and returns false,
            // ending the transform without emitting.
            boolean isFailure = result instanceof Result.Failure;
            SignalJob signalJob = null;
            FeedResponse feedResponse = (FeedResponse) (isFailure ? null : result);
            if (feedResponse == null) {
                this.$adoptedFailure.element = ErrorExtractor.extract(result);
                return false;
            }
            BooleanRef booleanRef = this.$firstResponseReported;
            if (!booleanRef.element) {
                booleanRef.element = true;
                FetchObserver fetchObserver = this.$observer;
                if (fetchObserver != null) {
                    boolean isCache = CloseFriendsFeedHelper.isCacheResponse(feedResponse);
                    // A cache response whose prefetch key is in prefetchSessionIds is reported as
                    // PREFETCH, any other cache response as CACHE, and a non-cache response as
                    // NETWORK.
                    fetchObserver.onSourceResolved(isCache ? CloseFriendsFeedHelper.prefetchSessionIds.contains(this.$prefetchKey) ? FeedResponseSource.PREFETCH : FeedResponseSource.CACHE : FeedResponseSource.NETWORK);
                }
            }
            long currentTimeMillis = CoroutineErrors.currentTimeMillis();
            FeedState feedState = (FeedState) LazyHolder.getValue(this.$seenStateStore$delegate);
            FeedParams params = this.$live.params;
            boolean isFresh = params.isFresh;
            // Complete or pending params are passed to buildFeedPage as one combined flag, next to
            // isFresh and the session id.
            boolean completeOrPending = params.isComplete || params.isPending;
            feedPage = CloseFriendsFeedHelper.buildFeedPage(this.$fbUserSession, feedResponse, this.this$0, this.$observer, feedState, this.$prefetchKey, params.sessionId, this.$first, true, isFresh, completeOrPending);
            BooleanRef booleanRef2 = this.$adoptedContentReceived;
            // The OR keeps the flag true once set, so a later empty page cannot clear it.
            booleanRef2.element = booleanRef2.element || !feedPage.items.isEmpty();
            boolean isCacheOnly = feedPage.isCacheOnly;
            FeedPage emittedPage;
            // Pages that are not cache-only and carry a live session id are rebuilt with a
            // completion signal tied to a new SignalJob. Every other page is emitted as built.
            if (!isCacheOnly && this.$live.params.sessionId != null) {
                // A session-bound page carries a signal that completes with its job.
                signalJob = new SignalJob(null);
                CompletionSignal streamSignal = CompletionSignal.create(signalJob, 42);
                List list = feedPage.items;
                boolean z2 = feedPage.hasMore;
                String str = feedPage.cursor;
                boolean z3 = feedPage.isCacheOnly;
                List list2 = feedPage.pendingItems;
                String str2 = feedPage.nextCursor;
                FeedResponseSource feedResponseSource = feedPage.source;
                Long l = feedPage.lastUpdated;
                boolean z4 = feedPage.isStale;
                String str3 = feedPage.sessionId;
                // The item list, the pending list and the source are checked before the copy is
                // assembled. All other fields are copied as they are.
                NullChecks.requireNotNull(list);
                NullChecks.checkNotNull(list2);
                NullChecks.assertNotNull(feedResponseSource);
                emittedPage = new FeedPage();
                emittedPage.items = list;
                emittedPage.hasMore = z2;
                emittedPage.cursor = str;
                emittedPage.isCacheOnly = z3;
                emittedPage.pendingItems = list2;
                emittedPage.nextCursor = str2;
                emittedPage.source = feedResponseSource;
                emittedPage.lastUpdated = l;
                emittedPage.isStale = z4;
                emittedPage.sessionId = str3;
                emittedPage.streamSignal = streamSignal;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                emittedPage = feedPage;
                // compareAndSet lets a cache-only page report the terminal event only if no other
                // party has done so yet. Once the flag is set here, later callers see it and skip
                // their own terminal handling.
                if (isCacheOnly && this.$terminalReported.compareAndSet(false, true)) {
                    FetchObserver terminalObserver = this.$observer;
                    if (terminalObserver != null) {
                        FeedResponseSource feedResponseSource2 = feedPage.source;
                        Long l2 = feedPage.lastUpdated;
                        Integer itemCount = NumberUtils.boxInt(feedPage.items.size());
                        Summary summary;
                        Long networkChunks;
                        // The network chunk count is kept only when the response holds a summary
                        // with a positive count. For example, a count of 0 leaves the field null.
                        if (!(feedResponse instanceof SummaryHolder) || (summary = ((SummaryHolder) feedResponse).summary) == null
                                || (networkChunks = LayoutHelpers.boxLong(summary.networkChunksCount)).longValue() <= 0L) {
                            networkChunks = null;
                        }
                        Boolean hasMore = feedPage.hasMore;
                        String cursor = feedPage.cursor;
                        Long fetchedAt = LayoutHelpers.boxLong(currentTimeMillis);
                        FeedEvent feedEvent = new FeedEvent(0);
                        feedEvent.source = feedResponseSource2;
                        feedEvent.cachedAt = l2;
                        feedEvent.itemCount = itemCount;
                        feedEvent.networkChunks = networkChunks;
                        feedEvent.hasMore = hasMore;
                        feedEvent.cursor = cursor;
                        feedEvent.fetchedAt = fetchedAt;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        terminalObserver.onFeedEvent(feedEvent);
                    }
                }
            }
            // signalJob is still null here unless the session-bound branch created one.
            ValuePair of = ValuePair.of(emittedPage, signalJob);
            // Before suspending, every slot except the page and the timestamp is cleared. Only the
            // page is read again after resuming.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = feedPage;
            this.L$4 = null;
            this.L$5 = null;
            this.J$0 = currentTimeMillis;
            this.label = 1;
            if (flowEmitter.emit(of, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returning true keeps the transform collecting. A cache-only page returns false and ends
        // it.
        return !feedPage.isCacheOnly;
    }
}
