/*
 * Handles each FeedResult emitted during a refresh of the Close Friends feed. After waiting for
 * any pending launch, it records successful payloads. While the generation is current, the first
 * accepted success resets the model's lists, cursor and pagination before its items are merged.
 * Each accepted success then updates cursor hints, seen cursors, visible items and feed state.
 * responseHandled and hasMoreToLoad are refs shared with the refresh coroutine, which reads them
 * after collection ends; errors only reset pending work.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.BrowserLaunchResult;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import common.CursorState;
import app.messaging.DefaultLogger;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import common.EndState;
import app.messaging.EnumSubList;
import common.FeedError;
import app.messaging.FeedResponseSource;
import common.FeedResult;
import common.FeedSnapshot;
import common.FeedSuccess;
import common.FeedTabType;
import common.FeedUpdateEvent;
import app.messaging.FlowEmitter2;
import app.messaging.IntLongHolder3;
import app.messaging.LayoutHelpers;
import app.messaging.LongComparisonFunction;
import kotlin.jvm.internal.Ref.ObjectRef;
import common.Pagination;
import common.PaginationCursor;
import app.messaging.ReadyState;
import app.messaging.ResultUnwrapper2;
import app.messaging.ShareWithContinuation;
import app.messaging.SpacingFactory;
import common.StateFlowHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SubscriptionHolder2;
import app.messaging.ViewConfig;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedViewModel$startRefreshAttempt$2$1 implements FlowEmitter2 {
    public final ObjectRef pendingFetch;
    public final CloseFriendsFeedViewModel viewModel;
    public final int generation;
    /**
     * Cap stored on the model by the first handled success. A value of 0 makes non-eager successes
     * be ignored.
     */
    public final Integer refreshFeedCap;
    /**
     * Revision baselines captured when the refresh began. The reaction baseline feeds
     * updateSeenCursor, the comment baseline filters seenCursors, and the delete baseline goes to
     * the merges.
     */
    public final long reactionBaselineRevision;
    public final long commentBaselineRevision;
    public final long commentDeleteBaselineRevision;
    /**
     * Set by each handled success. Once true, later successes skip the reset.
     */
    public final BooleanRef responseHandled;
    public final BooleanRef hasMoreToLoad;

    public CloseFriendsFeedViewModel$startRefreshAttempt$2$1(CloseFriendsFeedViewModel model, Integer integer, BooleanRef h,
            BooleanRef h1, ObjectRef fetchRef, int i, long l, long l1, long l2) {
        pendingFetch = fetchRef;
        viewModel = model;
        generation = i;
        refreshFeedCap = integer;
        reactionBaselineRevision = l;
        commentBaselineRevision = l1;
        commentDeleteBaselineRevision = l2;
        responseHandled = h;
        hasMoreToLoad = h1;
    }

    /**
     * Runs as a state machine over a ShareWithContinuation with one suspension point, the launch
     * wait. The emitted result is spilled into spilledValue across it.
     */
    public final Object handleRefreshResult(FeedResult emitted, Continuation completion) {
        FeedResult feedResult = emitted;
        ShareWithContinuation continuation;
        int i;
        // A continuation with case id 1 and its top flag bit set is being resumed, so it is reused
        // after clearing the bit.
        if (completion instanceof ShareWithContinuation && (continuation = (ShareWithContinuation) completion).caseId == 1 && ((i = continuation.flags) & 0x80000000) != 0) {
            continuation.flags = i - Integer.MIN_VALUE;
        } else {
            continuation = ShareWithContinuation.create(this, completion, 1);
        }
        Object o = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = continuation.flags;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalStateLabel();
            }
            feedResult = (FeedResult) continuation.spilledValue;
            ResultUnwrapper2.throwOnFailure(o);
        } else {
            ResultUnwrapper2.throwOnFailure(o);
            // The launch result is kept in o, or null when nothing is pending. It later decides
            // whether the pending cursor, request and items survive the reset.
            SubscriptionHolder2 subscription = (SubscriptionHolder2) pendingFetch.element;
            if (subscription != null) {
                BrowserLaunchResult launch = subscription.scope;
                continuation.spilledValue = emitted;
                continuation.flags = 1;
                o = launch.awaitLaunch(continuation);
                if (o == suspended) {
                    return suspended;
                }
            } else {
                o = null;
            }
        }
        boolean z1 = feedResult instanceof FeedSuccess;
        if (z1) {
            // Payloads are recorded even when the generation has moved on.
            viewModel.responseCache.record(((FeedSuccess) feedResult).rawPayload);
        }
        int i2 = generation;
        CloseFriendsFeedViewModel model = viewModel;
        if (i2 == model.generation) {
            if (z1) {
                FeedSuccess success = (FeedSuccess) feedResult;
                boolean z2 = success.isEager;
                // Non-eager successes with no items, or arriving while the cap is 0, leave the
                // model untouched and do not mark the response handled.
                if (!z2) {
                    if (success.items.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Number number = refreshFeedCap;
                    if (number != null && number.intValue() == 0) {
                        return Unit.INSTANCE;
                    }
                }
                long l = reactionBaselineRevision;
                long l1 = commentBaselineRevision;
                long l2 = commentDeleteBaselineRevision;
                BooleanRef h = responseHandled;
                boolean z3 = !h.element;
                boolean z4 = CollectionFactory.hasValue(o);
                Integer integer = refreshFeedCap;
                CloseFriendsFeedViewModel.applyResponse(success, model);
                // On the first handled success, items, extras, comment state and pendingHead are
                // cleared. Counters and pagination are reset to a fresh value carrying the reveal
                // setting, and the cursor state becomes ready.
                if (z3) {
                    model.isFresh = false;
                    model.commentState.flow.setValue(EmptySet.INSTANCE);
                    model.refreshFeedCapValue = integer;
                    model.paginationOffset = 0;
                    model.items.clear();
                    model.extraItems.clear();
                    model.pendingHead = null;
                    MutableStateFlow feedItemsState = model.feedItemsFlow;
                    EmptyList v = EmptyList.INSTANCE;
                    feedItemsState.setValue(v);
                    model.batchCount = 0;
                    // Without a launch result, the pending cursor, request and items are dropped
                    // as well. With one, they are kept.
                    if (!z4) {
                        model.pendingCursor = null;
                        model.pendingRequest = null;
                        model.pendingItems = v;
                    }
                    // Visible items are cleared through setVisibleItems only when no request is
                    // pending. Otherwise the flow is set directly.
                    if (model.pendingRequest == null) {
                        CloseFriendsFeedViewModel.setVisibleItems(model, v);
                    } else {
                        model.visibleItemsFlow.setValue(v);
                    }
                    MutableStateFlow cursorFlow = model.cursorFlow;
                    ViewConfig config = model.viewConfig;
                    StateFlowHelpers.applyToTarget(cursorFlow, null, config.isEagerPaginationEnabled());
                    MutableStateFlow paginationFlow = model.paginationFlow;
                    boolean z5 = config.isRevealEnabled();
                    LayoutHelpers.updateValue(paginationFlow, null, new Pagination(z5, false, false, false, false, false, false));
                    model.refreshPending = false;
                    model.paginationStep = 1;
                    model.pageIndex = 0;
                    model.cursorState = ReadyState.INSTANCE;
                }
                boolean z5 = success.isEager;
                List list;
                // Eager network pages that report more results use mergeFeedItems with its first
                // flag set. All others go through mergeAndCount.
                if (z5 && success.hasMore && success.source == FeedResponseSource.NETWORK) {
                    list = success.items;
                    CloseFriendsFeedViewModel.mergeFeedItems(model, list, l2, true, false);
                } else {
                    list = success.items;
                    CloseFriendsFeedViewModel.mergeAndCount(model, list, l2);
                }
                model.nextCursorHint = success.cursorHint;
                // seenCursors is filtered with a LongComparisonFunction built from the comment
                // baseline. Seen cursors are then updated from the new items using the reaction
                // baseline.
                EnumSubList.removeAll(model.seenCursors, new LongComparisonFunction(l1, 2));
                CloseFriendsFeedViewModel.setRefreshing(model, z5);
                CloseFriendsFeedViewModel.updateSeenCursor(model, list, l);
                if (z5) {
                    ViewConfig config = model.viewConfig;
                    String s1;
                    PaginationCursor cursorState;
                    // Unlike a page load, continuing only needs eager pagination on, a revealable
                    // page and a non-null next cursor. There is no check that the cursor moved or
                    // that capacity remains.
                    if (config.isEagerPaginationEnabled() && success.canReveal && (s1 = success.nextCursor) != null) {
                        CursorState cursor = new CursorState();
                        cursorState = cursor;
                        cursor.primaryCursor = s1;
                        cursor.secondaryCursor = s1;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        String s2 = success.nextCursor;
                        EndState endCursor = new EndState();
                        cursorState = endCursor;
                        endCursor.secondaryCursor = s2;
                        endCursor.primaryCursor = s2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    model.cursorState = cursorState;
                    IntLongHolder3 cursorHint = config.getCursorHint();
                    // With a cursor hint configured, markSeen runs and the batch restarts at 1.
                    // The next step is scheduled at once when the hint allows a single page or
                    // pagination has ended.
                    if (cursorHint != null) {
                        CloseFriendsFeedViewModel.markSeen(model);
                        model.batchCount = 1;
                        if (1 >= cursorHint.count || model.cursorState instanceof EndState) {
                            CloseFriendsFeedViewModel.scheduleNext(model);
                        }
                    }
                }
                List list1 = CloseFriendsFeedViewModel.visibleItems(model);
                CloseFriendsFeedViewModel.setLoadingFlag(model, true);
                model.visibleItemsFlow.setValue(list1);
                FeedSnapshot snapshot = CloseFriendsFeedViewModel.buildSnapshot(success.source, model, success.revision, list1, model.clock.now(), false);
                boolean z7;
                l1: {
                    // An empty snapshot on the Friends tab emits a FeedUpdateEvent for eager pages
                    // and leaves feedStateFlow unchanged for other pages. Any other snapshot sets
                    // loadedState. Non-eager pages stop there with the more-to-load flag false.
                    if (snapshot.items.isEmpty() && model.tabTypeFlow.getValue() == FeedTabType.FRIENDS) {
                        if (!z5) {
                            z7 = false;
                            break l1;
                        }
                        MutableStateFlow feedState = model.feedStateFlow;
                        DefaultLogger defaultHolder = LayoutHelpers.newWithNull(model.defaultHolder);
                        FeedUpdateEvent updateEvent = new FeedUpdateEvent();
                        updateEvent.callback = defaultHolder;
                        updateEvent.snapshot = snapshot;
                        SpacingFactory.emitUpdate(feedState, null, updateEvent);
                    } else {
                        model.feedStateFlow.setValue(model.loadedState);
                        if (!z5) {
                            z7 = false;
                            break l1;
                        }
                    }
                    StateFlowHelpers.applyToTarget(model.cursorFlow, null, CloseFriendsFeedViewModel.computeEmptyFlag(model));
                    ViewConfig config = model.viewConfig;
                    boolean z8 = config.isRevealEnabled();
                    // With reveal on, eager pages start eager pagination when more can load, and
                    // otherwise schedule the next step.
                    if (z8 && CloseFriendsFeedViewModel.canLoadMore(model)) {
                        CloseFriendsFeedViewModel.scheduleEagerPagination(model, i2, false);
                    } else if (z8) {
                        CloseFriendsFeedViewModel.scheduleNext(model);
                    }
                    // The more-to-load flag is true only with eager pagination on, reveal off,
                    // more loadable, and fewer than 8 counted items. The count is the visible size
                    // on the Close Friends tab and remainingCount elsewhere, so 5 gives true and 8
                    // gives false.
                    if (config.isEagerPaginationEnabled() && !config.isRevealEnabled() && CloseFriendsFeedViewModel.canLoadMore(model)) {
                        int i3 = model.tabTypeFlow.getValue() == FeedTabType.CLOSE_FRIENDS ? list1.size()
                                : CloseFriendsFeedViewModel.remainingCount(model);
                        z7 = true;
                        if (i3 >= 8) {
                            z7 = false;
                        }
                    } else {
                        z7 = false;
                    }
                }
                // hasMoreToLoad is written only for eager pages. responseHandled is set by each
                // success that got this far.
                if (z2) {
                    hasMoreToLoad.element = z7;
                }
                h.element = true;
            } else {
                if (!(feedResult instanceof FeedError)) {
                    throw CoroutineUtils.unreachableState();
                }
                // An error resets pending work once a response has been handled or while pending
                // items exist. Before that, with nothing pending, it changes nothing.
                if (responseHandled.element || !model.pendingItems.isEmpty()) {
                    CloseFriendsFeedViewModel.resetPending(model);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation completion) {
        return handleRefreshResult((FeedResult) o, completion);
    }
}
