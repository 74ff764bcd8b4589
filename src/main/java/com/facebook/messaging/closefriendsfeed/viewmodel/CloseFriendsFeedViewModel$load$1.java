/*
 * Loads one page of the Close Friends feed: the head when requestCursor is null, otherwise the
 * page after that cursor. It builds a load candidate from the head provider and feedFactory and
 * may first show a stale cache through resolveStaleCache. It then collects the fetcher's flow into
 * a CloseFriendsFeedViewModel$load$1$1 emitter that shares refs for cached items and flags with
 * this coroutine. Every exit releases pendingFetch and, if the generation is still current, clears
 * loadInFlight, plus the load tokens for head loads. After a normal or logged-failure finish, a
 * hasMoreToLoad flag set by the emitter triggers scheduleRefresh.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.BrowserLaunchResult;
import app.messaging.CardUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import app.messaging.ErrorListener2;
import common.FeedFetcherFactory;
import common.FeedMerger;
import app.messaging.FeedResponseSource;
import app.messaging.FlowCollector4;
import app.messaging.LayoutHelpers;
import app.messaging.ListUtils;
import app.messaging.LoadCause;
import app.messaging.LoadSite;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import app.messaging.ReadyState;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import common.StaleCacheCandidate;
import app.messaging.SubscriptionHolder2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * State machine with three suspension points: label 1 after the launch wait, label 2 after
 * resolveStaleCache, and label 3 after collecting the feed.
 */
