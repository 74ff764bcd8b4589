/*
 * Handles each FeedResult emitted while one page of the Close Friends feed loads, either the head
 * or the page after a cursor. It first waits for any pending launch held in pendingFetch and
 * records successful payloads. Results are ignored once the generation or the current cursor no
 * longer matches the request. A head response served from cache may be replaced by a stale-cache
 * resolution. Successes are merged into the view model's lists, reconciled with items cached
 * earlier in the same load when such a snapshot exists. Eager pages also set the next cursor
 * state, publish a snapshot and schedule further pagination.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.BrowserLaunchResult;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.messaging.ComposerEvent2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import common.CursorState;
import app.messaging.EmptyState;
import common.EndState;
import app.messaging.EnumSubList;
import app.messaging.FeatureSuspendContinuation;
import common.FeedError;
import common.FeedItemUtils;
import app.messaging.FeedResponseSource;
import common.FeedResult;
import common.FeedSnapshot;
import common.FeedSuccess;
import common.FeedTabType;
import app.messaging.FlowEmitter2;
import app.messaging.IdleState;
import app.messaging.IntLongHolder3;
import app.messaging.ListUtils;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import common.PaginationCursor;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ReadyState;
import app.messaging.ResultUnwrapper2;
import common.StaleCacheCandidate;
import common.StateFlowHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SubscriptionHolder2;
import app.messaging.UploadException;
import app.messaging.ViewConfig;
import app.messaging.ViewUtils2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedViewModel$load$1$1 implements FlowEmitter2 {
    /**
     * Holds the subscription from resolveHint. When it is set, each emission waits for its launch
     * before being handled.
     */
    public final ObjectRef pendingFetch;
    public final int generation;
    public final CloseFriendsFeedViewModel viewModel;
    public final String requestCursor;
    public final boolean forceNetwork;
    /**
     * Items shown from cache during this load. A non-null value switches later successes into
     * reconciliation against them.
     */
    public final ObjectRef cachedFeedItems;
    /**
     * Delete-baseline revision shared with the launching coroutine, which raises it after a cache
     * hit.
     */
    public final LongRef commentDeleteBaselineRevision;
    /**
     * Set when a cache-sourced page left items visible. It lets a later plain network page without
     * a snapshot skip applying itself.
     */
    public final BooleanRef hasVisibleItems;
    /**
     * Set when a head page reports hasMore. It decides whether a later eager head page takes the
     * special merge path.
     */
    public final BooleanRef prefetchRequested;
    /**
     * Result flag the launching coroutine reads after collection to decide whether to schedule a
     * refresh.
     */
    public final BooleanRef hasMoreToLoad;
    /**
     * Visible-item limit for the Close Friends tab, used when deciding whether more loading is
     * needed.
     */
    public final int closeFriendsCap;

    public CloseFriendsFeedViewModel$load$1$1(CloseFriendsFeedViewModel model, String s, BooleanRef h, BooleanRef h1, BooleanRef h2,
            LongRef revisionRef, ObjectRef fetchRef, ObjectRef cachedRef, int i, int i1, boolean z) {
        pendingFetch = fetchRef;
        generation = i;
        viewModel = model;
        requestCursor = s;
        forceNetwork = z;
        cachedFeedItems = cachedRef;
        commentDeleteBaselineRevision = revisionRef;
        hasVisibleItems = h;
        prefetchRequested = h1;
        hasMoreToLoad = h2;
        closeFriendsCap = i1;
    }

    /**
     * Runs as a state machine over a FeatureSuspendContinuation. Label 1 resumes after the launch
     * wait and label 2 after resolveStaleCache, with the emitted result spilled into spillValue1
     * across both.
     */
    public final Object handleFeedResult(FeedResult emitted, Continuation completion) {
        FeedResult feedResult = emitted;
        FeatureSuspendContinuation continuation;
        int i;
        // An existing continuation with case id 3 whose top label bit is set is being resumed, so
        // the bit is cleared and the continuation is reused. Anything else gets a fresh
        // continuation wrapping the caller's.
        if (completion instanceof FeatureSuspendContinuation && (continuation = (FeatureSuspendContinuation) completion).caseId == 3 && ((i = continuation.label) & 0x80000000) != 0) {
            continuation.label = i - Integer.MIN_VALUE;
        } else {
            continuation = FeatureSuspendContinuation.create(this, completion, 3);
        }
        Object o = continuation.resultValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = continuation.label;
        boolean z = true;
        l1: {
            int i2;
            CloseFriendsFeedViewModel model;
            String s;
            l2: {
                l3: {
                    if (i1 != 0) {
                        if (i1 != 1) {
                            if (i1 != 2) {
                                throw CoroutineUtils.illegalStateLabel();
                            }
                            feedResult = (FeedResult) continuation.spillValue1;
                            ResultUnwrapper2.throwOnFailure(o);
                            break l3;
                        }
                        feedResult = (FeedResult) continuation.spillValue1;
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        // If a launch is pending for this load, its completion is awaited first,
                        // so no result is applied before it finishes.
                        SubscriptionHolder2 subscription = (SubscriptionHolder2) pendingFetch.element;
                        if (subscription != null) {
                            BrowserLaunchResult launch = subscription.scope;
                            continuation.spillValue1 = emitted;
                            continuation.label = 1;
                            if (launch.awaitLaunch(continuation) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    boolean z1 = feedResult instanceof FeedError;
                    // A timeout (UploadException) is handled apart from other errors and never
                    // clears pagination. For the current generation, pending work is reset when
                    // the state is not idle with items present, or when pending items exist.
                    // Otherwise the state settles on EmptyState.
                    if (z1 && ((FeedError) feedResult).cause instanceof UploadException) {
                        int i3 = generation;
                        CloseFriendsFeedViewModel model1 = viewModel;
                        if (i3 == model1.generation) {
                            String s1 = requestCursor;
                            if (model1.feedStateFlow.getValue() != IdleState.INSTANCE && !model1.items.isEmpty() || !model1.pendingItems.isEmpty()) {
                                CloseFriendsFeedViewModel.resetPending(model1);
                            } else {
                                MutableStateFlow stateFlow = model1.feedStateFlow;
                                Object value = stateFlow.getValue();
                                EmptyState emptyState = EmptyState.INSTANCE;
                                // The optional state is cleared only on the transition into
                                // EmptyState, not when the state is already empty.
                                if (value != emptyState) {
                                    CloseFriendsFeedViewModel.setOptionalState(model1, null);
                                }
                                stateFlow.setValue(emptyState);
                            }
                            // Only a head load emits refreshSignal. A timed-out page load just
                            // schedules the next step.
                            if (s1 == null) {
                                model1.refreshSignal.emit(Unit.INSTANCE);
                            }
                            CloseFriendsFeedViewModel.scheduleNext(model1);
                        }
                        break l1;
                    }
                    boolean z2 = feedResult instanceof FeedSuccess;
                    if (z2) {
                        // Payloads are recorded before the staleness checks, so results that are
                        // discarded are still cached.
                        viewModel.responseCache.record(((FeedSuccess) feedResult).rawPayload);
                    }
                    i2 = generation;
                    model = viewModel;
                    // Results for an older generation, or for a cursor other than the current one,
                    // are dropped.
                    if (i2 != model.generation) {
                        break l1;
                    }
                    String s1 = model.cursorState.currentCursor();
                    s = requestCursor;
                    if (!Preconditions2.areEqual(s1, s)) {
                        break l1;
                    }
                    // A non-timeout error clears pagination for the requested cursor. Any result
                    // that is neither success nor error is treated as impossible.
                    if (!z2) {
                        if (!z1) {
                            throw CoroutineUtils.unreachableState();
                        }
                        CloseFriendsFeedViewModel.clearPagination(model, s);
                        break l1;
                    }
                    FeedSuccess success = (FeedSuccess) feedResult;
                    Number number = success.revision;
                    // The stale-cache path requires all of these: a head request, no forced
                    // network, a non-eager success that did not come from the network, no cached
                    // snapshot yet, and a known revision. If any one fails, handling continues
                    // normally.
                    if (s != null || forceNetwork || success.isEager || success.source == FeedResponseSource.NETWORK || cachedFeedItems.element != null || number == null) {
                        break l2;
                    }
                    List list = success.items;
                    long longValue = number.longValue();
                    long now = model.clock.now();
                    Preconditions2.checkNotNull(list);
                    // The candidate captures the revision, the current clock time and a copy of
                    // the items. resolveStaleCache then returns a list or null, possibly after
                    // suspending under label 2.
                    StaleCacheCandidate staleCandidate = new StaleCacheCandidate();
                    staleCandidate.first = longValue;
                    staleCandidate.second = now;
                    staleCandidate.items = CollectionFactory.copyList(list);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    continuation.spillValue1 = feedResult;
                    continuation.spillValue2 = null;
                    continuation.label = 2;
                    o = CloseFriendsFeedViewModel.resolveStaleCache(staleCandidate, model, continuation);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Generation and cursor are checked again, because they may have changed while
                // resolveStaleCache was suspended.
                List list = (List) o;
                i2 = generation;
                model = viewModel;
                if (i2 != model.generation) {
                    break l1;
                }
                String s1 = model.cursorState.currentCursor();
                s = requestCursor;
                if (!Preconditions2.areEqual(s1, s)) {
                    break l1;
                }
                // A null list falls through to normal handling, and an empty list ends handling.
                // Otherwise the items are merged, and if any become visible they form the cached
                // snapshot and mark the model loaded, fresh and ready.
                if (list != null) {
                    if (list.isEmpty()) {
                        break l1;
                    }
                    CloseFriendsFeedViewModel.mergeFeedItems(model, list, commentDeleteBaselineRevision.element, false, false);
                    if (CloseFriendsFeedViewModel.visibleItems(model).isEmpty()) {
                        break l1;
                    }
                    cachedFeedItems.element = ListUtils.copyOf(model.items);
                    model.hasLoadedOnce = true;
                    model.isFresh = true;
                    model.cursorState = ReadyState.INSTANCE;
                }
            }
            FeedSuccess success = (FeedSuccess) feedResult;
            boolean z1 = success.isEager;
            // A plain network page that arrives after a cache page already showed items, with no
            // snapshot to reconcile, only reports completion with false. It leaves the model
            // untouched.
            if (!z1 && hasVisibleItems.element && cachedFeedItems.element == null && success.source == FeedResponseSource.NETWORK) {
                Function1 function = success.onComplete;
                if (function != null) {
                    ProviderFactory.invokeWithFlag(false, function);
                }
            } else {
                // A head page announcing more results marks prefetch as requested for later eager
                // pages of this load.
                if (s == null && success.hasMore) {
                    prefetchRequested.element = true;
                }
                CloseFriendsFeedViewModel.applyResponse(success, model);
                CloseFriendsFeedViewModel.beginLoad(model);
                ObjectRef cachedRef = cachedFeedItems;
                List element = (List) cachedRef.element;
                List list;
                int size;
                l4: {
                    // With a cached snapshot, the cache and the current items are merged and
                    // passed through addIfAbsent against a snapshot of the selected ids before
                    // fresh items are folded in.
                    if (element != null) {
                        List list1 = FeedItemUtils.merge(element, model.items);
                        ArrayList list2 = CollectionFactory.newArrayList();
                        for (Object o1 : list1) {
                            Object o2;
                            Object o3 = o2 = o1;
                            ComposerEvent2 item = (ComposerEvent2) o2;
                            Set set = MutableStateFlow.snapshotSet(model.selectedIdsFlow);
                            ComposeHelpers.addIfAbsent(item.getKey(), o3, list2, set);
                        }
                        ArrayList list3 = list2;
                        FeedResponseSource source = success.source;
                        FeedResponseSource network = FeedResponseSource.NETWORK;
                        // Fresh items are reconciled only for network or eager pages. A non-eager
                        // cache page leaves the merged list as it is.
                        if (source == network || z1) {
                            List list4 = CloseFriendsFeedViewModel.buildItems(model, success.items, commentDeleteBaselineRevision.element);
                            int i3;
                            // The filtering mode is 0 only for an eager page from the network. In
                            // that mode, only cached items sharing at least one key with the fresh
                            // items are kept; in every other case all of them are kept.
                            if (z1) {
                                i3 = 0;
                                if (source != network) {
                                    i3 = 1;
                                }
                            } else {
                                i3 = 1;
                            }
                            AbstractCollection collection = CollectionFactory.newCollection();
                            Iterator iterator = list4.iterator();
                            while (iterator.hasNext()) {
                                EnumSubList.addAllInto(FeedItemUtils.keysOf(ViewUtils2.nextItem(iterator)), collection);
                            }
                            AbstractCollection collection1 = CollectionFactory.newArrayList();
                            Iterator iterator1 = list2.iterator();
                            l5: while (iterator1.hasNext()) {
                                Object o1;
                                Object o2 = o1 = iterator1.next();
                                ComposerEvent2 item = (ComposerEvent2) o1;
                                // In mode 0, items with no keys cannot match and are dropped.
                                if (i3 == 0) {
                                    Set set = FeedItemUtils.keysOf(item);
                                    if (set instanceof Collection && set.isEmpty()) {
                                        continue;
                                    }
                                    Iterator iterator2 = set.iterator();
                                    do {
                                        if (!iterator2.hasNext()) {
                                            continue l5;
                                        }
                                    } while (!collection.contains(iterator2.next()));
                                }
                                collection1.add(o2);
                            }
                            list2 = CollectionFactory.copyList(collection1);
                            // Each fresh item replaces, via combine, the first held item that
                            // shares any key with it, or is appended when none does. For example,
                            // a held item with keys {a,b} and a fresh one with {b} are combined at
                            // the held item's index.
                            Iterator iterator2 = list4.iterator();
                            while (iterator2.hasNext()) {
                                ComposerEvent2 item = ViewUtils2.nextItem(iterator2);
                                Set set = FeedItemUtils.keysOf(item);
                                Iterator iterator3 = list2.iterator();
                                int index = 0;
                                while (true) {
                                    l7: {
                                        if (iterator3.hasNext()) {
                                            Set set1 = FeedItemUtils.keysOf(ViewUtils2.nextItem(iterator3));
                                            l8: {
                                                if (!(set1 instanceof Collection) || !set1.isEmpty()) {
                                                    Iterator iterator4 = set1.iterator();
                                                    do {
                                                        if (!iterator4.hasNext()) {
                                                            break l8;
                                                        }
                                                    } while (!set.contains(iterator4.next()));
                                                    if (index >= 0) {
                                                        list2.set(index, FeedItemUtils.combine((ComposerEvent2) list2.get(index), item));
                                                        break;
                                                    }
                                                    break l7;
                                                }
                                            }
                                            index++;
                                            continue;
                                        }
                                    }
                                    list2.add(item);
                                    break;
                                }
                            }
                        }
                        // The cached snapshot becomes the merge of the list before reconciliation
                        // with the reconciled one. Only the reconciled list is merged into the
                        // model, and size is the raw response count.
                        cachedRef.element = FeedItemUtils.merge(list3, list2);
                        CloseFriendsFeedViewModel.mergeFeedItems(model, list2, commentDeleteBaselineRevision.element, true, true);
                        list = success.items;
                        size = list.size();
                    } else {
                        l9: {
                            // Without a snapshot, an eager head page takes its own merge path,
                            // clearing pendingHead if items were already visible. If none were
                            // visible, that path also needs an earlier prefetch and a network
                            // source; otherwise the page falls back to mergeAndCount.
                            if (z1 && s == null) {
                                if (!hasVisibleItems.element) {
                                    if (!prefetchRequested.element || success.source != FeedResponseSource.NETWORK) {
                                        break l9;
                                    }
                                } else {
                                    model.pendingHead = null;
                                }
                                list = success.items;
                                long element1 = commentDeleteBaselineRevision.element;
                                boolean z2;
                                // The merge's first boolean is true only when prefetch was
                                // requested and the page came from the network.
                                if (prefetchRequested.element) {
                                    FeedResponseSource source = success.source;
                                    FeedResponseSource network = FeedResponseSource.NETWORK;
                                    z2 = true;
                                    if (source != network) {
                                        z2 = false;
                                    }
                                } else {
                                    z2 = false;
                                }
                                CloseFriendsFeedViewModel.mergeFeedItems(model, list, element1, z2, false);
                                size = list.size();
                                model.nextCursorHint = success.cursorHint;
                                break l4;
                            }
                        }
                        list = success.items;
                        // Here size is the count returned by mergeAndCount, not the raw response
                        // size.
                        size = CloseFriendsFeedViewModel.mergeAndCount(model, list, commentDeleteBaselineRevision.element);
                    }
                    // Every head page reaching this merge takes the response cursor hint, either
                    // here or in the eager head path above.
                    if (s == null) {
                        model.nextCursorHint = success.cursorHint;
                    }
                }
                // The refreshing flag mirrors whether this page was eager.
                CloseFriendsFeedViewModel.setRefreshing(model, z1);
                FeedResponseSource source = success.source;
                FeedResponseSource network = FeedResponseSource.NETWORK;
                // Network and eager pages append the raw response items. Eager pages also decide
                // the next cursor state and publish.
                if (source == network || z1) {
                    CloseFriendsFeedViewModel.appendItems(model, list);
                    if (z1) {
                        // The cursor counts as advanced only when nextCursor is non-null and
                        // differs from the requested cursor.
                        String s1 = success.nextCursor;
                        int i3;
                        if (s1 != null) {
                            boolean equals = s1.equals(s);
                            i3 = 1;
                            if (equals) {
                                i3 = 0;
                            }
                        } else {
                            i3 = 0;
                        }
                        boolean z2 = CollectionFactory.hasValue(s);
                        CloseFriendsFeedViewModel.publishState(model);
                        ViewConfig config = model.viewConfig;
                        PaginationCursor cursorState;
                        // Pagination continues with a CursorState on nextCursor only if eager
                        // pagination is on, the page can reveal, the cursor advanced, and capacity
                        // remains. When CollectionFactory.hasValue holds for the request cursor,
                        // at least one item must also have been counted. Otherwise the state is
                        // EndState with the same cursor. For example, a request for c1 returning
                        // c2 with 5 items and capacity left gives CursorState(c2); returning c1
                        // gives EndState.
                        if (config.isEagerPaginationEnabled() && success.canReveal && i3 != 0 && (!z2 || size > 0)
                                && CloseFriendsFeedViewModel.remainingCapacity(model) != 0) {
                            if (s1 == null) {
                                // The advance check already requires a non-null cursor, so this
                                // throw guards a state that cannot occur.
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            CursorState cursor = new CursorState();
                            cursorState = cursor;
                            cursor.primaryCursor = s1;
                            cursor.secondaryCursor = s1;
                        } else {
                            EndState endCursor = new EndState();
                            cursorState = endCursor;
                            endCursor.secondaryCursor = s1;
                            endCursor.primaryCursor = s1;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        model.cursorState = cursorState;
                        // Head loads restart paginationStep at 1, and later pages increment it
                        // only when the cursor advanced. pageIndex resets either way.
                        if (s == null) {
                            model.paginationStep = 1;
                        } else if (i3 != 0) {
                            model.paginationStep++;
                        }
                        model.pageIndex = 0;
                        IntLongHolder3 cursorHint = config.getCursorHint();
                        // With a configured cursor hint, a head load starts a new batch at count
                        // 1. It schedules the next step at once if the hint allows only one page
                        // or pagination has ended.
                        if (s == null && cursorHint != null) {
                            model.batchCount = 1;
                            if (1 >= cursorHint.count || cursorState instanceof EndState) {
                                CloseFriendsFeedViewModel.scheduleNext(model);
                            }
                        }
                        // State is published in this order: empty flag, loading flag, visible
                        // items, then a feed state built from a fresh snapshot.
                        List list1 = CloseFriendsFeedViewModel.visibleItems(model);
                        StateFlowHelpers.applyToTarget(model.cursorFlow, null, CloseFriendsFeedViewModel.computeEmptyFlag(model));
                        CloseFriendsFeedViewModel.setLoadingFlag(model, true);
                        model.visibleItemsFlow.setValue(list1);
                        FeedSnapshot snapshot = CloseFriendsFeedViewModel.buildSnapshot(source, model, success.revision, list1, model.clock.now(), false);
                        model.feedStateFlow.setValue(CloseFriendsFeedViewModel.toFeedState(snapshot, model));
                        boolean z3 = config.isRevealEnabled();
                        // With reveal enabled, a head load that can load more starts eager
                        // pagination for this generation. Other cases schedule the next step.
                        if (z3) {
                            if (s == null && CloseFriendsFeedViewModel.canLoadMore(model)) {
                                CloseFriendsFeedViewModel.scheduleEagerPagination(model, i2, false);
                            } else {
                                CloseFriendsFeedViewModel.scheduleNext(model);
                            }
                        }
                        BooleanRef h = hasMoreToLoad;
                        // hasMoreToLoad stays true only with eager pagination on, reveal off and
                        // more loadable. It is cleared once at least 8 items are counted, except
                        // on the Close Friends tab while no more than closeFriendsCap are visible.
                        // For example, on Close Friends with 10 visible and a cap of 12 it stays
                        // true; on another tab a remainingCount of 9 clears it.
                        if (config.isEagerPaginationEnabled() && !z3 && CloseFriendsFeedViewModel.canLoadMore(model)) {
                            Object value = model.tabTypeFlow.getValue();
                            FeedTabType closeFriendsTab = FeedTabType.CLOSE_FRIENDS;
                            if ((value == closeFriendsTab ? list1.size() : CloseFriendsFeedViewModel.remainingCount(model)) >= 8
                                    && (model.tabTypeFlow.getValue() != closeFriendsTab || list1.size() > closeFriendsCap)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                        h.element = z;
                        break l1;
                    }
                }
                // Reached only by non-eager pages that did not come from the network.
                // hasVisibleItems therefore becomes true exactly when this page left items
                // visible.
                List list1 = CloseFriendsFeedViewModel.visibleItems(model);
                BooleanRef h = hasVisibleItems;
                boolean z2;
                if (source != network) {
                    boolean empty = list1.isEmpty();
                    z2 = true;
                    if (empty) {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                h.element = z2;
                if (!list1.isEmpty()) {
                    List list2 = CloseFriendsFeedViewModel.visibleItems(model);
                    CloseFriendsFeedViewModel.setLoadingFlag(model, true);
                    model.visibleItemsFlow.setValue(list2);
                    Long revision = success.revision;
                    long now = model.clock.now();
                    boolean z3;
                    // Because the source here is never NETWORK, the snapshot flag is true whenever
                    // a cached snapshot exists. The feed state is then set to loadedState.
                    if (cachedRef.element != null) {
                        z3 = true;
                        if (source == network) {
                            z3 = false;
                        }
                    } else {
                        z3 = false;
                    }
                    CloseFriendsFeedViewModel.buildSnapshot(source, model, revision, list2, now, z3);
                    model.feedStateFlow.setValue(model.loadedState);
                }
                Function1 function = success.onComplete;
                if (function != null) {
                    // On this path the source is never NETWORK, so onComplete is invoked with
                    // false.
                    ProviderFactory.invokeWithFlag(source != network || list1.isEmpty() ? false : z, function);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation completion) {
        return handleFeedResult((FeedResult) o, completion);
    }
}
