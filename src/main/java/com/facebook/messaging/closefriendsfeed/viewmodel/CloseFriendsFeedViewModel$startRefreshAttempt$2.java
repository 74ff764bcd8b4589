/*
 * Runs one refresh attempt of the Close Friends feed from the head. It resolves a pending launch
 * from the badge adoption and builds a REFRESH candidate. It then collects the fetcher's flow into
 * a CloseFriendsFeedViewModel$startRefreshAttempt$2$1 emitter, which reports back through the
 * responseHandled and hasMoreToLoad refs. On every exit it releases pendingFetch. For a current
 * generation it also tidies refresh state and emits a RefreshCompletion, while a superseded
 * attempt only logs. After a normal or logged-failure finish, it schedules a follow-up refresh or
 * restores the pagination snapshot taken before the attempt.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.functions.Function2;
import common.BadgeAdoption;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.CardUpdater;
import common.CloseFriendsFeedState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import common.EndState;
import app.messaging.ErrorListener2;
import common.FeedFetcherFactory;
import common.FeedMerger;
import app.messaging.FlowCollector4;
import app.messaging.IntLongHolder3;
import app.messaging.IteratorUtil;
import app.messaging.LayoutHelpers;
import app.messaging.LoadCause;
import app.messaging.LoadSite;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Pagination;
import common.RefreshCompletion;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TimeFlagPairHolder;
import app.messaging.ViewConfig;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CloseFriendsFeedViewModel$startRefreshAttempt$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 to L$2 keep hasMoreToLoad, responseHandled and pendingFetch across the collect
     * suspension.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final CloseFriendsFeedViewModel this$0;
    /**
     * Passed to resolveHint to obtain the pending launch for this attempt.
     */
    public final BadgeAdoption $badgeAdoption;
    public final int $generation;
    /**
     * Forwarded to the fetcher as its second-to-last flag.
     */
    public final boolean $streamsIncrementallyResolved;
    public final String $requestFeedSessionId;
    /**
     * Identifies this attempt in RefreshCompletion and in the superseded log line.
     */
    public final long $attemptId;
    /**
     * Pagination values captured before the refresh. They are restored when the attempt ends
     * without a handled response.
     */
    public final TimeFlagPairHolder $paginationSnapshot;
    public final Integer $refreshFeedCap;
    public final long $reactionBaselineRevision;
    public final long $commentBaselineRevision;
    public final long $commentDeleteBaselineRevision;

    public CloseFriendsFeedViewModel$startRefreshAttempt$2(BadgeAdoption adoption, TimeFlagPairHolder snapshot, CloseFriendsFeedViewModel model,
            Integer integer, String s, Continuation completion, int i, long l, long l1, long l2, long l3, boolean z) {
        super(2, completion);
        this$0 = model;
        $badgeAdoption = adoption;
        $generation = i;
        $streamsIncrementallyResolved = z;
        $requestFeedSessionId = s;
        $attemptId = l;
        $paginationSnapshot = snapshot;
        $refreshFeedCap = integer;
        $reactionBaselineRevision = l1;
        $commentBaselineRevision = l2;
        $commentDeleteBaselineRevision = l3;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        CloseFriendsFeedViewModel model = this$0;
        BadgeAdoption adoption = $badgeAdoption;
        int i = $generation;
        boolean z = $streamsIncrementallyResolved;
        String s = $requestFeedSessionId;
        long l = $attemptId;
        TimeFlagPairHolder snapshot = $paginationSnapshot;
        Integer integer = $refreshFeedCap;
        long l1 = $reactionBaselineRevision;
        long l2 = $commentBaselineRevision;
        long l3 = $commentDeleteBaselineRevision;
        return new CloseFriendsFeedViewModel$startRefreshAttempt$2(adoption, snapshot, model, integer, s, completion, i, l, l1, l2, l3, z);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CloseFriendsFeedViewModel$startRefreshAttempt$2) CoroutineUtils.bindLambda(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            BooleanRef responseHandled;
            BooleanRef hasMoreToLoad;
            l1: {
                ObjectRef pendingFetch;
                int i;
                int i1;
                Object o1;
                MutableStateFlow resultFlow;
                RefreshCompletion completionEvent;
                l2: {
                    Throwable e;
                    l3: {
                        l4: {
                            CancellationException e1;
                            l5: {
                                Exception e2;
                                // Label 1 resumes after collection has finished. Failures are
                                // sorted into the same exception routes as at the start.
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CoroutineUtils.illegalStateLabel();
                                    }
                                    pendingFetch = (ObjectRef) L$2;
                                    responseHandled = (BooleanRef) L$1;
                                    hasMoreToLoad = (BooleanRef) L$0;
                                    try {
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break l2;
                                        } catch (CancellationException e3) {
                                            e1 = e3;
                                            break l5;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                        }
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l3;
                                    }
                                } else {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    // Fresh refs are created for each attempt and shared with the
                                    // emitter.
                                    hasMoreToLoad = LayoutHelpers.newZeroState();
                                    responseHandled = LayoutHelpers.newZeroState();
                                    pendingFetch = DrawableFactory.newObjectRef();
                                    try {
                                        try {
                                            CloseFriendsFeedViewModel model = this$0;
                                            pendingFetch.element = CloseFriendsFeedViewModel.resolveHint($badgeAdoption, model,
                                                    $generation);
                                            // The candidate merges the head provider's candidate
                                            // with a feedFactory one for REFRESH, built with
                                            // LoadSite(0, 0) and the baseline revision, or 0 when
                                            // there is none.
                                            ErrorListener2 headCandidate = (ErrorListener2) this$0.feedHeadProvider.invoke();
                                            CloseFriendsFeedViewModel model1 = this$0;
                                            Function3 function = model1.feedFactory;
                                            LoadCause cause = LoadCause.REFRESH;
                                            Number number = model1.baselineRevision;
                                            long l = 0L;
                                            long longValue;
                                            if (number != null) {
                                                longValue = number.longValue();
                                            } else {
                                                longValue = 0L;
                                            }
                                            ErrorListener2 candidate = FeedMerger.merge(headCandidate,
                                                    (ErrorListener2) function.invoke(cause, LayoutHelpers.boxLong(longValue), new LoadSite(0, 0)));
                                            FeedFetcherFactory feedFetcher = (FeedFetcherFactory) ServiceLocator7.get(this$0.feedFetcherProvider);
                                            CloseFriendsFeedViewModel model2 = this$0;
                                            FbUserSession session = model2.session;
                                            int i2 = model2.viewConfig.pageSize();
                                            Number number1 = model2.baselineRevision;
                                            if (number1 != null) {
                                                l = number1.longValue();
                                            }
                                            boolean z = $streamsIncrementallyResolved;
                                            // A refresh always asks for the head (null cursor)
                                            // with one page size, and its last flag is true.
                                            FlowCollector4 feed = feedFetcher.create(session, candidate, null, $requestFeedSessionId, i2, l, z,
                                                    true);
                                            CloseFriendsFeedViewModel model3 = this$0;
                                            int i3 = $generation;
                                            Integer integer = $refreshFeedCap;
                                            long l1 = $reactionBaselineRevision;
                                            long l2 = $commentBaselineRevision;
                                            long l3 = $commentDeleteBaselineRevision;
                                            CloseFriendsFeedViewModel$startRefreshAttempt$2$1 emitter = new CloseFriendsFeedViewModel$startRefreshAttempt$2$1(model3,
                                                    integer, responseHandled, hasMoreToLoad, pendingFetch, i3, l1, l2, l3);
                                            // L$3 is cleared and label 1 set before collect, so a
                                            // resume restores only the three refs.
                                            L$0 = hasMoreToLoad;
                                            L$1 = responseHandled;
                                            L$2 = pendingFetch;
                                            L$3 = null;
                                            this.label = 1;
                                            if (feed.collect(emitter, this) == suspended) {
                                                return suspended;
                                            }
                                            break l2;
                                        } catch (CancellationException e3) {
                                            e1 = e3;
                                            break l5;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                        }
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l3;
                                    }
                                }
                                try {
                                    // A plain Exception is logged as a warning and then finishes
                                    // like a normal completion, including the follow-up scheduling
                                    // below.
                                    Logger4.warn("CloseFriendsFeedViewModel", "Close Friends feed refresh failed", e2);
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l4;
                                }
                                CardUpdater.finish(pendingFetch);
                                i = $generation;
                                CloseFriendsFeedViewModel model = this$0;
                                i1 = model.generation;
                                // Only a current generation updates the model. A superseded
                                // attempt logs and leaves refresh state as it is, without emitting
                                // a completion.
                                if (i == i1) {
                                    o1 = model.lock;
                                    long l = $reactionBaselineRevision;
                                    // Under the model lock, reactionRevision is cleared only if it
                                    // still equals this attempt's baseline, so a newer value set
                                    // meanwhile is kept.
                                    synchronized (o1) {
                                        Number number = model.reactionRevision;
                                        if (number != null && number.longValue() == l) {
                                            model.reactionRevision = null;
                                        }
                                    }
                                    // When no success was handled, refreshPending and the refresh
                                    // flags are reset here. A handled success already cleared
                                    // refreshPending in the emitter.
                                    if (!responseHandled.element) {
                                        CloseFriendsFeedViewModel model1 = this$0;
                                        model1.refreshPending = false;
                                        CloseFriendsFeedViewModel.resetRefreshFlags(model1);
                                    }
                                    CloseFriendsFeedViewModel model1 = this$0;
                                    model1.loadInFlight = false;
                                    model1.refreshJob = null;
                                    resultFlow = model1.refreshResultFlow;
                                    long l1 = $attemptId;
                                    boolean element = responseHandled.element;
                                    // The completion carries the attempt id and whether any
                                    // response was handled.
                                    completionEvent = new RefreshCompletion(l1, element);
                                    LayoutHelpers.updateValue(resultFlow, null, completionEvent);
                                    break l1;
                                }
                                Logger4.logFormat("CloseFriendsFeedViewModel",
                                        "Close Friends refresh %d superseded (generation %d != %d); refresh state left pinned and no completion emitted",
                                        LayoutHelpers.boxLong($attemptId), IteratorUtil.boxInt(i), IteratorUtil.boxInt(i1));
                                break l1;
                            }
                            // Cancellation is rethrown into the Throwable path, so the same
                            // cleanup runs before it propagates.
                            try {
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                            }
                        }
                    }
                    // Cleanup on the failure path mirrors the normal one and then rethrows,
                    // skipping the follow-up scheduling.
                    CardUpdater.finish(pendingFetch);
                    int i2 = $generation;
                    CloseFriendsFeedViewModel model = this$0;
                    int i3 = model.generation;
                    if (i2 != i3) {
                        Logger4.logFormat("CloseFriendsFeedViewModel",
                                "Close Friends refresh %d superseded (generation %d != %d); refresh state left pinned and no completion emitted",
                                LayoutHelpers.boxLong($attemptId), IteratorUtil.boxInt(i2), IteratorUtil.boxInt(i3));
                        throw e;
                    }
                    o1 = model.lock;
                    long l = $reactionBaselineRevision;
                    synchronized (o1) {
                        Number number = model.reactionRevision;
                        if (number != null && number.longValue() == l) {
                            model.reactionRevision = null;
                        }
                    }
                    if (!responseHandled.element) {
                        CloseFriendsFeedViewModel model1 = this$0;
                        model1.refreshPending = false;
                        CloseFriendsFeedViewModel.resetRefreshFlags(model1);
                    }
                    CloseFriendsFeedViewModel model1 = this$0;
                    model1.loadInFlight = false;
                    model1.refreshJob = null;
                    MutableStateFlow resultFlow1 = model1.refreshResultFlow;
                    long l1 = $attemptId;
                    boolean element = responseHandled.element;
                    LayoutHelpers.updateValue(resultFlow1, null, new RefreshCompletion(l1, element));
                    throw e;
                }
                // Normal finish after collection completed.
                CardUpdater.finish(pendingFetch);
                i = $generation;
                CloseFriendsFeedViewModel model = this$0;
                i1 = model.generation;
                if (i != i1) {
                    Logger4.logFormat("CloseFriendsFeedViewModel",
                            "Close Friends refresh %d superseded (generation %d != %d); refresh state left pinned and no completion emitted",
                            LayoutHelpers.boxLong($attemptId), IteratorUtil.boxInt(i), IteratorUtil.boxInt(i1));
                } else {
                    o1 = model.lock;
                    long l = $reactionBaselineRevision;
                    synchronized (o1) {
                        Number number = model.reactionRevision;
                        if (number != null && number.longValue() == l) {
                            model.reactionRevision = null;
                        }
                    }
                    if (!responseHandled.element) {
                        CloseFriendsFeedViewModel model1 = this$0;
                        model1.refreshPending = false;
                        CloseFriendsFeedViewModel.resetRefreshFlags(model1);
                    }
                    CloseFriendsFeedViewModel model1 = this$0;
                    model1.loadInFlight = false;
                    model1.refreshJob = null;
                    resultFlow = model1.refreshResultFlow;
                    long l1 = $attemptId;
                    boolean element = responseHandled.element;
                    completionEvent = new RefreshCompletion(l1, element);
                    LayoutHelpers.updateValue(resultFlow, null, completionEvent);
                }
            }
            int i = $generation;
            CloseFriendsFeedViewModel model = this$0;
            // Follow-up: a handled response with more to load schedules a refresh. An unhandled
            // response with no pending items restores the snapshot. A handled response without
            // more does nothing further.
            if (i == model.generation) {
                boolean element = responseHandled.element;
                if (element && hasMoreToLoad.element) {
                    CloseFriendsFeedViewModel.scheduleRefresh(model);
                } else if (!element && model.pendingItems.isEmpty()) {
                    CloseFriendsFeedViewModel model1 = this$0;
                    TimeFlagPairHolder snapshot = $paginationSnapshot;
                    int i1 = $generation;
                    MutableStateFlow paginationFlow = model1.paginationFlow;
                    // Restores the pagination value, batch count, step and offset recorded before
                    // the attempt.
                    Pagination pagination = snapshot.helper;
                    paginationFlow.setValue(pagination);
                    model1.batchCount = snapshot.countB;
                    model1.paginationStep = snapshot.countC;
                    model1.paginationOffset = snapshot.countA;
                    // Pending work is reset when pagination has not ended and the feed state is a
                    // CloseFriendsFeedState.
                    if (!model1.cursorState.isEnd() && model1.feedStateFlow.getValue() instanceof CloseFriendsFeedState) {
                        CloseFriendsFeedViewModel.resetPending(model1);
                    }
                    ViewConfig config = model1.viewConfig;
                    if (config.isRevealEnabled()) {
                        // With reveal on and more pages, the delay is the snapshot's boxedTime
                        // minus elapsedRealtime, or the cursor hint's time when no boxedTime was
                        // stored. A positive delay goes to scheduleRefreshAfter, and anything else
                        // schedules the next step at once. For example, boxedTime 10000 at 9200
                        // waits 800, at 10500 it runs now, and with neither a time nor a hint it
                        // also runs now.
                        if (pagination.hasMore) {
                            Number number = snapshot.boxedTime;
                            l6: {
                                long l;
                                if (number != null) {
                                    l = number.longValue() - SystemClock.elapsedRealtime();
                                    if (l < 0L) {
                                        CloseFriendsFeedViewModel.scheduleNext(model1);
                                        break l6;
                                    }
                                } else {
                                    IntLongHolder3 cursorHint = config.getCursorHint();
                                    if (cursorHint == null) {
                                        CloseFriendsFeedViewModel.scheduleNext(model1);
                                        break l6;
                                    }
                                    l = cursorHint.time;
                                }
                                if (l > 0L) {
                                    CloseFriendsFeedViewModel.scheduleRefreshAfter(model1, l);
                                } else {
                                    CloseFriendsFeedViewModel.scheduleNext(model1);
                                }
                            }
                            // Eager pagination then resumes unless the cursor state is EndState.
                            if (!(model1.cursorState instanceof EndState)) {
                                CloseFriendsFeedViewModel.scheduleEagerPagination(model1, i1, false);
                            }
                        } else if (snapshot.flagB) {
                            CloseFriendsFeedViewModel.scheduleEagerPagination(model1, i1, false);
                        }
                    } else if (snapshot.flagA && model1.cursorState.isEnd()) {
                        CloseFriendsFeedViewModel.scheduleRefresh(model1);
                    }
                    // Pending work is flushed after the restore in every case of this branch.
                    CloseFriendsFeedViewModel.flushPending(this$0);
                }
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
