/*
 * A two-argument suspend lambda that handles each (PageSource, fromCache) pair produced during a
 * consumption refresh. For non-cache sources it records the refresh time on the throttle and, for
 * counted requests, increments refreshCount. A counted cache hit, outside preview and with the
 * config check enabled, takes a short path: it marks the source handled, invalidates the request
 * if asked, prefetches and restores the pagination that was in effect before the refresh.
 * Otherwise it reuses or maps the response, stores its preview copy and page items, awaits
 * publishConsumption and then syncConsumption, prefetches, and resets pagination to page 0. Each
 * step has a traced and an untraced path, which is why there are six resume labels.
 */
package com.facebook.messaging.quicksnap.repository.consumption;

import kotlin.jvm.functions.Function2;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.LayoutHelpers;
import app.messaging.MappedResponse;
import app.messaging.MobileConfigProvider;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.PageResult;
import app.messaging.PageSource;
import app.messaging.PaginationState;
import app.messaging.Pair2;
import app.messaging.PendingConsumption;
import app.messaging.Prefetcher;
import app.messaging.PreviewData;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.Systrace2;
import app.messaging.ThrottleGate2;

import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;

public final class MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$3 extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * I$0, I$1, J$0, Z$0 and L$0 to L$6 carry locals across suspensions; which of them are live
     * depends on the label being resumed.
     */
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public boolean Z$0;
    /**
     * 0 is the first run; 1 and 2 resume mapping, 3 and 5 resume publishing, and 4 and 6 resume
     * syncing, with the even labels of the first two pairs and label 6 being traced.
     */
    public int label;
    public final MsgrQuicksnapConsumptionRepositoryImpl this$0;
    /**
     * Its counted and invalidate flags decide refresh counting, eligibility for the cache short
     * path, and whether invalidateRequest runs.
     */
    public final PendingConsumption $request;
    /**
     * Copied into the pagination flow, apart from two fields, when a counted cache hit skips
     * re-mapping.
     */
    public final PaginationState $paginationBeforeRefresh;
    /**
     * Shared holder; its response is reused only when its source is the same object as the
     * incoming source, because != compares references.
     */
    public final ObjectRef $mappedResponse;
    /**
     * Role list handed to mapConsumptionResponse whenever mapping is needed.
     */
    public final List $consumptionNUXSampleRoles;

    @NeverInline
    public MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$3(PaginationState paginationState,
            PendingConsumption pendingConsumption, MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl,
            List list, Continuation continuation, ObjectRef objectRef) {
        this$0 = msgrQuicksnapConsumptionRepositoryImpl;
        $request = pendingConsumption;
        $paginationBeforeRefresh = paginationState;
        $mappedResponse = objectRef;
        $consumptionNUXSampleRoles = list;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl = this$0;
        PendingConsumption pendingConsumption = $request;
        PaginationState paginationState = $paginationBeforeRefresh;
        ObjectRef objectRef = $mappedResponse;
        List list = $consumptionNUXSampleRoles;
        MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$3 refreshJob = new MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$3(paginationState,
                pendingConsumption, msgrQuicksnapConsumptionRepositoryImpl, list, continuation, objectRef);
        refreshJob.L$0 = obj;
        return refreshJob;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Delegates to CoroutineUtils.createCoroutine and starts the returned instance with Unit
        // as its first result.
        return ((MsgrQuicksnapConsumptionRepositoryImpl$startConsumptionRefresh$refreshJob$3) CoroutineUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            // L$0 is nulled before the first suspension, so on resume pair is null and is not used
            // again.
            Pair2 pair = (Pair2) L$0;
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            long traceTag = 32L;
            int traceFlag = 0;
            boolean fromCache;
            PageResult pageResult;
            MutableStateFlow paginationFlow;
            PaginationState paginationState;
            synced: {
                tracedSynced: {
                    MsgrQuicksnapConsumptionRepositoryImpl repository;
                    Throwable error;
                    int tracedPublishFlag;
                    tracedPublished: {
                        int publishFlag;
                        published: {
                            PageSource pageSource;
                            MappedResponse mappedResponse;
                            mapped: {
                                Throwable mapError;
                                long mapTraceTag;
                                switch (label) {
                                    case 0:
                                        {
                                            ResultUtils.throwOnFailure(obj);
                                            pageSource = (PageSource) pair.first;
                                            // The second half of the pair is read as the fromCache
                                            // flag, which drives counting, the short path, the
                                            // preview copy and the final preserveState.
                                            fromCache = CollectionFactory.asBoolean(pair.second);
                                            if (!fromCache) {
                                                // The refresh time is written while holding the
                                                // throttle's lock, and only for sources not taken
                                                // from cache.
                                                ThrottleGate2 throttle = (ThrottleGate2) ServiceLocator7.resolve(this$0.refreshThrottle);
                                                synchronized (throttle) {
                                                    throttle.lastRefreshTime = ServiceLocator7.now(throttle.clock);
                                                }
                                            }
                                            // Only non-cache results of counted requests increment
                                            // refreshCount, so a cache hit never counts as a
                                            // refresh.
                                            if (!fromCache && $request.counted) {
                                                this$0.refreshCount.incrementAndGet();
                                            }
                                            // Keep the current pagination when the cached source is reused.
                                            if (fromCache && $request.counted && !((PreviewData) this$0.previewState.getValue()).isPreviewing
                                                    && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getConfig(), 72344124193389105L)) {
                                                MsgrQuicksnapConsumptionRepositoryImpl.onSourceHandled(pageSource, this$0);
                                                PendingConsumption pendingConsumption = $request;
                                                // Invalidation runs after the source is marked
                                                // handled, matching the order on the full path.
                                                if (pendingConsumption.invalidate) {
                                                    MsgrQuicksnapConsumptionRepositoryImpl.invalidateRequest(pendingConsumption, this$0);
                                                }
                                                ((Prefetcher) ServiceLocator7.resolve(this$0.prefetcher)).prefetch();
                                                paginationFlow = this$0.paginationFlow;
                                                PaginationState before = $paginationBeforeRefresh;
                                                String cursor = before.cursor;
                                                boolean hasMore = before.hasMore;
                                                int pageIndex = before.pageIndex;
                                                boolean preserveState = before.preserveState;
                                                // Cursor, pageIndex, hasMore and preserveState are
                                                // kept from the earlier state; for example, index 3
                                                // with hasMore true stays index 3 with hasMore true,
                                                // while the second argument becomes null and the
                                                // fifth false.
                                                paginationState = new PaginationState(cursor, null, pageIndex, hasMore, false, preserveState);
                                                LayoutHelpers.updateValue(paginationFlow, null, paginationState);
                                                Object done = Unit.INSTANCE;
                                                return done;
                                            }
                                            MsgrQuicksnapConsumptionRepositoryImpl mapRepository = this$0;
                                            ObjectRef mappedRef = $mappedResponse;
                                            List roles = $consumptionNUXSampleRoles;
                                            MappedResponse cached;
                                            // Both branches do the same reuse-or-map work; they
                                            // differ only in the resume label, 1 untraced or 2
                                            // traced, and in wrapping the call in a trace section.
                                            if (!Systrace.isTracing(32L)) {
                                                cached = (MappedResponse) mappedRef.element;
                                                result = cached;
                                                L$0 = null;
                                                // The source and fromCache are saved in L$1 and Z$0
                                                // because cases 1 and 2 read them back after a
                                                // suspension; pair is released from L$0.
                                                L$1 = pageSource;
                                                L$2 = null;
                                                Z$0 = fromCache;
                                                I$0 = 0;
                                                J$0 = 32L;
                                                I$1 = 0;
                                                this.label = 1;
                                                if (result == null || cached.source != pageSource) {
                                                    result = MsgrQuicksnapConsumptionRepositoryImpl.mapConsumptionResponse(pageSource,
                                                            mapRepository, roles, this);
                                                }
                                                // When the cached response is reused, result is
                                                // already the MappedResponse and execution continues
                                                // without suspending.
                                                if (result == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                                mappedResponse = (MappedResponse) result;
                                                break mapped;
                                            }
                                            // The section begun here is ended on every exit: after
                                            // mapping succeeds, or in a catch before a failure is
                                            // rethrown.
                                            Systrace2.beginSection(32L, "Quicksnap.reuseOrMapConsumptionResponse", 1322149102);
                                            try {
                                                cached = (MappedResponse) mappedRef.element;
                                                result = cached;
                                                L$0 = null;
                                                L$1 = pageSource;
                                                L$2 = null;
                                                Z$0 = fromCache;
                                                I$0 = 0;
                                                J$0 = 32L;
                                                I$1 = 0;
                                                this.label = 2;
                                                if (result == null || cached.source != pageSource) {
                                                    result = MsgrQuicksnapConsumptionRepositoryImpl.mapConsumptionResponse(pageSource,
                                                            mapRepository, roles, this);
                                                }
                                                if (result != coroutineSingletons) {
                                                    mapTraceTag = 32L;
                                                    // This break leaves the switch, not a labelled
                                                    // block, and lands in the code that finishes the
                                                    // traced mapping.
                                                    break;
                                                }
                                                // Returning suspended leaves the mapping section
                                                // open; case 2 closes it once mapping resumes and
                                                // completes.
                                                return coroutineSingletons;
                                            } catch (Throwable caught) {
                                                mapError = caught;
                                                Systrace2.endSection(traceTag, -1244219206);
                                                throw mapError;
                                            }
                                        }
                                    // Resumed from untraced mapping: fromCache and the source are
                                    // restored, and obj is the MappedResponse.
                                    case 1:
                                        fromCache = Z$0;
                                        pageSource = (PageSource) L$1;
                                        ResultUtils.throwOnFailure(obj);
                                        mappedResponse = (MappedResponse) result;
                                        break mapped;
                                    // Resumed from traced mapping with its section still open; a
                                    // failed result closes the section before the failure is
                                    // rethrown.
                                    case 2:
                                        mapTraceTag = J$0;
                                        fromCache = Z$0;
                                        pageSource = (PageSource) L$1;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break;
                                        } catch (Throwable caught) {
                                            mapError = caught;
                                            traceTag = mapTraceTag;
                                            Systrace2.endSection(traceTag, -1244219206);
                                            throw mapError;
                                        }
                                    // Resumed after untraced publishConsumption; execution
                                    // continues to the untraced syncConsumption with the restored
                                    // repository.
                                    case 3:
                                        publishFlag = I$1;
                                        traceTag = J$0;
                                        traceFlag = I$0;
                                        fromCache = Z$0;
                                        repository = (MsgrQuicksnapConsumptionRepositoryImpl) L$6;
                                        pageResult = (PageResult) L$4;
                                        ResultUtils.throwOnFailure(obj);
                                        break published;
                                    // Resumed after untraced syncConsumption; execution goes
                                    // straight to prefetch and the pagination reset, with no trace
                                    // section to close.
                                    case 4:
                                        fromCache = Z$0;
                                        pageResult = (PageResult) L$4;
                                        ResultUtils.throwOnFailure(obj);
                                        break synced;
                                    // Resumed after traced publishConsumption; the publish section
                                    // is still open, so a failure closes it here.
                                    case 5:
                                        tracedPublishFlag = I$1;
                                        traceTag = J$0;
                                        traceFlag = I$0;
                                        fromCache = Z$0;
                                        repository = (MsgrQuicksnapConsumptionRepositoryImpl) L$6;
                                        pageResult = (PageResult) L$4;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break tracedPublished;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            Systrace2.endSection(traceTag, -341925224);
                                            throw error;
                                        }
                                    // Resumed after traced syncConsumption; execution falls
                                    // through to close the publish section.
                                    case 6:
                                        traceTag = J$0;
                                        fromCache = Z$0;
                                        pageResult = (PageResult) L$4;
                                        try {
                                            ResultUtils.throwOnFailure(obj);
                                            break tracedSynced;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            Systrace2.endSection(traceTag, -341925224);
                                            throw error;
                                        }
                                    default:
                                        throw CoroutineUtils.illegalState();
                                }
                                // Finishes the traced mapping and closes its section using the
                                // success id.
                                try {
                                    mappedResponse = (MappedResponse) result;
                                } catch (Throwable caught) {
                                    mapError = caught;
                                    traceTag = mapTraceTag;
                                    Systrace2.endSection(traceTag, -1244219206);
                                    throw mapError;
                                }
                                Systrace2.endSection(mapTraceTag, 1002141465);
                            }
                            PreviewData previewSource = mappedResponse.previewData;
                            PreviewData previewData;
                            // The stored preview is a copy that carries fromCache; with no preview
                            // data the handling stops below.
                            if (previewSource != null) {
                                previewData = PreviewData.copyWith(null, previewSource, null, 0, 917503, false, fromCache, false);
                            } else {
                                previewData = null;
                            }
                            pageResult = mappedResponse.pageResult;
                            // The source is marked handled before the null checks, so it counts as
                            // handled even when nothing is stored.
                            MsgrQuicksnapConsumptionRepositoryImpl.onSourceHandled(pageSource, this$0);
                            // Without both preview data and a page, nothing is stored, published
                            // or synced, prefetch is skipped, and pagination is left unchanged.
                            if (previewData == null || pageResult == null) {
                                Object done = Unit.INSTANCE;
                                return done;
                            }
                            // The store gets the preview copy together with the page's items
                            // before anything is published.
                            MsgrQuicksnapConsumptionRepositoryImpl.getItemStore(this$0).replaceItems(previewData, pageResult.items);
                            PendingConsumption pendingConsumption = $request;
                            if (pendingConsumption.invalidate) {
                                MsgrQuicksnapConsumptionRepositoryImpl.invalidateRequest(pendingConsumption, this$0);
                            }
                            repository = this$0;
                            // This trace section spans both publishConsumption and syncConsumption
                            // and is ended only after the sync completes or fails.
                            if (Systrace.isTracing(32L)) {
                                Systrace2.beginSection(32L, "Quicksnap.publishConsumption", 455680832);
                                try {
                                    L$0 = null;
                                    L$1 = null;
                                    L$2 = null;
                                    L$3 = null;
                                    // Only pageResult and repository are needed in later states;
                                    // the other slots are nulled so they hold no references while
                                    // suspended.
                                    L$4 = pageResult;
                                    L$5 = null;
                                    L$6 = repository;
                                    Z$0 = fromCache;
                                    I$0 = 0;
                                    J$0 = 32L;
                                    I$1 = 0;
                                    this.label = 5;
                                    // If publishing finishes without suspending, control jumps
                                    // straight to the traced sync.
                                    if (MsgrQuicksnapConsumptionRepositoryImpl.publishConsumption(repository, this) != coroutineSingletons) {
                                        tracedPublishFlag = 0;
                                        break tracedPublished;
                                    }
                                    return coroutineSingletons;
                                } catch (Throwable caught) {
                                    error = caught;
                                    Systrace2.endSection(traceTag, -341925224);
                                    throw error;
                                }
                            }
                            L$0 = null;
                            L$1 = null;
                            L$2 = null;
                            L$3 = null;
                            L$4 = pageResult;
                            L$5 = null;
                            L$6 = repository;
                            Z$0 = fromCache;
                            I$0 = 0;
                            J$0 = 32L;
                            I$1 = 0;
                            this.label = 3;
                            if (MsgrQuicksnapConsumptionRepositoryImpl.publishConsumption(repository, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // Untraced publish finished; execution falls into the untraced sync
                            // below.
                            publishFlag = 0;
                        }
                        L$0 = null;
                        L$1 = null;
                        L$2 = null;
                        L$3 = null;
                        L$4 = pageResult;
                        L$5 = null;
                        // The repository slot is cleared because nothing after the sync needs it;
                        // pageResult stays in L$4 for the pagination update.
                        L$6 = null;
                        Z$0 = fromCache;
                        I$0 = traceFlag;
                        J$0 = traceTag;
                        I$1 = publishFlag;
                        this.label = 4;
                        if (MsgrQuicksnapConsumptionRepositoryImpl.syncConsumption(repository, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // The untraced path skips the endSection below because it never began a
                        // section.
                        break synced;
                    }
                    try {
                        L$0 = null;
                        L$1 = null;
                        L$2 = null;
                        L$3 = null;
                        L$4 = pageResult;
                        L$5 = null;
                        L$6 = null;
                        Z$0 = fromCache;
                        I$0 = traceFlag;
                        J$0 = traceTag;
                        I$1 = tracedPublishFlag;
                        // Label 6 marks a resume after the traced sync, which then closes the
                        // publish section.
                        this.label = 6;
                        if (MsgrQuicksnapConsumptionRepositoryImpl.syncConsumption(repository, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break tracedSynced;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                    // Reached only from the catch: the publish section is closed before the
                    // failure is rethrown.
                    Systrace2.endSection(traceTag, -341925224);
                    throw error;
                }
                // Normal end of the traced publish-and-sync section.
                Systrace2.endSection(traceTag, 1479775881);
            }
            ((Prefetcher) ServiceLocator7.resolve(this$0.prefetcher)).prefetch();
            paginationFlow = this$0.paginationFlow;
            String cursor = pageResult.nextCursor;
            boolean hasMore = pageResult.hasMore;
            // A refresh restarts pagination at index 0 with the page's cursor and hasMore, and
            // preserveState follows fromCache, so a cached source yields true.
            paginationState = new PaginationState(cursor, null, 0, hasMore, false, fromCache);
            LayoutHelpers.updateValue(paginationFlow, null, paginationState);
            coroutineSingletons = Unit.INSTANCE;
            return coroutineSingletons;
        } catch (Throwable thrown) {
            // Every throwable, including those rethrown after a trace section is closed, leaves
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
