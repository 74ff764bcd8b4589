/*
 * Collects page sources for a next-page fetch and merges each resulting page into the repository's
 * item store. For each emitted PageSource it reuses the mapped response held in the shared
 * ObjectRef, or maps the source when that response is absent or belongs to a different source. It
 * then ignores the page if requestId no longer equals the repository's pageRequestCounter or the
 * page is null. Otherwise it sets the shared fetched flag, keeps fetched items whose keys are
 * unknown, replaces the store's items and awaits syncConsumption. Finally it refreshes visibility
 * and publishes a PaginationState with the next cursor and a page index one higher.
 */
package com.facebook.messaging.quicksnap.repository.consumption;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.CollectionFactory;
import app.messaging.ConsumptionItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EnhancedCreationContinuation;
import app.messaging.FlowEmitter2;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MappedResponse;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.PageResult;
import app.messaging.PageSource;
import app.messaging.PaginationState;
import app.messaging.ResultUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$4 implements FlowEmitter2 {
    public final MsgrQuicksnapConsumptionRepositoryImpl repository;
    /**
     * Shared holder with a response that may already be mapped; this collector only reads it and
     * never writes a new response back.
     */
    public final ObjectRef mappedResponse;
    /**
     * Value of pageRequestCounter captured for this fetch; a mismatch with the live counter means
     * a newer request has superseded it.
     */
    public final int requestId;
    /**
     * Shared flag written true here once a current, non-null page is accepted; it is never reset
     * here.
     */
    public final BooleanRef fetched;
    /**
     * When true, hasMore is forced false if a page adds no new items, so pagination stops on pages
     * that only repeat known items.
     */
    public final boolean requireNewItems;
    /**
     * State in effect before this page; only its pageIndex is read, to compute the next index.
     */
    public final PaginationState pagination;

    public MsgrQuicksnapConsumptionRepositoryImpl$fetchNextPageLocked$4(PaginationState paginationState,
            MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl, BooleanRef booleanRef,
            ObjectRef objectRef, int i, boolean z) {
        this.repository = msgrQuicksnapConsumptionRepositoryImpl;
        this.mappedResponse = objectRef;
        this.requestId = i;
        this.fetched = booleanRef;
        this.requireNewItems = z;
        this.pagination = paginationState;
    }

    public final Object emitSource(PageSource pageSource, Continuation continuation) {
        EnhancedCreationContinuation stateMachine;
        int label;
        // Resume the caller's state machine when it is ours, otherwise start a new one.
        if (continuation instanceof EnhancedCreationContinuation && (stateMachine = (EnhancedCreationContinuation) continuation).tag == 1
                && ((label = stateMachine.label) & Integer.MIN_VALUE) != 0) {
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            stateMachine = new EnhancedCreationContinuation(this, continuation, 1);
        }
        Object result = stateMachine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = stateMachine.label;
        boolean requireNewItems;
        List newItems;
        PageResult pageResult;
        PaginationState paginationState;
        MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl;
        synced: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // Label 2 means resumed after syncConsumption: the values spilled before
                    // suspending are restored, and execution jumps to the visibility update.
                    requireNewItems = stateMachine.flag;
                    newItems = (List) stateMachine.spilled5;
                    pageResult = (PageResult) stateMachine.spilled4;
                    paginationState = (PaginationState) stateMachine.spilled3;
                    msgrQuicksnapConsumptionRepositoryImpl = (MsgrQuicksnapConsumptionRepositoryImpl) stateMachine.spilled2;
                    ResultUtils.throwOnFailure(result);
                    break synced;
                }
                // Label 1 means resumed after mapConsumptionResponse suspended; result now holds
                // the MappedResponse.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                MsgrQuicksnapConsumptionRepositoryImpl currentRepository = this.repository;
                MappedResponse cached = (MappedResponse) this.mappedResponse.element;
                result = cached;
                stateMachine.spilled1 = null;
                // The label is set before the possible suspension so the resume lands after
                // mapping; when the cached response is reused nothing suspends and execution falls
                // straight through.
                stateMachine.label = 1;
                // Reuse the already mapped response when it belongs to the same source.
                if (result == null || cached.source != pageSource) {
                    // The role list is passed as null here, whereas the refresh paths pass
                    // $consumptionNUXSampleRoles.
                    result = MsgrQuicksnapConsumptionRepositoryImpl.mapConsumptionResponse(pageSource, currentRepository, null,
                            stateMachine);
                }
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A mapped response can lack a page; that case is dropped below together with stale
            // requests.
            pageResult = ((MappedResponse) result).pageResult;
            msgrQuicksnapConsumptionRepositoryImpl = this.repository;
            // Drop the page when a newer request has started meanwhile.
            if (msgrQuicksnapConsumptionRepositoryImpl.pageRequestCounter.get() != this.requestId || pageResult == null) {
                return Unit.INSTANCE;
            }
            BooleanRef booleanRef = this.fetched;
            requireNewItems = this.requireNewItems;
            paginationState = this.pagination;
            // The flag is set only after the staleness and null checks, so a superseded request or
            // an empty response leaves it untouched.
            booleanRef.element = true;
            List existingItems = MsgrQuicksnapConsumptionRepositoryImpl.getItemStore(msgrQuicksnapConsumptionRepositoryImpl).getItems();
            // The lookup collection starts as a copy of the current items, and then every item's
            // key is added; candidate keys are checked against the set built from it.
            AbstractCollection existingKeys = ListCopier2.mutableCopy(existingItems);
            for (ConsumptionItem consumptionItem : (List<ConsumptionItem>) existingItems) {
                existingKeys.add(consumptionItem.key);
            }
            // Example: with stored keys {a, b} and fetched keys [b, c, c], only the two c items
            // pass. Both are kept because the set is not updated while filtering.
            Set keySet = ListUtils.toSet(existingKeys);
            List fetchedItems = pageResult.items;
            ArrayList freshItems = CollectionFactory.newArrayList();
            newItems = freshItems;
            for (Object candidate : fetchedItems) {
                if (!keySet.contains(((ConsumptionItem) candidate).key)) {
                    freshItems.add(candidate);
                }
            }
            // Fresh and existing items are combined into one list, which is written back against
            // the store's current version.
            ArrayList plusItems = ListUtils.plusAll(newItems, existingItems);
            MsgrQuicksnapConsumptionRepositoryImpl.getItemStore(msgrQuicksnapConsumptionRepositoryImpl)
                    .replaceItems(MsgrQuicksnapConsumptionRepositoryImpl.getItemStore(msgrQuicksnapConsumptionRepositoryImpl).getVersion(), plusItems);
            // Everything needed after syncConsumption is spilled into the continuation before
            // label 2 is set, because locals do not survive a suspension.
            stateMachine.spilled1 = null;
            stateMachine.spilled2 = msgrQuicksnapConsumptionRepositoryImpl;
            stateMachine.spilled3 = paginationState;
            stateMachine.spilled4 = pageResult;
            stateMachine.spilled5 = newItems;
            stateMachine.flag = requireNewItems;
            stateMachine.label = 2;
            if (MsgrQuicksnapConsumptionRepositoryImpl.syncConsumption(msgrQuicksnapConsumptionRepositoryImpl, stateMachine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Visibility is re-read for viewerKey only after syncing; the same value then updates the
        // visibility state and is passed to notifyVisibility.
        boolean isVisible = MsgrQuicksnapConsumptionRepositoryImpl.getVisibilityTracker(msgrQuicksnapConsumptionRepositoryImpl)
                .isVisible(msgrQuicksnapConsumptionRepositoryImpl.viewerKey);
        MsgrQuicksnapConsumptionRepositoryImpl.updateVisibilityState(msgrQuicksnapConsumptionRepositoryImpl, false, isVisible);
        MsgrQuicksnapConsumptionRepositoryImpl.notifyVisibility(msgrQuicksnapConsumptionRepositoryImpl, isVisible);
        MutableStateFlow paginationFlow = msgrQuicksnapConsumptionRepositoryImpl.paginationFlow;
        String nextCursor = pageResult.nextCursor;
        // Example: the page says hasMore=true and requireNewItems is true, but every fetched key
        // was already known, so newItems is empty and hasMore becomes false. With
        // requireNewItems=false, the page's own hasMore is kept.
        boolean hasMore = pageResult.hasMore && (!requireNewItems || !newItems.isEmpty());
        int pageIndex = paginationState.pageIndex + 1;
        // The new state takes the page's nextCursor and the index advanced by one (for example, 2
        // becomes 3); the second argument is null and both trailing flags are false.
        paginationFlow.setValue(new PaginationState(nextCursor, null, pageIndex, hasMore, false, false));
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Every upstream value is treated as a PageSource; any other type fails the cast.
        return emitSource((PageSource) value, continuation);
    }
}