public final class CloseFriendsFeedViewModel$load$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Spill slots that carry refs across suspensions: L$0 holds hasMoreToLoad, L$1
     * hasVisibleItems, L$2 cachedFeedItems, L$3 prefetchRequested, L$4 pendingFetch and L$7 the
     * candidate.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public int label;
    public final String $requestCursor;
    public final CloseFriendsFeedViewModel this$0;
    public final int $generation;
    /**
     * Cause used for head loads. Page loads always use PAGINATION.
     */
    public final LoadCause $headFetchCause;
    /**
     * Cache snapshot offered before the network fetch. A null value skips the cache step.
     */
    public final StaleCacheCandidate $staleCacheCandidate;
    /**
     * Shared delete baseline, raised to lastCommentDeleteRevision when the cache step showed
     * items.
     */
    public final LongRef $commentDeleteBaselineRevision;
    public final boolean $forceNetwork;
    /**
     * Ref holding the feed session id, read when the fetch is created.
     */
    public final ObjectRef $requestFeedSessionId;
    /**
     * Handed to the emitter as its Close Friends cap.
     */
    public final int $projectedCountBeforeLoad;

    public CloseFriendsFeedViewModel$load$1(LoadCause cause, StaleCacheCandidate staleCandidate, CloseFriendsFeedViewModel model, String s, Continuation completion,
            LongRef revisionRef, ObjectRef sessionIdRef, int i, int i1, boolean z) {
        super(2, completion);
        $requestCursor = s;
        this$0 = model;
        $generation = i;
        $headFetchCause = cause;
        $staleCacheCandidate = staleCandidate;
        $commentDeleteBaselineRevision = revisionRef;
        $forceNetwork = z;
        $requestFeedSessionId = sessionIdRef;
        $projectedCountBeforeLoad = i1;
    }

    /**
     * The receiver argument is not kept. Each start gets a fresh copy carrying the same captured
     * values.
     */
    @Override
    public final Continuation create(Object o, Continuation completion) {
        String s = $requestCursor;
        CloseFriendsFeedViewModel model = this$0;
        int i = $generation;
        LoadCause cause = $headFetchCause;
        StaleCacheCandidate staleCandidate = $staleCacheCandidate;
        LongRef revisionRef = $commentDeleteBaselineRevision;
        boolean z = $forceNetwork;
        ObjectRef sessionIdRef = $requestFeedSessionId;
        int i1 = $projectedCountBeforeLoad;
        return new CloseFriendsFeedViewModel$load$1(cause, staleCandidate, model, s, completion, revisionRef, sessionIdRef, i, i1, z);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CloseFriendsFeedViewModel$load$1) CoroutineUtils.bindLambda(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object o1 = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ObjectRef pendingFetch;
            BooleanRef hasMoreToLoad;
            // The labelled blocks route control. l4 receives a plain Exception to log, l3 a
            // CancellationException to rethrow, and l2 any Throwable for cleanup followed by a
            // rethrow. l1 leads to the normal finish, l6 to handling the cache result, and l5 to
            // the network fetch.
            l1: {
                Throwable e;
                l2: {
                    CancellationException e1;
                    l3: {
                        Exception e2;
                        l4: {
                            ErrorListener2 candidate;
                            BooleanRef prefetchRequested;
                            ObjectRef cachedFeedItems;
                            BooleanRef hasVisibleItems;
                            long cacheRevision;
                            l5: {
                                l6: {
                                    // Labels 1 to 3 restore the spilled refs and continue at the
                                    // matching step. Label 3 means collection has finished.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                if (label != 3) {
                                                    e = CoroutineUtils.illegalStateLabel();
                                                    throw e;
                                                }
                                                pendingFetch = (ObjectRef) L$4;
                                                hasMoreToLoad = (BooleanRef) L$0;
                                                try {
                                                    try {
                                                        ResultUnwrapper2.throwOnFailure(result);
                                                        break l1;
                                                    } catch (CancellationException e3) {
                                                        e1 = e3;
                                                        break l3;
                                                    } catch (Exception e3) {
                                                        e2 = e3;
                                                        break l4;
                                                    }
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l2;
                                                }
                                            }
                                            candidate = (ErrorListener2) L$7;
                                            pendingFetch = (ObjectRef) L$4;
                                            prefetchRequested = (BooleanRef) L$3;
                                            cachedFeedItems = (ObjectRef) L$2;
                                            hasVisibleItems = (BooleanRef) L$1;
                                            hasMoreToLoad = (BooleanRef) L$0;
                                            try {
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    break l6;
                                                } catch (CancellationException e3) {
                                                    e1 = e3;
                                                    break l3;
                                                } catch (Exception e3) {
                                                    e2 = e3;
                                                    break l4;
                                                }
                                            } catch (Throwable e3) {
                                                e = e3;
                                                break l2;
                                            }
                                        }
                                        candidate = (ErrorListener2) L$7;
                                        pendingFetch = (ObjectRef) L$4;
                                        prefetchRequested = (BooleanRef) L$3;
                                        cachedFeedItems = (ObjectRef) L$2;
                                        hasVisibleItems = (BooleanRef) L$1;
                                        hasMoreToLoad = (BooleanRef) L$0;
                                        try {
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                            } catch (CancellationException e3) {
                                                e1 = e3;
                                                break l3;
                                            } catch (Exception e3) {
                                                e2 = e3;
                                                break l4;
                                            }
                                        } catch (Throwable e3) {
                                            e = e3;
                                            break l2;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        // Each run starts with fresh refs shared with the emitter,
                                        // so flags it sets during collection are visible here
                                        // afterwards.
                                        hasMoreToLoad = LayoutHelpers.newZeroState();
                                        hasVisibleItems = LayoutHelpers.newZeroState();
                                        cachedFeedItems = DrawableFactory.newObjectRef();
                                        prefetchRequested = LayoutHelpers.newZeroState();
                                        pendingFetch = DrawableFactory.newObjectRef();
                                        try {
                                            try {
                                                // Only head loads derive a hint from initialHint.
                                                // Page loads pass null to resolveHint.
                                                pendingFetch.element = CloseFriendsFeedViewModel.resolveHint($requestCursor == null
                                                        ? CloseFriendsFeedViewModel.initialHint(null, this$0) : null, this$0,
                                                        $generation);
                                                String s = $requestCursor;
                                                LoadCause cause = s != null ? LoadCause.PAGINATION : $headFetchCause;
                                                // The head provider contributes a candidate only for
                                                // head loads. FeedMerger.merge combines it, possibly
                                                // null, with the feedFactory candidate.
                                                ErrorListener2 headCandidate = s == null ? (ErrorListener2) this$0.feedHeadProvider.invoke() : null;
                                                CloseFriendsFeedViewModel model = this$0;
                                                Function3 function = model.feedFactory;
                                                Number number = model.baselineRevision;
                                                Long l1 = LayoutHelpers.boxLong(number != null ? number.longValue() : 0L);
                                                // LoadSite carries step 0 for the head or
                                                // paginationStep for pages, plus pageIndex. The
                                                // revision is baselineRevision, or 0 when absent.
                                                int i = $requestCursor == null ? 0 : model.paginationStep;
                                                ErrorListener2[] candidates = new ErrorListener2[2];
                                                candidates[0] = headCandidate;
                                                int i1 = model.pageIndex;
                                                candidates[1] = (ErrorListener2) function.invoke(cause, l1, new LoadSite(i, i1));
                                                candidate = FeedMerger.merge(candidates);
                                                // Without a stale-cache candidate the cache step is
                                                // skipped, and 0 becomes the fallback revision for
                                                // the fetch.
                                                if ($staleCacheCandidate == null) {
                                                    cacheRevision = 0L;
                                                    break l5;
                                                }
                                                // Any pending launch is awaited under label 1 before
                                                // the cache is shown.
                                                SubscriptionHolder2 subscription = (SubscriptionHolder2) pendingFetch.element;
                                                if (subscription != null) {
                                                    BrowserLaunchResult launch = subscription.scope;
                                                    L$0 = hasMoreToLoad;
                                                    L$1 = hasVisibleItems;
                                                    L$2 = cachedFeedItems;
                                                    L$3 = prefetchRequested;
                                                    L$4 = pendingFetch;
                                                    L$5 = null;
                                                    L$6 = null;
                                                    L$7 = candidate;
                                                    this.label = 1;
                                                    if (launch.awaitLaunch(this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            } catch (CancellationException e3) {
                                                e1 = e3;
                                                break l3;
                                            } catch (Exception e3) {
                                                e2 = e3;
                                                break l4;
                                            }
                                        } catch (Throwable e3) {
                                            e = e3;
                                            break l2;
                                        }
                                    }
                                    try {
                                        try {
                                            // resolveStaleCache runs under label 2 and yields a
                                            // list or null.
                                            CloseFriendsFeedViewModel model = this$0;
                                            StaleCacheCandidate staleCandidate = $staleCacheCandidate;
                                            L$0 = hasMoreToLoad;
                                            L$1 = hasVisibleItems;
                                            L$2 = cachedFeedItems;
                                            L$3 = prefetchRequested;
                                            L$4 = pendingFetch;
                                            L$5 = null;
                                            L$6 = null;
                                            L$7 = candidate;
                                            this.label = 2;
                                            o1 = CloseFriendsFeedViewModel.resolveStaleCache(staleCandidate, model, this);
                                            if (o1 == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException e3) {
                                            e1 = e3;
                                            break l3;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                            break l4;
                                        }
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l2;
                                    }
                                }
                                Unit unit;
                                try {
                                    try {
                                        List list = (List) o1;
                                        int i = $generation;
                                        CloseFriendsFeedViewModel model = this$0;
                                        // The cache result applies only while generation and
                                        // cursor still match. Otherwise the load stops here, after
                                        // the usual cleanup and without fetching.
                                        if (i == model.generation && Preconditions2.areEqual(model.cursorState.currentCursor(), $requestCursor)) {
                                            // pendingLoadToken is cleared as soon as a current
                                            // load reaches this point, whether or not anything is
                                            // shown.
                                            this$0.pendingLoadToken = null;
                                            // A null or empty list, or a merge that leaves nothing
                                            // visible, continues to the network fetch without a
                                            // cached snapshot.
                                            if (list != null && !list.isEmpty()) {
                                                CloseFriendsFeedViewModel.mergeFeedItems(this$0, list,
                                                        $commentDeleteBaselineRevision.element, false, true);
                                                if (!CloseFriendsFeedViewModel.visibleItems(this$0).isEmpty()) {
                                                    CloseFriendsFeedViewModel model1 = this$0;
                                                    model1.hasLoadedOnce = true;
                                                    // This copy of items becomes the snapshot that the
                                                    // emitter reconciles later network pages against.
                                                    cachedFeedItems.element = ListUtils.copyOf(model1.items);
                                                    CloseFriendsFeedViewModel model2 = this$0;
                                                    model2.isFresh = true;
                                                    model2.cursorState = ReadyState.INSTANCE;
                                                    List list1 = CloseFriendsFeedViewModel.visibleItems(model2);
                                                    long now = this$0.clock.now();
                                                    StaleCacheCandidate staleCandidate = $staleCacheCandidate;
                                                    // The shown value is first plus the time elapsed
                                                    // since second, floored at zero. For example, first
                                                    // 5000, second 1000 and now 1300 give 5300; a clock
                                                    // behind second gives 5000.
                                                    long l1 = staleCandidate.first;
                                                    long l2 = now - staleCandidate.second;
                                                    cacheRevision = 0L;
                                                    long l3 = l1 + (l2 < 0L ? 0L : l2);
                                                    CloseFriendsFeedViewModel.setOptionalState(this$0, LayoutHelpers.boxLong(l3));
                                                    this$0.visibleItemsFlow.setValue(list1);
                                                    CloseFriendsFeedViewModel model3 = this$0;
                                                    // The snapshot is built as CACHE with the adjusted
                                                    // value, and the feed state is then set to
                                                    // loadedState.
                                                    CloseFriendsFeedViewModel.buildSnapshot(FeedResponseSource.CACHE, model3, LayoutHelpers.boxLong(l3), list1,
                                                            now, true);
                                                    CloseFriendsFeedViewModel model4 = this$0;
                                                    model4.feedStateFlow.setValue(model4.loadedState);
                                                    break l5;
                                                }
                                            }
                                            cacheRevision = 0L;
                                            break l5;
                                        }
                                        unit = Unit.INSTANCE;
                                    } catch (CancellationException e3) {
                                        e1 = e3;
                                        break l3;
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l4;
                                    }
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l2;
                                }
                                CardUpdater.finish(pendingFetch);
                                int i = $generation;
                                CloseFriendsFeedViewModel model = this$0;
                                if (i == model.generation) {
                                    // Same cleanup as the normal finish, for a load abandoned
                                    // after the cache step.
                                    model.loadInFlight = false;
                                    if ($requestCursor == null) {
                                        model.loadToken = null;
                                        model.pendingLoadToken = null;
                                    }
                                }
                                return unit;
                            }
                            try {
                                try {
                                    // After a cache hit, the delete baseline moves to
                                    // lastCommentDeleteRevision so that fetched items are
                                    // converted against it.
                                    if ($staleCacheCandidate != null && cachedFeedItems.element != null) {
                                        $commentDeleteBaselineRevision.element = this$0.lastCommentDeleteRevision;
                                    }
                                    FeedFetcherFactory feedFetcher = (FeedFetcherFactory) ServiceLocator7.get(this$0.feedFetcherProvider);
                                    CloseFriendsFeedViewModel model = this$0;
                                    FbUserSession session = model.session;
                                    String s = $requestCursor;
                                    // Requests after a cursor ask for twice the configured page
                                    // size: with a page size of 20, the head asks for 20 and later
                                    // pages for 40.
                                    int i = s == null ? model.viewConfig.pageSize() : model.viewConfig.pageSize() * 2;
                                    boolean z;
                                    // The fetcher's last flag is true when network is forced or a
                                    // cached snapshot is showing.
                                    if (!$forceNetwork) {
                                        Object element = cachedFeedItems.element;
                                        z = false;
                                        if (element != null) {
                                            z = true;
                                        }
                                    } else {
                                        z = true;
                                    }
                                    String element = (String) $requestFeedSessionId.element;
                                    Number number = model.baselineRevision;
                                    // The revision is baselineRevision, falling back to
                                    // cacheRevision, which is 0 on every path that reaches here.
                                    FlowCollector4 feed = feedFetcher.create(session, candidate, s, element, i,
                                            number != null ? number.longValue() : cacheRevision, true, z);
                                    int i1 = $generation;
                                    CloseFriendsFeedViewModel model1 = this$0;
                                    String s1 = $requestCursor;
                                    boolean z1 = $forceNetwork;
                                    LongRef revisionRef = $commentDeleteBaselineRevision;
                                    int i2 = $projectedCountBeforeLoad;
                                    CloseFriendsFeedViewModel$load$1$1 emitter = new CloseFriendsFeedViewModel$load$1$1(model1,
                                            s1, hasVisibleItems, prefetchRequested, hasMoreToLoad, revisionRef, pendingFetch, cachedFeedItems, i1, i2, z1);
                                    // Only hasMoreToLoad and pendingFetch are kept across
                                    // collection, since they are all the finish reads.
                                    L$0 = hasMoreToLoad;
                                    L$1 = null;
                                    L$2 = null;
                                    L$3 = null;
                                    L$4 = pendingFetch;
                                    L$5 = null;
                                    L$6 = null;
                                    L$7 = null;
                                    this.label = 3;
                                    // collect suspends under label 3 until the flow completes,
                                    // with each emission going to the emitter.
                                    if (feed.collect(emitter, this) == suspended) {
                                        return suspended;
                                    }
                                    break l1;
                                } catch (CancellationException e3) {
                                    e1 = e3;
                                    break l3;
                                } catch (Exception e3) {
                                    e2 = e3;
                                }
                            } catch (Throwable e3) {
                                e = e3;
                                break l2;
                            }
                        }
                        try {
                            // A plain Exception is logged, and if the load is still current for
                            // its cursor, pagination for that cursor is cleared. The normal finish
                            // then runs, including the refresh check.
                            Logger4.warn("CloseFriendsFeedViewModel", "Close Friends feed load failed", e2);
                            int i = $generation;
                            CloseFriendsFeedViewModel model = this$0;
                            if (i == model.generation && Preconditions2.areEqual(model.cursorState.currentCursor(), $requestCursor)) {
                                CloseFriendsFeedViewModel.clearPagination(this$0, $requestCursor);
                            }
                            break l1;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                    // A CancellationException is rethrown into the generic Throwable path below,
                    // so cleanup runs before it propagates.
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
                // Cleanup on the rethrow path matches the normal finish but never schedules a
                // refresh.
                CardUpdater.finish(pendingFetch);
                int i = $generation;
                CloseFriendsFeedViewModel model = this$0;
                if (i == model.generation) {
                    model.loadInFlight = false;
                    if ($requestCursor == null) {
                        model.loadToken = null;
                        model.pendingLoadToken = null;
                        throw e;
                    }
                }
                throw e;
            }
            // Normal finish: releases pendingFetch, and if the generation is current clears
            // loadInFlight, plus both tokens for head loads.
            CardUpdater.finish(pendingFetch);
            int i = $generation;
            CloseFriendsFeedViewModel model = this$0;
            int i1 = model.generation;
            if (i == i1) {
                model.loadInFlight = false;
                if ($requestCursor == null) {
                    model.loadToken = null;
                    model.pendingLoadToken = null;
                }
            }
            // A refresh is scheduled only when the emitter left hasMoreToLoad true and the
            // generation is current.
            if (i == i1 && hasMoreToLoad.element) {
                CloseFriendsFeedViewModel.scheduleRefresh(model);
            }
            return Unit.INSTANCE;
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, relying on erasure of T.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
