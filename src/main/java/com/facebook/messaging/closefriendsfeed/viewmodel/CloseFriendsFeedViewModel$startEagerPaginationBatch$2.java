/*
 * Loads Close Friends feed pages one after another in a batch. The batch stops when maxEagerPages
 * pages are reached, the cursor state is EndState, the generation changes, or a page result stops
 * it. Each page comes from loadNextPage, and the ordinal of its PaginationResult decides whether
 * to continue. On every exit, the run that still owns eagerPaginationJob updates the loading state
 * and clears the job and the pagination flag. It may then chain another batch or signal that
 * reveal is ready.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlin.jvm.functions.Function2;
import app.messaging.AudienceStoreAccessor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import common.EndState;
import common.Pagination;
import common.PaginationResult;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CloseFriendsFeedViewModel$startEagerPaginationBatch$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 counts pages completed in this batch and I$1 holds the continue flag, which is 1 unless
     * a page returned ordinal 2. Both are spilled across the loadNextPage suspension.
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public int label;
    public final CloseFriendsFeedViewModel this$0;
    public final int $generation;
    /**
     * When set, a batch that does not chain another one may call onRevealReady.
     */
    public final boolean $revealOnCompletion;

    public CloseFriendsFeedViewModel$startEagerPaginationBatch$2(CloseFriendsFeedViewModel model, Continuation completion, int i,
            boolean z) {
        super(2, completion);
        this$0 = model;
        $generation = i;
        $revealOnCompletion = z;
    }

    /**
     * Sets the loading flag, and schedules the next step when pagination both has more and is
     * ready.
     */
    public static void updateLoadingState(CloseFriendsFeedViewModel$startEagerPaginationBatch$2 o) {
        CloseFriendsFeedViewModel.setLoadingFlag(o.this$0, true);
        if (((Pagination) o.this$0.paginationFlow.getValue()).hasMore && ((Pagination) o.this$0.paginationFlow.getValue()).isReady) {
            CloseFriendsFeedViewModel.scheduleNext(o.this$0);
        }
    }

    /**
     * Syncs state first. Then it either chains another batch with the same generation and reveal
     * setting, or, for a reveal batch whose generation is current and whose deduper agrees for the
     * session, calls onRevealReady.
     */
    public static void finishBatch(CloseFriendsFeedViewModel$startEagerPaginationBatch$2 o, boolean z) {
        CloseFriendsFeedViewModel.syncState(o.this$0);
        if (z) {
            CloseFriendsFeedViewModel.scheduleEagerPagination(o.this$0, o.$generation, o.$revealOnCompletion);
        } else if (o.$revealOnCompletion) {
            int i = o.$generation;
            CloseFriendsFeedViewModel model = o.this$0;
            if (i == model.generation && CloseFriendsFeedViewModel.getDeduper(model).shouldReveal(o.this$0.session)) {
                o.this$0.onRevealReady();
                return;
            }
        }
    }

    /**
     * True only when pagination has more, the cursor has not ended, the continue flag is set, and
     * the batch used all maxEagerPages pages. For example, with a limit of 3, three ordinal-0
     * pages give a count of 3 and chain a new batch.
     */
    public static boolean shouldReveal(CloseFriendsFeedViewModel$startEagerPaginationBatch$2 o, int i, int i1) {
        boolean z = false;
        if (((Pagination) o.this$0.paginationFlow.getValue()).hasMore) {
            CloseFriendsFeedViewModel model = o.this$0;
            if (!(model.cursorState instanceof EndState) && i != 0 && i1 >= model.viewConfig.maxEagerPages()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        CloseFriendsFeedViewModel model = this$0;
        int i = $generation;
        boolean z = $revealOnCompletion;
        CloseFriendsFeedViewModel$startEagerPaginationBatch$2 continuation = new CloseFriendsFeedViewModel$startEagerPaginationBatch$2(model,
                completion, i, z);
        // The receiver scope is kept so its job can be compared with eagerPaginationJob at the
        // end.
        continuation.L$0 = o;
        return continuation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CloseFriendsFeedViewModel$startEagerPaginationBatch$2) CoroutineUtils.bindLambda(o1, o, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope scope = (CoroutineScope) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            int i;
            int i1;
            l1: {
                Throwable e;
                l2: {
                    int ordinal;
                    l3: {
                        if (label != 0) {
                            if (label != 1) {
                                e = CoroutineUtils.illegalStateLabel();
                                throw e;
                            }
                            // Resume after loadNextPage. Ordinal 0 counts the page and goes round
                            // the loop again; any other ordinal is handled below.
                            i = I$1;
                            i1 = I$0;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                ordinal = ((PaginationResult) result).ordinal();
                                if (ordinal != 0) {
                                    break l3;
                                }
                                i1++;
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            // A fresh batch starts with the continue flag set and no pages
                            // counted.
                            i = 1;
                            i1 = 0;
                        }
                        try {
                            while (true) {
                                CloseFriendsFeedViewModel model = this$0;
                                // The loop stops before loading when the limit is reached, the
                                // cursor state is EndState, or the generation has moved on.
                                if (i1 >= model.viewConfig.maxEagerPages() || model.cursorState instanceof EndState) {
                                    break l1;
                                }
                                int i2 = $generation;
                                if (i2 != model.generation) {
                                    break l1;
                                }
                                L$0 = scope;
                                I$0 = i1;
                                I$1 = i;
                                this.label = 1;
                                Enum pageResult = CloseFriendsFeedViewModel.loadNextPage(model, this, i2);
                                if (pageResult == suspended) {
                                    return suspended;
                                }
                                ordinal = ((PaginationResult) pageResult).ordinal();
                                if (ordinal != 0) {
                                    break;
                                }
                                i1++;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    Unit unit;
                    try {
                        // Ordinal 1 counts the page and stops. Ordinal 2 stops and clears the
                        // continue flag, and ordinal 3 stops with neither change. Any other
                        // ordinal is treated as impossible.
                        if (ordinal == 1) {
                            i1++;
                            break l1;
                        }
                        if (ordinal == 2) {
                            i = 0;
                            break l1;
                        }
                        if (ordinal != 3) {
                            throw CoroutineUtils.unreachableState();
                        }
                        unit = Unit.INSTANCE;
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // Only the run still recorded in eagerPaginationJob cleans up, so a newer
                    // batch is not disturbed. shouldReveal is evaluated before the job is cleared
                    // and the flag is reset.
                    if (this$0.eagerPaginationJob == AudienceStoreAccessor.jobOf(scope)) {
                        updateLoadingState(this);
                        boolean z = shouldReveal(this, i, i1);
                        CloseFriendsFeedViewModel model = this$0;
                        model.eagerPaginationJob = null;
                        MutableStateFlow stateFlow = model.paginationFlow;
                        Object o1;
                        Object value;
                        do {
                            // Retries compareAndSetFlag with false on the latest value until it
                            // succeeds.
                            o1 = value = stateFlow.getValue();
                        } while (!Pagination.compareAndSetFlag((Pagination) value, o1, stateFlow, false));
                        finishBatch(this, z);
                        int i2 = $generation;
                        CloseFriendsFeedViewModel model1 = this$0;
                        if (i2 == model1.generation) {
                            CloseFriendsFeedViewModel.flushPending(model1);
                        }
                    }
                    return unit;
                }
                // On the failure path, the same cleanup runs before the Throwable is rethrown,
                // including flushPending when the generation is current.
                if (this$0.eagerPaginationJob == AudienceStoreAccessor.jobOf(scope)) {
                    updateLoadingState(this);
                    boolean z = shouldReveal(this, i, i1);
                    CloseFriendsFeedViewModel model = this$0;
                    model.eagerPaginationJob = null;
                    MutableStateFlow stateFlow = model.paginationFlow;
                    Object o1;
                    Object value;
                    do {
                        o1 = value = stateFlow.getValue();
                    } while (!Pagination.compareAndSetFlag((Pagination) value, o1, stateFlow, false));
                    finishBatch(this, z);
                    int i2 = $generation;
                    CloseFriendsFeedViewModel model1 = this$0;
                    if (i2 == model1.generation) {
                        CloseFriendsFeedViewModel.flushPending(model1);
                        throw e;
                    }
                }
                throw e;
            }
            // Normal finish after hitting the limit, EndState, a generation change, or ordinal 1
            // or 2.
            if (this$0.eagerPaginationJob == AudienceStoreAccessor.jobOf(scope)) {
                updateLoadingState(this);
                boolean z = shouldReveal(this, i, i1);
                CloseFriendsFeedViewModel model = this$0;
                model.eagerPaginationJob = null;
                MutableStateFlow stateFlow = model.paginationFlow;
                Object o1;
                Object value;
                do {
                    o1 = value = stateFlow.getValue();
                } while (!Pagination.compareAndSetFlag((Pagination) value, o1, stateFlow, false));
                finishBatch(this, z);
                int i2 = $generation;
                CloseFriendsFeedViewModel model1 = this$0;
                if (i2 == model1.generation) {
                    CloseFriendsFeedViewModel.flushPending(model1);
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
