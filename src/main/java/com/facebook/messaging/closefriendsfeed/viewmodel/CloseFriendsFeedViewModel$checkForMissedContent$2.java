/*
 * Runs one probe fetch for Close Friends feed content that arrived while the feed was already
 * shown, and folds anything new into the view model's lists. It asks the feed fetcher for a single
 * head page with an EOF_PROBE load cause and waits for the first matching result. On success it
 * merges only items that are unknown or newer than those held, then republishes state. Results are
 * discarded once the view model's generation has moved on. Each exit path whose run still owns
 * missedContentJob clears it and resets the pagination flag through a compare-and-set loop.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.functions.Function2;
import app.messaging.AudienceStoreAccessor;
import app.messaging.CloseFriendsFeedLambda;
import app.messaging.CollectionFactory;
import app.messaging.ComposerEvent2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EnumSubList;
import app.messaging.ErrorListener2;
import common.FeedError;
import common.FeedFetcherFactory;
import common.FeedResult;
import common.FeedSuccess;
import app.messaging.FlowCollector4;
import app.messaging.LayoutHelpers;
import app.messaging.ListUtils;
import app.messaging.LoadCause;
import app.messaging.LoadSite;
import common.Pagination;
import common.ResponseCache;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UploadException;
import app.messaging.ViewUtils2;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Suspend lambda over a CoroutineScope, with a single suspension point at the fetch.
 */
public final class CloseFriendsFeedViewModel$checkForMissedContent$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create. Its job identifies this run when compared against
     * missedContentJob.
     */
    public Object L$0;
    public int label;
    public final CloseFriendsFeedViewModel this$0;
    public final String $requestFeedSessionId;
    /**
     * Generation captured at launch. Results only apply while it still equals the view model's
     * generation.
     */
    public final int $generation;
    /**
     * Revision passed to buildItems as the comment-delete baseline when converting fetched items.
     */
    public final long $commentDeleteBaselineRevision;

    public CloseFriendsFeedViewModel$checkForMissedContent$2(CloseFriendsFeedViewModel model, String s, Continuation completion, int i,
            long l) {
        super(2, completion);
        this$0 = model;
        $requestFeedSessionId = s;
        $generation = i;
        $commentDeleteBaselineRevision = l;
    }

    /**
     * Binds a copy to a new completion and stores the receiver scope in L$0 so invokeSuspend can
     * read it.
     */
    @Override
    public final Continuation create(Object o, Continuation completion) {
        CloseFriendsFeedViewModel model = this$0;
        String s = $requestFeedSessionId;
        int i = $generation;
        long l = $commentDeleteBaselineRevision;
        CloseFriendsFeedViewModel$checkForMissedContent$2 continuation = new CloseFriendsFeedViewModel$checkForMissedContent$2(model,
                s, completion, i, l);
        continuation.L$0 = o;
        return continuation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CloseFriendsFeedViewModel$checkForMissedContent$2) CoroutineUtils.bindLambda(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object o1 = result;
            CoroutineScope scope = (CoroutineScope) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            MutableStateFlow stateFlow;
            // The labelled blocks route outcomes. Falling out of l4 logs a plain Exception, l3
            // holds a CancellationException that is rethrown, and l2 holds any Throwable for
            // cleanup followed by a rethrow. Reaching the end of l1 performs the final pagination
            // reset.
            l1: {
                Throwable e;
                l2: {
                    CancellationException e1;
                    l3: {
                        Exception e2;
                        l4: {
                            // Label 1 is the resume after firstMatching suspended. The result is
                            // checked for failure and then handled below as a FeedResult.
                            if (label != 0) {
                                if (label != 1) {
                                    e = CoroutineUtils.illegalStateLabel();
                                    throw e;
                                }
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
                                try {
                                    try {
                                        // The probe requests one page from the head (no cursor)
                                        // for the stored session id, using latestRevision or 0
                                        // when none is known. The load candidate comes from
                                        // feedFactory with cause EOF_PROBE, the same revision
                                        // fallback, and LoadSite(0, 0).
                                        FeedFetcherFactory feedFetcher = (FeedFetcherFactory) ServiceLocator7.get(this$0.feedFetcherProvider);
                                        CloseFriendsFeedViewModel model = this$0;
                                        FbUserSession session = model.session;
                                        int i = model.viewConfig.pageSize();
                                        Number number = model.latestRevision;
                                        long l = number != null ? number.longValue() : 0L;
                                        FlowCollector4 feed = feedFetcher.create(session,
                                                (ErrorListener2) model.feedFactory.invoke(LoadCause.EOF_PROBE,
                                                LayoutHelpers.boxLong(number != null ? number.longValue() : 0L), new LoadSite(0, 0)), null,
                                                $requestFeedSessionId, i, l, false, true);
                                        // The scope is saved and label set to 1 before awaiting,
                                        // so a resume skips the fetch and lands in the branch
                                        // above.
                                        L$0 = scope;
                                        this.label = 1;
                                        o1 = CoroutineAwaiter.firstMatching(this, feed);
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
                            try {
                                try {
                                    FeedResult feedResult = (FeedResult) o1;
                                    if (feedResult instanceof FeedSuccess) {
                                        // The payload of any success is recorded in responseCache,
                                        // even when the generation has changed and the items are
                                        // then discarded.
                                        ResponseCache responseCache = this$0.responseCache;
                                        FeedSuccess success = (FeedSuccess) feedResult;
                                        responseCache.record(success.rawPayload);
                                        int i = $generation;
                                        CloseFriendsFeedViewModel model = this$0;
                                        // A stale generation drops the result without logging. The
                                        // job cleanup below still runs.
                                        if (i == model.generation) {
                                            CloseFriendsFeedViewModel.applyResponse(success, model);
                                            CloseFriendsFeedViewModel model1 = this$0;
                                            // Fetched items are converted with the delete
                                            // baseline, then compared against a key-to-timestamp
                                            // map of everything already held in items and
                                            // extraItems.
                                            List list = CloseFriendsFeedViewModel.buildItems(model1, success.items,
                                                    $commentDeleteBaselineRevision);
                                            AbstractMap map = CoroutineUtils.newMap();
                                            List list1 = model1.items;
                                            Iterator iterator = list1.iterator();
                                            while (iterator.hasNext()) {
                                                ComposerEvent2 item = ViewUtils2.nextItem(iterator);
                                                CoroutineUtils.putEntry(item.getKey(), map, item.timestamp());
                                            }
                                            List list2 = model1.extraItems;
                                            Iterator iterator1 = list2.iterator();
                                            while (iterator1.hasNext()) {
                                                ComposerEvent2 item = ViewUtils2.nextItem(iterator1);
                                                CoroutineUtils.putEntry(item.getKey(), map, item.timestamp());
                                            }
                                            ArrayList list3 = CollectionFactory.newArrayList();
                                            for (Object o2 : list) {
                                                Object o3;
                                                Object o4 = o3 = o2;
                                                ComposerEvent2 item = (ComposerEvent2) o3;
                                                Number number = (Long) map.get(item.getKey());
                                                // An item is dropped when its key is already held at
                                                // the same or a later timestamp. For example, an
                                                // item held at 100 is skipped when fetched at 100
                                                // but kept when fetched at 120.
                                                if (number != null && item.timestamp() <= number.longValue()) {
                                                    continue;
                                                }
                                                list3.add(o4);
                                            }
                                            if (!list3.isEmpty()) {
                                                AbstractCollection collection = CollectionFactory.newArrayList();
                                                AbstractCollection collection1 = CollectionFactory.newArrayList();
                                                // Survivors are split by whether their key is
                                                // already held: updates to held keys go to
                                                // collection, wholly new keys go to collection1.
                                                for (Object o2 : list3) {
                                                    if (map.containsKey(((ComposerEvent2) o2).getKey())) {
                                                        collection.add(o2);
                                                        continue;
                                                    }
                                                    collection1.add(o2);
                                                }
                                                // New keys are capped at remainingCapacity and
                                                // placed first, with updates following. For example,
                                                // with capacity 2, new items B, C and D plus an
                                                // update to A, the result is [B, C, A].
                                                ArrayList list4 = ListUtils.plus(ListUtils.take(collection1,
                                                        CloseFriendsFeedViewModel.remainingCapacity(model1)), collection);
                                                if (!list4.isEmpty()) {
                                                    // The keys of the merged items are gathered so that
                                                    // older copies with those keys can be removed from
                                                    // both items and extraItems before the new ones are
                                                    // added.
                                                    LinkedHashSet set = CoroutineUtils.newLinkedHashSet();
                                                    Iterator iterator2 = list4.iterator();
                                                    while (iterator2.hasNext()) {
                                                        ComposerEvent2.addToSet(set, iterator2);
                                                    }
                                                    EnumSubList.removeAll(list1, CloseFriendsFeedLambda.create(set, 127));
                                                    EnumSubList.removeAll(list2, CloseFriendsFeedLambda.create(set, 128));
                                                    // The merged items go into extraItems and are
                                                    // appended to the feed. State is then republished in
                                                    // this order: refreshing flag, update notice,
                                                    // visible items, published state, sync, and pending
                                                    // flush.
                                                    list2.addAll(list4);
                                                    CloseFriendsFeedViewModel.appendItems(model1, list4);
                                                    CloseFriendsFeedViewModel.setRefreshing(model1, true);
                                                    CloseFriendsFeedViewModel.notifyUpdated(model1);
                                                    CloseFriendsFeedViewModel.setVisibleItems(model1,
                                                            CloseFriendsFeedViewModel.visibleItems(model1));
                                                    CloseFriendsFeedViewModel.publishState(model1);
                                                    CloseFriendsFeedViewModel.syncState(model1);
                                                    CloseFriendsFeedViewModel.flushPending(model1);
                                                }
                                            }
                                        }
                                    } else if ($generation == this$0.generation && feedResult instanceof FeedError) {
                                        Throwable e3 = ((FeedError) feedResult).cause;
                                        if (e3 instanceof UploadException) {
                                            Logger4.info("CloseFriendsFeedViewModel",
                                                    "Close Friends feed missed-content check timed out");
                                        } else {
                                            Logger4.error("CloseFriendsFeedViewModel",
                                                    "Close Friends feed missed-content check failed", e3);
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
                            // Only the run whose job is still recorded in missedContentJob clears
                            // it and resets the pagination flag, so a newer check started
                            // meanwhile keeps its slot.
                            if (this$0.missedContentJob == AudienceStoreAccessor.jobOf(scope)) {
                                CloseFriendsFeedViewModel model = this$0;
                                model.missedContentJob = null;
                                stateFlow = model.paginationFlow;
                                break l1;
                            }
                            return Unit.INSTANCE;
                        }
                        // A plain Exception from the fetch or the merge is logged as a warning
                        // instead of propagating. It then takes the same cleanup as a success.
                        try {
                            Logger4.warn("CloseFriendsFeedViewModel",
                                    "Failed to check for missed Close Friends feed content", e2);
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                        if (this$0.missedContentJob == AudienceStoreAccessor.jobOf(scope)) {
                            CloseFriendsFeedViewModel model = this$0;
                            model.missedContentJob = null;
                            stateFlow = model.paginationFlow;
                            break l1;
                        }
                        return Unit.INSTANCE;
                    }
                    // A CancellationException is rethrown here so it joins the generic Throwable
                    // path below, which cleans up and then propagates it.
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
                // On cancellation or any other Throwable, the same ownership check and flag reset
                // run before the exception is rethrown.
                if (this$0.missedContentJob == AudienceStoreAccessor.jobOf(scope)) {
                    CloseFriendsFeedViewModel model = this$0;
                    model.missedContentJob = null;
                    MutableStateFlow stateFlow1 = model.paginationFlow;
                    Object o2;
                    Object value;
                    // Reads the current pagination value and retries Pagination.compareAndSet with
                    // false until it succeeds. This way, an update made between the read and the
                    // write is not overwritten.
                    do {
                        o2 = value = stateFlow1.getValue();
                    } while (!Pagination.compareAndSet((Pagination) value, o2, stateFlow1, false));
                }
                throw e;
            }
            Object o2;
            Object value;
            // Final reset for the success and logged-exception paths, using the same retry loop as
            // above.
            do {
                o2 = value = stateFlow.getValue();
            } while (!Pagination.compareAndSet((Pagination) value, o2, stateFlow, false));
            return Unit.INSTANCE;
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, relying on erasure of T.
     * The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
